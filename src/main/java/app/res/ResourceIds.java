/*
 * Exposes the trimmer layout view id as a plain constant.
 */
package app.res;

import com.fashion.tattoo.name.my.photo.editor.R;

public final class ResourceIds {
    public static final int trimmerLayout = R.id.trimmerLayout;
}

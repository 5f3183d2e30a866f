/*
 * Pairs an asset font path with a flag for selected display.
 */
package app.model;

public class FontItem {
    public String path;
    public boolean selected;

    public FontItem(String path2, boolean selected2) {
        path = path2;
        selected = selected2;
    }
}

/*
 * Lists font choices as sample text: setItems copies the FontItem list in and redraws, and getView
 * draws the string Aa in the typeface loaded from each item's asset path, with a mark on the
 * selected item.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.FontItem;
import util.Logger;

import com.fashion.tattoo.name.my.photo.editor.R;

import java.util.ArrayList;

public final class FontAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<FontItem> items = new ArrayList<>();
    private LayoutInflater inflater;
    private String tag = FontAdapter.class.getSimpleName();

    public FontAdapter(Activity activity2) {
        this.activity = activity2;
        this.inflater = (LayoutInflater) activity2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(ArrayList<FontItem> items2) {
        // On a null list the copy throws after clear, leaving no items; the redraw below runs in
        // both cases.
        try {
            this.items.clear();
            this.items.addAll(items2);
        } catch (Exception ex) {
            Logger.error(ex);
        }
        notifyDataSetChanged();
    }

    public FontItem getItem(int position) {
        return (FontItem) this.items.get(position);
    }

    public int getCount() {
        return this.items.size();
    }

    public long getItemId(int position) {
        return (long) position;
    }

    @SuppressLint({"InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        FontViewHolder holder;
        // Rows are built once and reused, with their views cached in a holder kept in the view's
        // tag.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.row_item_text, null);
            holder = new FontViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.txt_font_style);
            holder.selectedView = (ImageView) convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        } else {
            holder = (FontViewHolder) convertView.getTag();
        }
        try {
            holder.textView.setText("Aa");
            // The typeface is read from assets again on every call; a missing or bad font path
            // throws, the catch logs it, and the selection mark below is then not updated for that
            // row.
            holder.textView.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), ((FontItem) this.items.get(position)).path));
            if (((FontItem) this.items.get(position)).selected) {
                holder.selectedView.setVisibility(View.VISIBLE);
            } else {
                holder.selectedView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
        return convertView;
    }

    /**
     * Caches a row's views so reuse skips findViewById.
     */
    public class FontViewHolder {
        TextView textView;
        ImageView selectedView;
        
    }
}

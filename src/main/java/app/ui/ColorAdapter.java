/*
 * Backs a list or grid of color swatches: setItems replaces the adapter's own copy of the
 * ColorItem list and triggers a redraw, and getView fills each row by parsing the item's color
 * string into a filled drawable and toggling a selection mark.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.model.ColorItem;
import util.Logger;

import com.fashion.tattoo.name.my.photo.editor.R;

import java.util.ArrayList;

public final class ColorAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<ColorItem> items = new ArrayList<>();
    private LayoutInflater inflater;
    private String tag = ColorAdapter.class.getSimpleName();

    public ColorAdapter(Activity activity2) {
        this.activity = activity2;
        this.inflater = (LayoutInflater) activity2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(ArrayList<ColorItem> items2) {
        // If items2 is null the list is already cleared when addAll throws, so the view redraws
        // empty; notifyDataSetChanged runs whether or not the copy succeeded.
        try {
            this.items.clear();
            this.items.addAll(items2);
        } catch (Exception ex) {
            Logger.error(ex);
        }
        notifyDataSetChanged();
    }

    public ColorItem getItem(int position) {
        return (ColorItem) this.items.get(position);
    }

    public int getCount() {
        return this.items.size();
    }

    public long getItemId(int position) {
        return (long) position;
    }

    @SuppressLint({"InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        ColorViewHolder holder;
        // Rows are inflated once and reused; the holder stored in the view's tag saves repeated
        // findViewById lookups.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.row_item_color, null);
            holder = new ColorViewHolder();
            holder.colorView = (ImageView) convertView.findViewById(R.id.iv_color);
            holder.selectedView = (ImageView) convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        } else {
            holder = (ColorViewHolder) convertView.getTag();
        }
        try {
            GradientDrawable d = new GradientDrawable();
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws on anything
            // else; the catch then logs it, and a recycled row keeps whatever swatch and mark it
            // showed before.
            d.setColor(Color.parseColor(((ColorItem) this.items.get(position)).color));
            holder.colorView.setImageDrawable(d);
            if (((ColorItem) this.items.get(position)).selected) {
                holder.selectedView.setVisibility(View.VISIBLE);
            } else {
                holder.selectedView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
        return convertView;
    }

    public class ColorViewHolder {
        ImageView colorView;
        ImageView selectedView;
        
    }
}

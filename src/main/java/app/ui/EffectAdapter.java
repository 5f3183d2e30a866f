/*
 * Shows effect thumbnails from drawable resources: setItems copies the EffectItem list into the
 * adapter and redraws, and getView resolves each item's resource name to a drawable id at bind
 * time and shows a mark for the selected item.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.model.EffectItem;
import util.Logger;

import com.fashion.tattoo.name.my.photo.editor.R;

import java.util.ArrayList;

public class EffectAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<EffectItem> items = new ArrayList<>();
    private LayoutInflater inflater;
    private String tag = getClass().getSimpleName();

    public EffectAdapter(Activity activity2) {
        this.activity = activity2;
        this.inflater = (LayoutInflater) activity2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list leaves the adapter empty, since clear runs before addAll throws; the redraw is
     * requested either way.
     */
    public void setItems(ArrayList<EffectItem> items2) {
        try {
            this.items.clear();
            this.items.addAll(items2);
        } catch (Exception ex) {
            Logger.error(ex);
        }
        notifyDataSetChanged();
    }

    public EffectItem getItem(int position) {
        return (EffectItem) this.items.get(position);
    }

    public int getCount() {
        return this.items.size();
    }

    public long getItemId(int position) {
        return (long) position;
    }

    @SuppressLint({"InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        EffectViewHolder holder;
        // A new row gets its views looked up once and cached in a tag holder; recycled rows read
        // that holder back.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.row_item_effect, null);
            holder = new EffectViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_main_gallery);
            holder.selectedView = (ImageView) convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        } else {
            holder = (EffectViewHolder) convertView.getTag();
        }
        try {
            // Both calls wipe the image left over from a recycled row before the new one is
            // chosen.
            holder.imageView.setImageResource(0);
            holder.imageView.setImageBitmap(null);
            // getIdentifier returns 0 when no drawable has that name, and setImageResource(0) then
            // leaves the row without an image.
            holder.imageView.setImageResource(this.activity.getResources().getIdentifier(((EffectItem) this.items.get(position)).resourceName, "drawable", this.activity.getPackageName()));
            if (((EffectItem) this.items.get(position)).selected) {
                holder.selectedView.setVisibility(View.VISIBLE);
            } else {
                holder.selectedView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
        return convertView;
    }

    public class EffectViewHolder {
        ImageView imageView;
        ImageView selectedView;
        
    }
}

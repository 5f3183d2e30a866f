/*
 * Shows frame images from paths through the shared Universal Image Loader instance: setItems
 * empties that loader's memory and disk caches and replaces the list, and getView starts an
 * asynchronous load of each item's path into its row, marking the selected item.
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

import app.model.FrameItem;
import util.Logger;

import com.fashion.tattoo.name.my.photo.editor.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FrameAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<FrameItem> items = new ArrayList<FrameItem>();
    private LayoutInflater inflater;
    private String tag = getClass().getSimpleName();

    public FrameAdapter(Activity activity) {
        this.activity = activity;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(ArrayList<FrameItem> list) {
        try {
            // Both caches are cleared on every call, so each frame is fetched again from its path
            // after a new list is set; being the singleton's caches, they are emptied for all its
            // users, not just this list.
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
            items.clear();
            items.addAll(list);
        } catch (Exception e) {
            Logger.error(e);
        }
        // Runs even when clearing or copying failed, so the view redraws with whatever the list
        // holds.
        notifyDataSetChanged();
    }

    @Override
    public FrameItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final FrameViewHolder holder;

        // A fresh row gets its views looked up and stored in a tag holder; a recycled row reuses
        // it.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_item_frames, null);

            holder = new FrameViewHolder();

            holder.imageView = (ImageView) view
                    .findViewById(R.id.iv_main_gallery);

            holder.selectedView = (ImageView) view.findViewById(R.id.iv_selected);

            view.setTag(holder);

        } else {

            holder = (FrameViewHolder) view.getTag();
        }

        try {
            // Wiping the image first stops a recycled row from showing its old frame while the new
            // load is pending.
            holder.imageView.setImageResource(0);
            holder.imageView.setImageBitmap(null);
            ImageLoader.getInstance().displayImage(
                    items.get(position).path,
                    holder.imageView);
            if(items.get(position).selected){
                holder.selectedView.setVisibility(View.VISIBLE);
            }else{
                holder.selectedView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Logger.error(e);
        }

        return view;
    }

    public class FrameViewHolder {

        ImageView imageView;
        ImageView selectedView;

    }
}

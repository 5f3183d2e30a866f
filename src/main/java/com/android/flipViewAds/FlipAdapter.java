/*
 * Supplies ad entries to a list-style view: each row is inflated from item_ads and shows one
 * AddData's name as text and its image, loaded through the shared ImageLoader. Callers replace the
 * whole data set with addAll, which triggers a refresh. The view then asks getCount and getView
 * for each position, and getView also records the last position it rendered in pos.
 */
package com.android.flipViewAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.objects.AddData;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.photosuit.R;

import java.util.ArrayList;

public class FlipAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<AddData> items = new ArrayList<AddData>();
    private ImageLoader imageLoader;
    /**
     * Starts at -1 until getView or setPos stores a position.
     */
    int pos = -1;

    public FlipAdapter(Context context, ImageLoader imageLoader) {
        items.clear();
        this.imageLoader = imageLoader;
        inflater = LayoutInflater.from(context);
    }

    public ArrayList<AddData> getItems() {
        return items;
    }

    /**
     * Replaces rather than appends; only references from the caller's list are copied in, and a
     * null argument throws inside the try, leaving the list empty before the refresh.
     */
    public void addAll(ArrayList<AddData> items) {
        try {
            this.items.clear();
            this.items.addAll(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        this.pos = pos;
        ViewHolder holder = new ViewHolder();
        view = inflater.inflate(R.layout.item_ads, parent, false);
        holder.ll_main = (LinearLayout) view.findViewById(R.id.ll_main);
        holder.img_moreapps = (ImageView) view.findViewById(R.id.img_moreapps);
        holder.txt_moreapps = (TextView) view.findViewById(R.id.txt_moreapps);
        holder.txt_moreapps.setText(items.get(pos).name);



        imageLoader.displayImage(items.get(pos).image, holder.img_moreapps);


        return view;
    }

    static class ViewHolder {
        LinearLayout ll_main;
        ImageView img_moreapps;
        TextView txt_moreapps;
    }
}

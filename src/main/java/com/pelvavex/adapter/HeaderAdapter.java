/*
 * The adapter keeps the caller's list itself, so changes to it show only after the adapter is
 * notified. Each row is inflated from row_tattoo_shop; binding refills it and resets whatever an
 * earlier place left, since rows are recycled.
 */
package com.pelvavex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fashion.tattoo.name.my.photo.editor.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.Object.MyGooglePlaces;

import java.util.ArrayList;

import util.AppUtils;

/**
 * The rows of the nearby studio list: photo, name, address, rating, open now and distance. The
 * photo takes a quarter of the screen width.
 */
public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClicked(int position);
    }

    private final Activity activity;
    private final ArrayList<MyGooglePlaces> places;
    private final ImageLoader imageLoader;
    private final int photoSize;

    public HeaderAdapter(Activity activity, ArrayList<MyGooglePlaces> places, ImageLoader imageLoader, int screenWidth) {
        this.activity = activity;
        this.places = places;
        this.imageLoader = imageLoader;
        // Fixed at construction, e.g. a 1080-pixel-wide screen gives 270-pixel photos.
        this.photoSize = screenWidth / 4;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_tattoo_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyGooglePlaces place = places.get(position);
        holder.photo.getLayoutParams().width = photoSize;
        holder.photo.getLayoutParams().height = photoSize;
        // Cleared first so a recycled row shows no photo from its previous place while loading or
        // when this place has no URL.
        holder.photo.setImageDrawable(null);
        if (place.getUrl() != null) {
            imageLoader.displayImage(place.getUrl(), holder.photo);
        }
        holder.name.setText(place.getName());
        holder.address.setText(place.getVicinity());
        holder.rating.setText(place.getRatingno() != null ? place.getRatingno() : "-");
        holder.open.setText(place.getOpenNow());
        // Distance is in kilometres; AppUtils.formatDist turns it into the row's text.
        holder.distance.setText(AppUtils.formatDist(place.getDistance()));
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    /**
     * Holds the six views found once per inflated row, so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final TextView name, address, rating, open, distance;

        ViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_shop_photo);
            name = itemView.findViewById(R.id.tv_shop_name);
            address = itemView.findViewById(R.id.tv_shop_address);
            rating = itemView.findViewById(R.id.tv_shop_rating);
            open = itemView.findViewById(R.id.tv_shop_open);
            distance = itemView.findViewById(R.id.tv_shop_distance);
        }
    }
}

/*
 * Binds a list of ResponseData feed entries to RecyclerView rows showing title, HTML description,
 * date and an image loaded through Glide. setFeeds replaces the adapter's list and redraws, and
 * onBindViewHolder reads each entry by position. The listener set through setOnItemClickListener
 * is attached to a row only when it is bound, so rows bound before it was set keep the earlier
 * listener until they are bound again. Every bind step sits in one try block, so a failure is
 * logged and leaves the row partly filled.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.pelvavex.feeds.ResponseData;

import java.util.ArrayList;
import java.util.List;

import util.AppUtils;
import util.Logger;

public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.FeedViewHolder> {
    private Context context;
    public OnItemClickListener clickListener;
    private ArrayList<ResponseData> items = new ArrayList<>();
    private LayoutInflater inflater;
    private String tag = getClass().getSimpleName();


    public FeedAdapter(Context context2) {
        this.context = context2;
        this.inflater = (LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setFeeds(List<ResponseData> items2) {
        // notifyDataSetChanged sits inside the try, so if items2 is null the list is cleared by
        // then but no redraw is requested.
        try {
            this.items.clear();
            this.items.addAll(items2);
            for (int i = 0; i < this.items.size(); i++) {
                Logger.debug(this.tag, "addAll: ----all data :" + this.items.get(i).getImageUrl());
            }
            notifyDataSetChanged();
        } catch (Exception ex) {
            Logger.debug(this.tag, "addAll: " + ex.getMessage());
        }
    }

    public void onBindViewHolder(FeedViewHolder holder, int position) {
        try {
            Logger.debug(this.tag, "onBindViewHolder: --feeds position : " + position);
            holder.titleView.setText(this.items.get(position).getTitle());
            // Html.fromHtml turns the description's markup into styled text; a new Typeface is
            // loaded from the assets on every bind.
            holder.descriptionView.setText(Html.fromHtml(this.items.get(position).getDescription()));
            holder.descriptionView.setTypeface(Typeface.createFromAsset(this.context.getAssets(),
                    "fonts/OpenSans-Regular.ttf"));
            Logger.debug(this.tag, "onBindViewHolder: ----image link " + this.items.get(position).getImageUrl() + " " + (this.items.get(position).getImageUrl() == null) + "position :" + position);

            com.bumptech.glide.RequestBuilder requestBuilder;
            // Only a non-null, non-empty URL is fetched, with all disk caching enabled; null or
            // empty URLs take the else branch.
            if (this.items.get(position).getImageUrl() != null && !this.items.get(position).getImageUrl().equals("")) {
                requestBuilder = ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context)
                        .load(this.items.get(position).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {

                    // Returning false from both callbacks leaves Glide's normal handling in place,
                    // so the result still reaches the target.
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource,
                                      boolean isFirstResource) {
                        return false;
                    }

                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                });
            } else {
                Logger.debug(this.tag, "onBindViewHolder: -----null:: position :" + position);
                // Rows whose entry has no image URL get the placeholder drawable set.
                requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load("")
                        .placeholder(R.drawable.iv_feed_placeholder);
            }
            // Either builder goes into the row's ImageView, which also replaces any request left
            // from a recycled row.
            requestBuilder.into(holder.imageView);
            holder.dateView.setText(AppUtils.formatDate(this.items.get(position).getPubDate()));
            // The position is captured at bind time and handed back to the listener on click.
            holder.bindClickListener(position, clickListener);
        } catch (Exception ex) {
            Logger.debug(this.tag, "addAll: " + ex.getMessage());
        }
    }

    public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent drops the layout's own root parameters, so the next line sets
        // width to match the parent (-1) and height to wrap content (-2).
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_item_feed, null, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new FeedViewHolder(view);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public int getItemCount() {
        Logger.debug(this.tag, "getItemCount: " + this.items.size());
        return this.items.size();
    }


    public long getItemId(int position) {
        return (long) position;
    }

    class FeedViewHolder extends RecyclerView.ViewHolder {
        TextView dateView;
        TextView descriptionView;
        ImageView imageView;
        TextView titleView;

        public FeedViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.tvtitle);
            this.descriptionView = (TextView) view.findViewById(R.id.tvDescription);
            this.dateView = (TextView) view.findViewById(R.id.tvdate);
            this.imageView = (ImageView) view.findViewById(R.id.iv_image);
        }

        public void bindClickListener(final int position, final OnItemClickListener listener) {
            // A new click listener is set on each bind, replacing the one from the row's earlier
            // position; a null listener makes clicks do nothing.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int i);
    }
}

package com.app.wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fashion.tattoo.name.my.photo.editor.R;
import com.google.gson.Gson;
import com.pelvavex.photosuit.BaseAdActivity;

import e2.ApiUrls;
import j2.ImageItem;
import util.AdConfig;
import util.AppUtils;

/**
 * The ideas grid that needs no catalogue: the home screens open it while the server's flickr_img
 * is not 0 (the default, also set when the config request fails), and DashboardActivity opens it
 * when its catalogue fails. It shows the ideas this device holds, the downloaded images, in one
 * scrolling grid; a tap opens the image in ImageDetailsGalleryActivity.
 */
public class FlickerGrid extends BaseAdActivity {
    private ArrayAdapter<ImageItem> adapter;
    private TextView noMediaText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flicker_grid);
        initAdConfig();
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.title_ideas);
        noMediaText = findViewById(R.id.imgNoMedia);
        final int imageSize = AdConfig.getImageSize(getHostActivity());
        adapter = new ArrayAdapter<ImageItem>(getHostActivity(), 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                imageView.setLayoutParams(new GridView.LayoutParams(imageSize, imageSize));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                appConfig.displayImage(ApiUrls.getImageUrl(getContext(), getItem(position), imageSize, true), imageView);
                return imageView;
            }
        };
        GridView gridView = findViewById(R.id.grid);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getHostActivity(), ImageDetailsGalleryActivity.class);
                intent.putExtra("start", "" + position);
                intent.putExtra("total", "" + adapter.getCount());
                intent.putExtra("Category", new Gson().toJson(adapter.getItem(position)));
                startActivity(intent);
            }
        });
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            setupBannerContainer(R.id.adLayout);
        }
    }

    /** Read again on each return, so an image deleted in the details is gone from the grid. */
    @Override
    protected void onResume() {
        super.onResume();
        adapter.clear();
        adapter.addAll(AppUtils.getDownloadedImages());
        noMediaText.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

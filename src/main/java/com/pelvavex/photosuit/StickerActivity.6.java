package com.pelvavex.photosuit;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import imagelistener.ImageLoadListener;
import imagestate.LoadFailure;

import java.io.File;
import java.util.ArrayList;

import logging.Logger;

/**
 * Activity that shows sticker previews in pages of twelve slots. Slots one to nine only show or
 * hide by position. When batchLoadEnabled is set, slots ten to twelve also trade visibility with
 * bottomToolbar according to divider.
 */
public class StickerActivity extends BaseAdActivity {
    private ImageView previewImage09;
    private ImageView previewImage10;
    private ImageView previewImage07;
    private ImageView previewImage08;
    private ImageView previewImage05;
    private ImageView previewImage06;
    private ImageView previewImage03;
    private ImageView previewImage04;
    private ImageView previewImage01;
    FrameLayout previewFrame02;
    FrameLayout previewFrame01;
    FrameLayout previewFrame03;
    FrameLayout previewFrame04;
    FrameLayout previewFrame05;
    FrameLayout previewFrame06;
    FrameLayout previewFrame07;
    FrameLayout previewFrame08;
    FrameLayout previewFrame09;
    FrameLayout previewFrame10;
    FrameLayout previewFrame11;
    FrameLayout previewFrame12;
    private ImageView previewImage02;
    private Button actionButton;
    private FrameLayout categoryFrame45;
    private ImageView bannerImage2;
    private ImageView bannerImage1;
    private FrameLayout bottomFrame;
    private FrameLayout categoryFrame41;
    private View divider;
    private LinearLayout bottomToolbar;
    private ImageView bannerImage6;
    private int optionSelected7;
    private int optionSelected9;
    private int optionSelected10;
    private int optionSelected11;

    private String stickerFolder = "stickers/";

    private int currentLinkIndex = 0;
    private ImageView darkIconT;
    /**
     * When true, slots ten to twelve and bottomToolbar follow divider. A visible divider hides
     * those slots (GONE) and shows the toolbar, and any other divider state does the reverse. When
     * false, loadPage never touches bottomToolbar.
     */
    private boolean batchLoadEnabled = true;
    private ArrayList<File> stickerFiles = new ArrayList<>();
    /**
     * Must equal the number of slots loadPage fills, which is twelve (firstIndex + 0 to + 11). At
     * 13, page 1 would start at index 13 and item 12 would never show. At 10, items 10 and 11
     * would appear on two pages.
     */
    private int pageSize = 12;
    /**
     * Zero-based, so page 0 starts at index 0 and page 2 at index 24.
     */
    private int currentPage = 0;
    /**
     * Read only by the page == -3 jump in loadPage, which treats it as a zero-based item index.
     */
    private int itemTotal = 0;
    /**
     * Paths passed to appConfig.loadImage and stored as view tags. loadPage reads entry
     * currentPage * pageSize plus the slot offset.
     */
    private ArrayList<String> stickerPaths = new ArrayList<>();
    private String defaultCategory = "love";
    /**
     * Every enableMode method clears all fifty flags and then sets a single one, so after any of
     * them exactly one flag is true.
     */
    private boolean modeFlag1 = false;
    private boolean modeFlag2 = false;
    private boolean modeFlag3 = false;
    private boolean modeFlag4 = false;
    private boolean modeFlag5 = false;
    private boolean modeFlag6 = false;
    private boolean modeFlag7 = false;
    private boolean modeFlag8 = false;
    private boolean modeFlag9 = false;
    private boolean modeFlag10 = false;
    private boolean modeFlag11 = false;
    private boolean modeFlag12 = false;
    private boolean modeFlag13 = false;
    private boolean modeFlag14 = false;
    private boolean modeFlag15 = false;
    private boolean modeFlag16 = false;
    private boolean modeFlag17 = false;
    private boolean modeFlag18 = false;
    private boolean modeFlag19 = false;
    private boolean modeFlag20 = false;
    private boolean modeFlag21 = false;
    private boolean modeFlag22 = false;
    private boolean modeFlag23 = false;
    private boolean modeFlag24 = false;
    private boolean modeFlag25 = false;
    private boolean modeFlag26 = false;
    private boolean modeFlag27 = false;
    private boolean modeFlag28 = false;
    private boolean modeFlag29 = false;
    private boolean modeFlag30 = false;
    private boolean modeFlag31 = false;
    private boolean modeFlag32 = false;
    private boolean modeFlag33 = false;
    private boolean modeFlag34 = false;
    private boolean modeFlag35 = false;
    private boolean modeFlag36 = false;
    private boolean modeFlag37 = false;
    private boolean modeFlag38 = false;
    private boolean modeFlag39 = false;
    private boolean modeFlag40 = false;
    private boolean modeFlag41 = false;
    private boolean modeFlag42 = false;
    private boolean modeFlag43 = false;
    private boolean modeFlag44 = false;
    private boolean modeFlag45 = false;
    private boolean modeFlag46 = false;
    private boolean modeFlag47 = false;
    private boolean modeFlag48 = false;
    private boolean modeFlag49 = false;
    private boolean modeFlag50 = false;
    private String[] optionItems34 = new String[]{};

    /**
     * Selects the mode held by modeFlag6 and reloads the given page. The flags change before
     * reloadStickerPage runs, so anything that call reads already sees the new mode.
     */
    private void enableModeI(int page) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = true;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(page);
    }

    private void dimToolIconT() {
        // MULTIPLY scales each colour channel by 0x4D / 255, about 0.30. A white pixel becomes
        // #4D4D4D and darker pixels get darker still.
        int color = Color.parseColor("#4D4D4D");
        darkIconT.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same as enableModeI, but selects modeFlag7.
     */
    private void enableModeJ(int page) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = true;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(page);
    }

    private void dimToolIconS() {
        // Same darkening as dimToolIconT, applied to bannerImage6.
        int color = Color.parseColor("#4D4D4D");
        bannerImage6.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same as enableModeI, but selects modeFlag8.
     */
    private void enableModeK(int page) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = true;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(page);
    }

    /**
     * Fills the twelve preview slots from stickerPaths, starting at currentPage * pageSize. Only
     * page == -3 is acted on; any other value leaves currentPage as it is. With an empty list
     * nothing is touched, so the slots keep showing whatever they held before. Each slot has its
     * own loader setter: slots one to three use setFirst/Second/ThirdLoaderVisible, four to six
     * the Primary/Secondary/Tertiary setters, and seven to twelve setLoaderA to F.
     */
    private void loadPage(int page) {
        if (stickerPaths.size() > 0) {
            // -3 means: jump to the page that holds item number itemTotal
            if (page == -3) {
                // Integer division. itemTotal 25 gives page 25 / 12 = 2, which starts at index 24,
                // so that item lands in the second slot.
                currentPage = itemTotal / pageSize;
                Logger.debug(logTag, "page number:" + currentPage);
            }

            // Final because every listener below captures it to re-read its path on failure. For
            // example, page 1 covers indices 12 to 23.
            final int firstIndex = currentPage * pageSize;
            // Runs after currentPage is settled, including the -3 jump, and before any slot is
            // filled.
            updateNavButtons();

            // A slot is shown only if its index exists. Past the end of the list the frame is made
            // INVISIBLE rather than GONE, so it keeps its space in the layout.
            if (stickerPaths.size() > firstIndex) {
                previewFrame01.setVisibility(View.VISIBLE);
                // The tag is set before the load starts, so it names this page's path even if the
                // load later fails or is cancelled.
                previewImage01.setTag(stickerPaths.get(firstIndex));
                appConfig.loadImage(stickerPaths.get(firstIndex), previewImage01, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String url, View view, LoadFailure reason) {
                        // The spinner is hidden before the retry. reloadImage gets no listener, so
                        // the retry neither shows the spinner again nor attaches the click
                        // listeners from onLoadComplete. The path is read from stickerPaths when
                        // the failure arrives, not when the load began.
                        setFirstLoaderVisible(false);
                        appConfig.reloadImage(stickerPaths.get(firstIndex), previewImage01);
                    }

                    @Override
                    public void onLoadStarted(String url, View view) {
                        setFirstLoaderVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String url, View view, Bitmap bitmap) {
                        setFirstLoaderVisible(false);
                        // Click and long-click listeners are attached only after a successful
                        // load. Nothing here removes a listener, so a view whose load fails keeps
                        // any listener it had from an earlier page.
                        previewImage01.setOnClickListener(slotClickListener);
                        previewImage01.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String url, View view) {
                        setFirstLoaderVisible(false);
                    }
                });
            } else {
                previewFrame01.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > firstIndex + 1) {
                previewFrame02.setVisibility(View.VISIBLE);
                previewImage02.setTag(stickerPaths.get(firstIndex + 1));
                appConfig.loadImage(stickerPaths.get(firstIndex + 1), previewImage02, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String url, View view, LoadFailure reason) {
                        setSecondLoaderVisible(false);
                        appConfig.reloadImage(stickerPaths.get(firstIndex + 1), previewImage02);
                    }

                    @Override
                    public void onLoadStarted(String url, View view) {
                        setSecondLoaderVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String url, View view, Bitmap bitmap) {
                        setSecondLoaderVisible(false);
                        previewImage02.setOnClickListener(slotClickListener);
                        previewImage02.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String url, View view) {
                        setSecondLoaderVisible(false);
                    }
                });
            } else {
                previewFrame02.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > firstIndex + 2) {
                previewFrame03.setVisibility(View.VISIBLE);
                previewImage03.setTag(stickerPaths.get(firstIndex + 2));
                appConfig.loadImage(stickerPaths.get(firstIndex + 2), previewImage03, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String url, View view, LoadFailure reason) {
                        setThirdLoaderVisible(false);
                        appConfig.reloadImage(stickerPaths.get(firstIndex + 2), previewImage03);
                    }

                    @Override
                    public void onLoadStarted(String url, View view) {
                        setThirdLoaderVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String url, View view, Bitmap bitmap) {
                        setThirdLoaderVisible(false);
                        previewImage03.setOnClickListener(slotClickListener);
                        previewImage03.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String url, View view) {
                        setThirdLoaderVisible(false);
                    }
                });
            } else {
                previewFrame03.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > firstIndex + 3) {
                previewFrame04.setVisibility(View.VISIBLE);
                previewImage04.setTag(stickerPaths.get(firstIndex + 3));
                appConfig.loadImage(stickerPaths.get(firstIndex + 3), previewImage04, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String url, View view, LoadFailure reason) {
                        setLoaderPrimaryVisible(false);
                        appConfig.reloadImage(stickerPaths.get(firstIndex + 3), previewImage04);
                    }

                    @Override
                    public void onLoadStarted(String url, View view) {
                        setLoaderPrimaryVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String url, View view, Bitmap bitmap) {
                        setLoaderPrimaryVisible(false);
                        previewImage04.setOnClickListener(slotClickListener);
                        previewImage04.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String url, View view) {
                        setLoaderPrimaryVisible(false);
                    }
                });
            } else {
                previewFrame04.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > firstIndex + 4) {
                previewFrame05.setVisibility(View.VISIBLE);
                previewImage05.setTag(stickerPaths.get(firstIndex + 4));
                appConfig.loadImage(stickerPaths.get(firstIndex + 4), previewImage05, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String url, View view, LoadFailure reason) {
                        setLoaderSecondaryVisible(false);
                        appConfig.reloadImage(stickerPaths.get(firstIndex + 4), previewImage05);
                    }

                    @Override
                    public void onLoadStarted(String url, View view) {
                        setLoaderSecondaryVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String url, View view, Bitmap bitmap) {
                        setLoaderSecondaryVisible(false);
                        previewImage05.setOnClickListener(slotClickListener);
                        previewImage05.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String url, View view) {
                        setLoaderSecondaryVisible(false);
                    }
                });
            } else {
                previewFrame05.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > firstIndex + 5) {
                previewFrame06.setVisibility(View.VISIBLE);
                previewImage06.setTag(stickerPaths.get(firstIndex + 5));
                appConfig.loadImage(stickerPaths.get(firstIndex + 5), previewImage06, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String url, View view, LoadFailure reason) {
                        setLoaderTertiaryVisible(false);
                        appConfig.reloadImage(stickerPaths.get(firstIndex + 5), previewImage06);
                    }

                    @Override
                    public void onLoadStarted(String url, View view) {
                        setLoaderTertiaryVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String url, View view, Bitmap bitmap) {
                        setLoaderTertiaryVisible(false);
                        previewImage06.setOnClickListener(slotClickListener);
                        previewImage06.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String url, View view) {
                        setLoaderTertiaryVisible(false);
                    }
                });
            } else {
                previewFrame06.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > firstIndex + 6) {
                previewFrame07.setVisibility(View.VISIBLE);
                previewImage07.setTag(stickerPaths.get(firstIndex + 6));
                appConfig.loadImage(stickerPaths.get(firstIndex + 6), previewImage07, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String url, View view, LoadFailure reason) {
                        setLoaderAVisible(false);
                        appConfig.reloadImage(stickerPaths.get(firstIndex + 6), previewImage07);
                    }

                    @Override
                    public void onLoadStarted(String url, View view) {
                        setLoaderAVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String url, View view, Bitmap bitmap) {
                        setLoaderAVisible(false);
                        previewImage07.setOnClickListener(slotClickListener);
                        previewImage07.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String url, View view) {
                        setLoaderAVisible(false);
                    }
                });
            } else {
                previewFrame07.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > firstIndex + 7) {
                previewFrame08.setVisibility(View.VISIBLE);
                previewImage08.setTag(stickerPaths.get(firstIndex + 7));
                appConfig.loadImage(stickerPaths.get(firstIndex + 7), previewImage08, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String url, View view, LoadFailure reason) {
                        setLoaderBVisible(false);
                        appConfig.reloadImage(stickerPaths.get(firstIndex + 7), previewImage08);
                    }

                    @Override
                    public void onLoadStarted(String url, View view) {
                        setLoaderBVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String url, View view, Bitmap bitmap) {
                        setLoaderBVisible(false);
                        previewImage08.setOnClickListener(slotClickListener);
                        previewImage08.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String url, View view) {
                        setLoaderBVisible(false);
                    }
                });
            } else {
                previewFrame08.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > firstIndex + 8) {
                previewFrame09.setVisibility(View.VISIBLE);
                previewImage09.setTag(stickerPaths.get(firstIndex + 8));
                appConfig.loadImage(stickerPaths.get(firstIndex + 8), previewImage09, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String url, View view, LoadFailure reason) {
                        setLoaderCVisible(false);
                        appConfig.reloadImage(stickerPaths.get(firstIndex + 8), previewImage09);
                    }

                    @Override
                    public void onLoadStarted(String url, View view) {
                        setLoaderCVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String url, View view, Bitmap bitmap) {
                        setLoaderCVisible(false);
                        previewImage09.setOnClickListener(slotClickListener);
                        previewImage09.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String url, View view) {
                        setLoaderCVisible(false);
                    }
                });
            } else {
                previewFrame09.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > firstIndex + 9) {
                // Unlike slots one to nine, slot ten's frame also depends on divider when
                // batchLoadEnabled is set. bottomToolbar is set in the same step. Slots eleven and
                // twelve give it the same value for the same divider state, so the last write
                // agrees with the first.
                if (batchLoadEnabled) {
                    if (divider.getVisibility() == View.VISIBLE) {
                        previewFrame10.setVisibility(View.GONE);
                        bottomToolbar.setVisibility(View.VISIBLE);
                    } else {
                        previewFrame10.setVisibility(View.VISIBLE);
                        bottomToolbar.setVisibility(View.GONE);
                    }
                } else {
                    previewFrame10.setVisibility(View.VISIBLE);
                }

                // The image is loaded even when the frame was just set to GONE, so the view holds
                // this page's image if the frame is shown later.
                previewImage10.setTag(stickerPaths.get(firstIndex + 9));
                appConfig.loadImage(stickerPaths.get(firstIndex + 9), previewImage10, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String url, View view, LoadFailure reason) {
                        setLoaderDVisible(false);
                        appConfig.reloadImage(stickerPaths.get(firstIndex + 9), previewImage10);
                    }

                    @Override
                    public void onLoadStarted(String url, View view) {
                        setLoaderDVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String url, View view, Bitmap bitmap) {
                        setLoaderDVisible(false);
                        // Slots ten to twelve get only a click listener, never a long-click
                        // listener.
                        previewImage10.setOnClickListener(slotClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String url, View view) {
                        setLoaderDVisible(false);
                    }
                });
            } else if (batchLoadEnabled) {
                // Past the end of the list with a visible divider, the frame is GONE and the
                // toolbar shown. Otherwise the empty slot stays INVISIBLE to keep its place.
                if (divider.getVisibility() == View.VISIBLE) {
                    previewFrame10.setVisibility(View.GONE);
                    bottomToolbar.setVisibility(View.VISIBLE);
                } else {
                    previewFrame10.setVisibility(View.INVISIBLE);
                    bottomToolbar.setVisibility(View.GONE);
                }
            } else {
                // With batchLoadEnabled off, bottomToolbar keeps whatever visibility it already
                // had.
                previewFrame10.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > firstIndex + 10) {
                if (batchLoadEnabled) {
                    if (divider.getVisibility() == View.VISIBLE) {
                        previewFrame11.setVisibility(View.GONE);
                        bottomToolbar.setVisibility(View.VISIBLE);
                    } else {
                        previewFrame11.setVisibility(View.VISIBLE);
                        bottomToolbar.setVisibility(View.GONE);
                    }
                } else {
                    previewFrame11.setVisibility(View.VISIBLE);
                }

                // The page's eleventh item goes to bannerImage1 and the twelfth to bannerImage2,
                // not to previewImage views.
                bannerImage1.setTag(stickerPaths.get(firstIndex + 10));
                appConfig.loadImage(stickerPaths.get(firstIndex + 10), bannerImage1, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String url, View view, LoadFailure reason) {
                        setLoaderEVisible(false);
                        appConfig.reloadImage(stickerPaths.get(firstIndex + 10), bannerImage1);
                    }

                    @Override
                    public void onLoadStarted(String url, View view) {
                        setLoaderEVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String url, View view, Bitmap bitmap) {
                        setLoaderEVisible(false);
                        bannerImage1.setOnClickListener(slotClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String url, View view) {
                        setLoaderEVisible(false);
                    }
                });
            } else if (batchLoadEnabled) {
                if (divider.getVisibility() == View.VISIBLE) {
                    previewFrame11.setVisibility(View.GONE);
                    bottomToolbar.setVisibility(View.VISIBLE);
                } else {
                    previewFrame11.setVisibility(View.INVISIBLE);
                    bottomToolbar.setVisibility(View.GONE);
                }
            } else {
                previewFrame11.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > firstIndex + 11) {
                if (batchLoadEnabled) {
                    if (divider.getVisibility() == View.VISIBLE) {
                        previewFrame12.setVisibility(View.GONE);
                        bottomToolbar.setVisibility(View.VISIBLE);
                    } else {
                        previewFrame12.setVisibility(View.VISIBLE);
                        bottomToolbar.setVisibility(View.GONE);
                    }
                } else {
                    previewFrame12.setVisibility(View.VISIBLE);
                }

                bannerImage2.setTag(stickerPaths.get(firstIndex + 11));
                appConfig.loadImage(stickerPaths.get(firstIndex + 11), bannerImage2, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String url, View view, LoadFailure reason) {
                        setLoaderFVisible(false);
                        appConfig.reloadImage(stickerPaths.get(firstIndex + 11), bannerImage2);
                    }

                    @Override
                    public void onLoadStarted(String url, View view) {
                        setLoaderFVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String url, View view, Bitmap bitmap) {
                        setLoaderFVisible(false);
                        bannerImage2.setOnClickListener(slotClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String url, View view) {
                        setLoaderFVisible(false);
                    }
                });
            } else if (batchLoadEnabled) {
                if (divider.getVisibility() == View.VISIBLE) {
                    previewFrame12.setVisibility(View.GONE);
                    bottomToolbar.setVisibility(View.VISIBLE);
                } else {
                    previewFrame12.setVisibility(View.INVISIBLE);
                    bottomToolbar.setVisibility(View.GONE);
                }
            } else {
                previewFrame12.setVisibility(View.INVISIBLE);
            }

        }
    }
}

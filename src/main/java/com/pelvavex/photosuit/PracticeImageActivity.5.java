package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.progressview.AVLoadingIndicatorView;

import e4.b_2;
import java.util.ArrayList;

import ads.AdManager;
import utils.Logger;

/**
 * This activity shows the entries of dataPaths a page at a time in nine fixed cells. Each cell is
 * a FrameLayout holding an overlay ImageView, with its own loader toggled by a setLoaderNVisible
 * call.
 */
public class PracticeImageActivity extends BaseAdActivity {
    AdManager adHelper;
    private AVLoadingIndicatorView loader1;
    private AVLoadingIndicatorView loader3;
    private ImageView overlayView1;
    private ImageView overlayView2;
    private ImageView overlayView3;
    private ImageView overlayView4;
    private ImageView overlayView5;
    private ImageView overlayView6;
    private ImageView overlayView7;
    private ImageView overlayView8;
    private ImageView overlayView9;
    private ImageView previousButtonImage;
    private ImageView dimView;
    private int categoryPageCount13;
    private int categoryPageCount14;
    private int categoryPageCount15;
    private int categoryPageCount16;
    private int categoryPageCount17;
    private int categoryPageCount18;
    private int categoryPageCount19;
    private int categoryPageCount20;
    private String categoryImages5[];
    /**
     * activeIndex and inactiveIndex are passed to setImageResourceOf for the page dots,
     * activeIndex for the first dot and inactiveIndex for the rest.
     */
    int activeIndex;
    int inactiveIndex;
    private int arrayTxtSize;
    private int settingSizeLeft;
    //controls data set size to be shown on curret grid
    private int currentPage;
    FrameLayout pageFrameOne;
    FrameLayout pageFrameTwo;
    FrameLayout pageFrameThree;
    FrameLayout pageFrameFour;
    FrameLayout pageFrameFive;
    FrameLayout pageFrameSix;
    FrameLayout pageFrameSeven;
    FrameLayout pageFrameEight;
    FrameLayout pageFrameNine;

    private ImageView pageDot1;
    private ImageView pageDot2;
    private ImageView pageDot3;
    private ImageView pageDot4;
    private ImageView pageDot5;
    private ImageView pageDot6;
    private ImageView pageDot7;
    private ImageView pageDot8;
    private ImageView pageDot9;
    private ImageView pageDot10;
    private View anchorView;
    View.OnClickListener leftClickListener;
    //Controls current page number,page no. 0 etc
    private int currentPage2;

    //Controls current cell position on grid
    private int itemCount;
    private ImageView spareImageTwo;
    private FrameLayout altSlotFrame15;
    private FrameLayout altSlotFrame14;
    private FrameLayout altSlotFrame09;
    private ImageView spareImageOne;

    /**
     * The list is final, so resetPaging empties it in place and it is never swapped for another
     * list.
     */
    private final ArrayList<String> dataPaths = new ArrayList<>();
    private String currentKey;
    /**
     * Each enter method sets exactly one of these flags and clears the other 49, so after any of
     * them at most one flag is true.
     */
    private boolean categoryFlag0;
    private boolean categoryFlag1;
    private boolean categoryFlag2;
    private boolean categoryFlag3;
    private boolean categoryFlag4;
    private boolean categoryFlag5;
    private boolean categoryFlag6;
    private boolean categoryFlag7;
    private boolean categoryFlag8;
    private boolean categoryFlag9;
    private boolean categoryFlag10;
    private boolean categoryFlag11;
    private boolean categoryFlag12;
    private boolean categoryFlag13;
    private boolean categoryFlag14;
    private boolean categoryFlag15;
    private boolean categoryFlag16;
    private boolean categoryFlag17;
    private boolean categoryFlag18;
    private boolean categoryFlag19;
    private boolean categoryFlag20;
    private boolean categoryFlag21;
    private boolean categoryFlag22;
    private boolean categoryFlag23;
    private boolean categoryFlag24;
    private boolean categoryFlag25;
    private boolean categoryFlag26;
    private boolean categoryFlag27;
    private boolean categoryFlag28;
    private boolean categoryFlag29;
    private boolean categoryFlag30;
    private boolean categoryFlag31;
    private boolean categoryFlag32;
    private boolean categoryFlag33;
    private boolean categoryFlag34;
    private boolean categoryFlag35;
    private boolean categoryFlag36;
    private boolean categoryFlag37;
    private boolean categoryFlag38;
    private boolean categoryFlag39;
    private boolean categoryFlag40;
    private boolean categoryFlag41;
    private boolean categoryFlag42;
    private boolean categoryFlag43;
    private boolean categoryFlag44;
    private boolean categoryFlag45;
    private boolean categoryFlag46;
    private boolean categoryFlag47;
    private boolean categoryFlag48;
    private boolean categoryFlag49;

    // Fills the nine grid cells with the images of the current page; -3 first derives the page from itemCount.
    private void loadPageImages(int i) {

        // With an empty list nothing here runs. The frames keep their earlier visibility, and
        // currentPage2 is not recomputed even when i is -3.
        if (this.dataPaths.size() > 0) {
            if (i == -3) {
                // Integer division turns the cell position into its page. With itemCount 20 and
                // currentPage 9 this gives page 2. A currentPage of 0 throws ArithmeticException
                // here.
                this.currentPage2 = this.itemCount / this.currentPage;
                Logger.c(logTag, "page number:" + this.currentPage2);
            }
            // This is the first list index for the page. Cell k (0 to 8) shows dataPaths[i2 + k],
            // so page 2 with currentPage 9 starts at 18 and covers 18 to 26. Nine cells are filled
            // whatever currentPage is, so each page reads indices i2 to i2 + 8.
            int i2 = this.currentPage * this.currentPage2;
            refreshNavIcons();
            // appConfig is fetched again on every call. Cells 1 and 2 load through it, and the
            // cell 2 failure callback reads this field at the moment it fires.
            this.appConfig = d4.d_2.l();
            if (this.dataPaths.size() > i2) {
                this.pageFrameOne.setVisibility(View.VISIBLE);

                // The tag is set to the requested path before the load starts, and it stays set
                // whether or not the load succeeds.
                this.overlayView1.setTag(this.dataPaths.get(i2));
                // Any exception from starting this load is swallowed. The frame stays visible with
                // the new tag, and this call attaches no click listener.
                try {
                    Logger.c("TAG", "laodedimagesview" + this.dataPaths.get(i2));


                    this.appConfig.h(this.dataPaths.get(i2), this.overlayView1, new k4.a_2() {
                        @Override
                        public void a(String str, View view, b_2 failReason) {
                            PracticeImageActivity.this.setLoader1Visible(false);
                        }

                        @Override
                        public void b(String str, View view) {
                            PracticeImageActivity.this.setLoader1Visible(true);
                        }

                        @Override
                        public void c(String str, View view, Bitmap bitmap) {
                            PracticeImageActivity.this.setLoader1Visible(false);
                            // The click listener is attached only once a bitmap arrives, so a cell
                            // whose image never arrives gets no listener from this call.
                            PracticeImageActivity.this.overlayView1.setOnClickListener(PracticeImageActivity.this.leftClickListener);
                        }

                        @Override
                        public void d(String str, View view) {
                            PracticeImageActivity.this.setLoader1Visible(false);
                        }
                    });
                } catch (Exception unused) {
                }
            } else {
                // INVISIBLE rather than GONE keeps the empty cell's space. The remaining cells
                // stay in place when the last page has fewer than nine entries.
                this.pageFrameOne.setVisibility(View.INVISIBLE);
            }

            if (this.dataPaths.size() > 1 + i2) {
                this.pageFrameTwo.setVisibility(View.VISIBLE);

                this.overlayView2.setTag(this.dataPaths.get(i2 + 1));

                try {
                    // The failure callback below rereads dataPaths at index i3 + 1 when it fires.
                    // The path it passes to appConfig.g is whatever sits at that index then, not a
                    // copy taken here.
                    final int i3 = i2;
                        this.appConfig.h(this.dataPaths.get(i2 + 1), this.overlayView2, new k4.a_2() {
                            @Override
                            public void a(String str, View view, b_2 failReason) {
                                // Only cell 2 follows a failure with a second call, appConfig.g on
                                // the same index. A failure in cell 1 only hides its loader.
                                PracticeImageActivity.this.setLoader2Visible(false);
                                d4.d_2 appConfig = PracticeImageActivity.this.appConfig;
                                appConfig.g(PracticeImageActivity.this.dataPaths.get(i3 + 1), PracticeImageActivity.this.overlayView2);
                            }

                            @Override
                            public void b(String str, View view) {
                                PracticeImageActivity.this.setLoader2Visible(true);
                            }

                            @Override
                            public void c(String str, View view, Bitmap bitmap) {
                                PracticeImageActivity.this.setLoader2Visible(false);
                                PracticeImageActivity.this.overlayView2.setOnClickListener(PracticeImageActivity.this.leftClickListener);
                            }

                            @Override
                            public void d(String str, View view) {
                                PracticeImageActivity.this.setLoader2Visible(false);
                            }
                        });
                } catch (Exception unused2) {
                }
            } else {
                this.pageFrameTwo.setVisibility(View.INVISIBLE);
            }
            if (this.dataPaths.size() > 2 + i2) {
                this.pageFrameThree.setVisibility(View.VISIBLE);
                this.overlayView3.setTag(this.dataPaths.get(i2 + 2));

                // Cells 3 to 9 load through Glide into a custom target instead of appConfig. The
                // bitmap reaches overlayView3 only through callback b below, so nothing is shown
                // in this cell until b runs.
                com.bumptech.glide.b_2.u(this).j().t0(this.dataPaths.get(i2 + 2)).e(v2.j_2.b).X(true).l0(new n3.c_2<Bitmap>() {
                    @Override
                    public void e(Drawable drawable) {
                        super.e(drawable);
                    }

                    @Override
                    public void f(Drawable drawable) {
                        super.f(drawable);
                        // f shows the loader, and h and b hide it. e only defers to the
                        // superclass, so it leaves the loader as it is.
                        PracticeImageActivity.this.setLoader3Visible(true);
                    }

                    @Override
                    public void h(Drawable drawable) {
                        PracticeImageActivity.this.setLoader3Visible(false);
                    }

                    @Override
                    public void b(Bitmap bitmap, o3.b_2<? super Bitmap> transition) {
                        PracticeImageActivity.this.setLoader3Visible(false);
                        Log.e(PracticeImageActivity.this.logTag, "onResourceReady: 1111111");
                        // As in cell 1, the listener is attached only when a bitmap is delivered.
                        PracticeImageActivity.this.overlayView3.setOnClickListener(PracticeImageActivity.this.leftClickListener);
                        PracticeImageActivity.this.overlayView3.setImageBitmap(bitmap);
                    }
                });
            } else {
                this.pageFrameThree.setVisibility(View.INVISIBLE);
            }
            if (this.dataPaths.size() > 3 + i2) {
                this.pageFrameFour.setVisibility(View.VISIBLE);
                this.overlayView4.setTag(this.dataPaths.get(i2 + 3));

                com.bumptech.glide.b_2.u(this).j().t0(this.dataPaths.get(i2 + 3)).e(v2.j_2.b).X(true).l0(new n3.c_2<Bitmap>() {
                    @Override
                    public void e(Drawable drawable) {
                        super.e(drawable);
                    }

                    @Override
                    public void f(Drawable drawable) {
                        super.f(drawable);
                        PracticeImageActivity.this.setLoader4Visible(true);
                    }

                    @Override
                    public void h(Drawable drawable) {
                        PracticeImageActivity.this.setLoader4Visible(false);
                    }

                    @Override
                    public void b(Bitmap bitmap, o3.b_2<? super Bitmap> transition) {
                        PracticeImageActivity.this.setLoader4Visible(false);
                        PracticeImageActivity.this.overlayView4.setOnClickListener(PracticeImageActivity.this.leftClickListener);
                        PracticeImageActivity.this.overlayView4.setImageBitmap(bitmap);
                    }
                });
            } else {
                this.pageFrameFour.setVisibility(View.INVISIBLE);
            }
            if (this.dataPaths.size() > 4 + i2) {
                this.pageFrameFive.setVisibility(View.VISIBLE);
                    this.overlayView5.setTag(this.dataPaths.get(i2 + 4));

                    com.bumptech.glide.b_2.u(this).j().t0(this.dataPaths.get(i2 + 4)).e(v2.j_2.b).X(true).l0(new n3.c_2<Bitmap>() {
                        @Override
                        public void e(Drawable drawable) {
                            super.e(drawable);
                        }

                        @Override
                        public void f(Drawable drawable) {
                            super.f(drawable);
                            PracticeImageActivity.this.setLoader5Visible(true);
                        }

                        @Override
                        public void h(Drawable drawable) {
                            PracticeImageActivity.this.setLoader5Visible(false);
                        }

                        @Override
                        public void b(Bitmap bitmap, o3.b_2<? super Bitmap> transition) {
                            PracticeImageActivity.this.setLoader5Visible(false);
                            PracticeImageActivity.this.overlayView5.setOnClickListener(PracticeImageActivity.this.leftClickListener);
                            PracticeImageActivity.this.overlayView5.setImageBitmap(bitmap);
                        }
                    });
            } else {
                this.pageFrameFive.setVisibility(View.INVISIBLE);
            }
            if (this.dataPaths.size() > 5 + i2) {
                this.pageFrameSix.setVisibility(View.VISIBLE);
                this.overlayView6.setTag(this.dataPaths.get(i2 + 5));

                com.bumptech.glide.b_2.u(this).j().t0(this.dataPaths.get(i2 + 5)).e(v2.j_2.b).X(true).l0(new n3.c_2<Bitmap>() {
                    @Override
                    public void e(Drawable drawable) {
                        super.e(drawable);
                    }

                    @Override
                    public void f(Drawable drawable) {
                        super.f(drawable);
                        PracticeImageActivity.this.setLoader6Visible(true);
                    }

                    @Override
                    public void h(Drawable drawable) {
                        PracticeImageActivity.this.setLoader6Visible(false);
                    }

                    @Override
                    public void b(Bitmap bitmap, o3.b_2<? super Bitmap> transition) {
                        PracticeImageActivity.this.setLoader6Visible(false);
                        PracticeImageActivity.this.overlayView6.setOnClickListener(PracticeImageActivity.this.leftClickListener);
                        PracticeImageActivity.this.overlayView6.setImageBitmap(bitmap);
                    }
                });
            } else {
                this.pageFrameSix.setVisibility(View.INVISIBLE);
            }
            if (this.dataPaths.size() > 6 + i2) {
                this.pageFrameSeven.setVisibility(View.VISIBLE);
                this.overlayView7.setTag(this.dataPaths.get(i2 + 6));

                com.bumptech.glide.b_2.u(this).j().t0(this.dataPaths.get(i2 + 6)).e(v2.j_2.b).X(true).l0(new n3.c_2<Bitmap>() {
                    @Override
                    public void e(Drawable drawable) {
                        super.e(drawable);
                    }

                    @Override
                    public void f(Drawable drawable) {
                        super.f(drawable);
                        PracticeImageActivity.this.setLoader7Visible(true);
                    }

                    @Override
                    public void h(Drawable drawable) {
                        PracticeImageActivity.this.setLoader7Visible(false);
                    }

                    @Override
                    public void b(Bitmap bitmap, o3.b_2<? super Bitmap> transition) {
                        PracticeImageActivity.this.setLoader7Visible(false);
                        PracticeImageActivity.this.overlayView7.setOnClickListener(PracticeImageActivity.this.leftClickListener);
                        PracticeImageActivity.this.overlayView7.setImageBitmap(bitmap);
                    }
                });
            } else {
                this.pageFrameSeven.setVisibility(View.INVISIBLE);
            }
            if (this.dataPaths.size() > 7 + i2) {
                this.pageFrameEight.setVisibility(View.VISIBLE);
                this.overlayView8.setTag(this.dataPaths.get(i2 + 7));

                com.bumptech.glide.b_2.u(this).j().t0(this.dataPaths.get(i2 + 7)).e(v2.j_2.b).X(true).l0(new n3.c_2<Bitmap>() {
                    @Override
                    public void e(Drawable drawable) {
                        super.e(drawable);
                    }

                    @Override
                    public void f(Drawable drawable) {
                        super.f(drawable);
                        PracticeImageActivity.this.setLoader8Visible(true);
                    }

                    @Override
                    public void h(Drawable drawable) {
                        PracticeImageActivity.this.setLoader8Visible(false);
                    }

                    @Override
                    public void b(Bitmap bitmap, o3.b_2<? super Bitmap> transition) {
                        PracticeImageActivity.this.setLoader8Visible(false);
                        PracticeImageActivity.this.overlayView8.setOnClickListener(PracticeImageActivity.this.leftClickListener);
                        PracticeImageActivity.this.overlayView8.setImageBitmap(bitmap);
                    }
                });
            } else {
                this.pageFrameEight.setVisibility(View.INVISIBLE);
            }
            if (this.dataPaths.size() > 8 + i2) {
                this.pageFrameNine.setVisibility(View.VISIBLE);
                this.overlayView9.setTag(this.dataPaths.get(i2 + 8));

                com.bumptech.glide.b_2.u(this).j().t0(this.dataPaths.get(i2 + 8)).e(v2.j_2.b).X(true).l0(new n3.c_2<Bitmap>() {
                    @Override
                    public void e(Drawable drawable) {
                        super.e(drawable);
                    }

                    @Override
                    public void f(Drawable drawable) {
                        super.f(drawable);
                        PracticeImageActivity.this.setLoader9Visible(true);
                    }

                    @Override
                    public void h(Drawable drawable) {
                        PracticeImageActivity.this.setLoader9Visible(false);
                    }

                    @Override
                    public void b(Bitmap bitmap, o3.b_2<? super Bitmap> transition) {
                        PracticeImageActivity.this.setLoader9Visible(false);
                        PracticeImageActivity.this.overlayView9.setOnClickListener(PracticeImageActivity.this.leftClickListener);
                        PracticeImageActivity.this.overlayView9.setImageBitmap(bitmap);
                    }
                });
            } else {
                this.pageFrameNine.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * categoryFlag8 becomes the only one of flags 0 to 49 set, then paging restarts at page 0 for
     * i. The flag chosen is the only difference between this method and the other enter methods.
     */
    private void enterNormalState(int i) {
        this.categoryFlag0 = false;
        this.categoryFlag1 = false;
        this.categoryFlag2 = false;
        this.categoryFlag3 = false;
        this.categoryFlag4 = false;
        this.categoryFlag5 = false;
        this.categoryFlag6 = false;
        this.categoryFlag7 = false;
        this.categoryFlag8 = true;
        this.categoryFlag9 = false;
        this.categoryFlag10 = false;
        this.categoryFlag11 = false;
        this.categoryFlag12 = false;
        this.categoryFlag13 = false;
        this.categoryFlag14 = false;
        this.categoryFlag15 = false;
        this.categoryFlag16 = false;
        this.categoryFlag17 = false;
        this.categoryFlag18 = false;
        this.categoryFlag19 = false;
        this.categoryFlag20 = false;
        this.categoryFlag21 = false;
        this.categoryFlag22 = false;
        this.categoryFlag23 = false;
        this.categoryFlag24 = false;
        this.categoryFlag25 = false;
        this.categoryFlag26 = false;
        this.categoryFlag27 = false;
        this.categoryFlag28 = false;
        this.categoryFlag29 = false;
        this.categoryFlag30 = false;
        this.categoryFlag31 = false;
        this.categoryFlag32 = false;
        this.categoryFlag33 = false;
        this.categoryFlag34 = false;
        this.categoryFlag35 = false;
        this.categoryFlag36 = false;
        this.categoryFlag37 = false;
        this.categoryFlag38 = false;
        this.categoryFlag39 = false;
        this.categoryFlag40 = false;
        this.categoryFlag41 = false;
        this.categoryFlag42 = false;
        this.categoryFlag43 = false;
        this.categoryFlag44 = false;
        this.categoryFlag45 = false;
        this.categoryFlag46 = false;
        this.categoryFlag47 = false;
        this.categoryFlag48 = false;
        this.categoryFlag49 = false;
        resetPaging(i);
    }

    private void tintIconB() {
        // MULTIPLY by #212121 scales each colour channel by 0x21/0xFF, about 13%, so a white pixel
        // becomes #212121.
        this.dimView.setColorFilter(Color.parseColor("#212121"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * This applies the same #212121 multiply tint as tintIconB, but to previousButtonImage.
     */
    private void tintIconA() {
        this.previousButtonImage.setColorFilter(Color.parseColor("#212121"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * This returns to page 0 and empties dataPaths before loadImagePage(n), so anything added
     * there starts from an empty list and page indices count from 0. Both navigation icons are
     * dimmed here.
     */
    private void resetPaging(int n) {
        // The loader is shown only for the duration of the loadImagePage call itself, since it is
        // hidden as soon as that call returns.
        toggleLoader(true);
        this.currentPage2 = 0;
        this.itemCount = 0;
        this.dataPaths.clear();
        tintIconA();
        tintIconB();
        applyThemeColorFilters();
        loadImagePage(n);
        toggleLoader(false);
    }

    /**
     * Like enterNormalState, but categoryFlag9 is the one flag set.
     */
    private void enterFailedState(int i) {
        this.categoryFlag0 = false;
        this.categoryFlag1 = false;
        this.categoryFlag2 = false;
        this.categoryFlag3 = false;
        this.categoryFlag4 = false;
        this.categoryFlag5 = false;
        this.categoryFlag6 = false;
        this.categoryFlag7 = false;
        this.categoryFlag8 = false;
        this.categoryFlag9 = true;
        this.categoryFlag10 = false;
        this.categoryFlag11 = false;
        this.categoryFlag12 = false;
        this.categoryFlag13 = false;
        this.categoryFlag14 = false;
        this.categoryFlag15 = false;
        this.categoryFlag16 = false;
        this.categoryFlag17 = false;
        this.categoryFlag18 = false;
        this.categoryFlag19 = false;
        this.categoryFlag20 = false;
        this.categoryFlag21 = false;
        this.categoryFlag22 = false;
        this.categoryFlag23 = false;
        this.categoryFlag24 = false;
        this.categoryFlag25 = false;
        this.categoryFlag26 = false;
        this.categoryFlag27 = false;
        this.categoryFlag28 = false;
        this.categoryFlag29 = false;
        this.categoryFlag30 = false;
        this.categoryFlag31 = false;
        this.categoryFlag32 = false;
        this.categoryFlag33 = false;
        this.categoryFlag34 = false;
        this.categoryFlag35 = false;
        this.categoryFlag36 = false;
        this.categoryFlag37 = false;
        this.categoryFlag38 = false;
        this.categoryFlag39 = false;
        this.categoryFlag40 = false;
        this.categoryFlag41 = false;
        this.categoryFlag42 = false;
        this.categoryFlag43 = false;
        this.categoryFlag44 = false;
        this.categoryFlag45 = false;
        this.categoryFlag46 = false;
        this.categoryFlag47 = false;
        this.categoryFlag48 = false;
        this.categoryFlag49 = false;
        resetPaging(i);
    }

    /**
     * Like enterNormalState, but categoryFlag10 is the one flag set.
     */
    private void enterEmptyState(int i) {
        this.categoryFlag0 = false;
        this.categoryFlag1 = false;
        this.categoryFlag2 = false;
        this.categoryFlag3 = false;
        this.categoryFlag4 = false;
        this.categoryFlag5 = false;
        this.categoryFlag6 = false;
        this.categoryFlag7 = false;
        this.categoryFlag8 = false;
        this.categoryFlag9 = false;
        this.categoryFlag10 = true;
        this.categoryFlag11 = false;
        this.categoryFlag12 = false;
        this.categoryFlag13 = false;
        this.categoryFlag14 = false;
        this.categoryFlag15 = false;
        this.categoryFlag16 = false;
        this.categoryFlag17 = false;
        this.categoryFlag18 = false;
        this.categoryFlag19 = false;
        this.categoryFlag20 = false;
        this.categoryFlag21 = false;
        this.categoryFlag22 = false;
        this.categoryFlag23 = false;
        this.categoryFlag24 = false;
        this.categoryFlag25 = false;
        this.categoryFlag26 = false;
        this.categoryFlag27 = false;
        this.categoryFlag28 = false;
        this.categoryFlag29 = false;
        this.categoryFlag30 = false;
        this.categoryFlag31 = false;
        this.categoryFlag32 = false;
        this.categoryFlag33 = false;
        this.categoryFlag34 = false;
        this.categoryFlag35 = false;
        this.categoryFlag36 = false;
        this.categoryFlag37 = false;
        this.categoryFlag38 = false;
        this.categoryFlag39 = false;
        this.categoryFlag40 = false;
        this.categoryFlag41 = false;
        this.categoryFlag42 = false;
        this.categoryFlag43 = false;
        this.categoryFlag44 = false;
        this.categoryFlag45 = false;
        this.categoryFlag46 = false;
        this.categoryFlag47 = false;
        this.categoryFlag48 = false;
        this.categoryFlag49 = false;
        resetPaging(i);
    }

    /**
     * Like enterNormalState, but categoryFlag11 is the one flag set.
     */
    private void enterLoadingState(int i) {
        this.categoryFlag0 = false;
        this.categoryFlag1 = false;
        this.categoryFlag2 = false;
        this.categoryFlag3 = false;
        this.categoryFlag4 = false;
        this.categoryFlag5 = false;
        this.categoryFlag6 = false;
        this.categoryFlag7 = false;
        this.categoryFlag8 = false;
        this.categoryFlag9 = false;
        this.categoryFlag10 = false;
        this.categoryFlag11 = true;
        this.categoryFlag12 = false;
        this.categoryFlag13 = false;
        this.categoryFlag14 = false;
        this.categoryFlag15 = false;
        this.categoryFlag16 = false;
        this.categoryFlag17 = false;
        this.categoryFlag18 = false;
        this.categoryFlag19 = false;
        this.categoryFlag20 = false;
        this.categoryFlag21 = false;
        this.categoryFlag22 = false;
        this.categoryFlag23 = false;
        this.categoryFlag24 = false;
        this.categoryFlag25 = false;
        this.categoryFlag26 = false;
        this.categoryFlag27 = false;
        this.categoryFlag28 = false;
        this.categoryFlag29 = false;
        this.categoryFlag30 = false;
        this.categoryFlag31 = false;
        this.categoryFlag32 = false;
        this.categoryFlag33 = false;
        this.categoryFlag34 = false;
        this.categoryFlag35 = false;
        this.categoryFlag36 = false;
        this.categoryFlag37 = false;
        this.categoryFlag38 = false;
        this.categoryFlag39 = false;
        this.categoryFlag40 = false;
        this.categoryFlag41 = false;
        this.categoryFlag42 = false;
        this.categoryFlag43 = false;
        this.categoryFlag44 = false;
        this.categoryFlag45 = false;
        this.categoryFlag46 = false;
        this.categoryFlag47 = false;
        this.categoryFlag48 = false;
        this.categoryFlag49 = false;
        resetPaging(i);
    }

    /**
     * Like enterNormalState, but categoryFlag12 is the one flag set.
     */
    private void enterRetryState(int i) {
        this.categoryFlag0 = false;
        this.categoryFlag1 = false;
        this.categoryFlag2 = false;
        this.categoryFlag3 = false;
        this.categoryFlag4 = false;
        this.categoryFlag5 = false;
        this.categoryFlag6 = false;
        this.categoryFlag7 = false;
        this.categoryFlag8 = false;
        this.categoryFlag9 = false;
        this.categoryFlag10 = false;
        this.categoryFlag11 = false;
        this.categoryFlag12 = true;
        this.categoryFlag13 = false;
        this.categoryFlag14 = false;
        this.categoryFlag15 = false;
        this.categoryFlag16 = false;
        this.categoryFlag17 = false;
        this.categoryFlag18 = false;
        this.categoryFlag19 = false;
        this.categoryFlag20 = false;
        this.categoryFlag21 = false;
        this.categoryFlag22 = false;
        this.categoryFlag23 = false;
        this.categoryFlag24 = false;
        this.categoryFlag25 = false;
        this.categoryFlag26 = false;
        this.categoryFlag27 = false;
        this.categoryFlag28 = false;
        this.categoryFlag29 = false;
        this.categoryFlag30 = false;
        this.categoryFlag31 = false;
        this.categoryFlag32 = false;
        this.categoryFlag33 = false;
        this.categoryFlag34 = false;
        this.categoryFlag35 = false;
        this.categoryFlag36 = false;
        this.categoryFlag37 = false;
        this.categoryFlag38 = false;
        this.categoryFlag39 = false;
        this.categoryFlag40 = false;
        this.categoryFlag41 = false;
        this.categoryFlag42 = false;
        this.categoryFlag43 = false;
        this.categoryFlag44 = false;
        this.categoryFlag45 = false;
        this.categoryFlag46 = false;
        this.categoryFlag47 = false;
        this.categoryFlag48 = false;
        this.categoryFlag49 = false;
        resetPaging(i);
    }

    /**
     * pageDot1 gets activeIndex and the other nine dots get inactiveIndex, regardless of
     * currentPage2.
     */
    private void updateToolIcons() {
        setImageResourceOf(this.pageDot1, activeIndex);
        setImageResourceOf(this.pageDot2, inactiveIndex);
        setImageResourceOf(this.pageDot3, inactiveIndex);
        setImageResourceOf(this.pageDot4, inactiveIndex);
        setImageResourceOf(this.pageDot5, inactiveIndex);
        setImageResourceOf(this.pageDot6, inactiveIndex);
        setImageResourceOf(this.pageDot7, inactiveIndex);
        setImageResourceOf(this.pageDot8, inactiveIndex);
        setImageResourceOf(this.pageDot9, inactiveIndex);
        setImageResourceOf(this.pageDot10, inactiveIndex);
    }

    /**
     * Like enterNormalState, but categoryFlag13 is the one flag set.
     */
    private void enterSavingState(int i) {
        this.categoryFlag0 = false;
        this.categoryFlag1 = false;
        this.categoryFlag2 = false;
        this.categoryFlag3 = false;
        this.categoryFlag4 = false;
        this.categoryFlag5 = false;
        this.categoryFlag6 = false;
        this.categoryFlag7 = false;
        this.categoryFlag8 = false;
        this.categoryFlag9 = false;
        this.categoryFlag10 = false;
        this.categoryFlag11 = false;
        this.categoryFlag12 = false;
        this.categoryFlag13 = true;
        this.categoryFlag14 = false;
        this.categoryFlag15 = false;
        this.categoryFlag16 = false;
        this.categoryFlag17 = false;
        this.categoryFlag18 = false;
        this.categoryFlag19 = false;
        this.categoryFlag20 = false;
        this.categoryFlag21 = false;
        this.categoryFlag22 = false;
        this.categoryFlag23 = false;
        this.categoryFlag24 = false;
        this.categoryFlag25 = false;
        this.categoryFlag26 = false;
        this.categoryFlag27 = false;
        this.categoryFlag28 = false;
        this.categoryFlag29 = false;
        this.categoryFlag30 = false;
        this.categoryFlag31 = false;
        this.categoryFlag32 = false;
        this.categoryFlag33 = false;
        this.categoryFlag34 = false;
        this.categoryFlag35 = false;
        this.categoryFlag36 = false;
        this.categoryFlag37 = false;
        this.categoryFlag38 = false;
        this.categoryFlag39 = false;
        this.categoryFlag40 = false;
        this.categoryFlag41 = false;
        this.categoryFlag42 = false;
        this.categoryFlag43 = false;
        this.categoryFlag44 = false;
        this.categoryFlag45 = false;
        this.categoryFlag46 = false;
        this.categoryFlag47 = false;
        this.categoryFlag48 = false;
        this.categoryFlag49 = false;
        resetPaging(i);
    }

    /**
     * Icon B is dimmed on the last page, taken as itemCount / currentPage (page 2 for itemCount 20
     * and currentPage 9). Icon A is dimmed on page 0. With a single page both are dimmed, and
     * nothing here removes either tint.
     */
    private void refreshNavIcons() {
        if (this.currentPage2 == this.itemCount / this.currentPage) {
            tintIconB();
        }
        if (this.currentPage2 == 0) {
            tintIconA();
        }
    }

    /**
     * Like enterNormalState, but categoryFlag14 is the one flag set.
     */
    private void enterDoneState(int i) {
        this.categoryFlag0 = false;
        this.categoryFlag1 = false;
        this.categoryFlag2 = false;
        this.categoryFlag3 = false;
        this.categoryFlag4 = false;
        this.categoryFlag5 = false;
        this.categoryFlag6 = false;
        this.categoryFlag7 = false;
        this.categoryFlag8 = false;
        this.categoryFlag9 = false;
        this.categoryFlag10 = false;
        this.categoryFlag11 = false;
        this.categoryFlag12 = false;
        this.categoryFlag13 = false;
        this.categoryFlag14 = true;
        this.categoryFlag15 = false;
        this.categoryFlag16 = false;
        this.categoryFlag17 = false;
        this.categoryFlag18 = false;
        this.categoryFlag19 = false;
        this.categoryFlag20 = false;
        this.categoryFlag21 = false;
        this.categoryFlag22 = false;
        this.categoryFlag23 = false;
        this.categoryFlag24 = false;
        this.categoryFlag25 = false;
        this.categoryFlag26 = false;
        this.categoryFlag27 = false;
        this.categoryFlag28 = false;
        this.categoryFlag29 = false;
        this.categoryFlag30 = false;
        this.categoryFlag31 = false;
        this.categoryFlag32 = false;
        this.categoryFlag33 = false;
        this.categoryFlag34 = false;
        this.categoryFlag35 = false;
        this.categoryFlag36 = false;
        this.categoryFlag37 = false;
        this.categoryFlag38 = false;
        this.categoryFlag39 = false;
        this.categoryFlag40 = false;
        this.categoryFlag41 = false;
        this.categoryFlag42 = false;
        this.categoryFlag43 = false;
        this.categoryFlag44 = false;
        this.categoryFlag45 = false;
        this.categoryFlag46 = false;
        this.categoryFlag47 = false;
        this.categoryFlag48 = false;
        this.categoryFlag49 = false;
        resetPaging(i);
    }

}

package com.pelvavex.photosuit;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;

import logging.Logger;

/**
 * Pages through the image paths held in dataPaths. The list is filled either from all of
 * imagePaths or from the entries that filterContaining picks out for one category name. The
 * categoryFlag fields choose the source, and they are checked in index order.
 */
public class PracticeImageActivity extends BaseActivity {


    private View anchorView;
    /**
     * In loadImagePage this list is only appended to and stripped of nulls, never cleared. A later
     * fill therefore adds after the earlier entries.
     */
    private final ArrayList<String> dataPaths;
    /**
     * This is the source for every fill. It is copied to a fresh array on each call, so later
     * changes to it are picked up by the next fill.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private String[] allImages;
    private String[] categoryImages1, categoryImages2, categoryImages3, categoryImages4, categoryImages5, categoryImages6, categoryImages7, categoryImages8,
            categoryImages9, categoryImages10, categoryImages11, categoryImages12, categoryImages13, categoryImages14, categoryImages15, categoryImages16, categoryImages17,
            categoryImages18, categoryImages19, categoryImages20, categoryImages21, categoryImages22, categoryImages23, categoryImages24, categoryImages25, categoryImages26,
            categoryImages27, categoryImages28, categoryImages29, categoryImages30, categoryImages31, categoryImages32, categoryImages33, categoryImages34, categoryImages35,
            categoryImages36, categoryImages37, categoryImages38, categoryImages39, categoryImages40, categoryImages41, categoryImages42, categoryImages43, categoryImages44,
            categoryImages45, categoryImages46, categoryImages47, categoryImages48, categoryImages49;


    /**
     * Indexed in step with the flags: categoryFlagN uses categoryNames.get(N) as its filter key.
     * Both lists must hold more than N entries for that category to add anything.
     */
    ArrayList<String> categoryNames, categoryKeys;

    private String currentKey;

    /**
     * categoryFlag0 selects all images. Otherwise the first true flag from 1 to 49 wins, so if
     * several are set only the lowest-numbered one applies. With none set, nothing is added and no
     * indicators are shown.
     */
    private boolean categoryFlag0, categoryFlag1, categoryFlag2, categoryFlag3, categoryFlag4, categoryFlag5, categoryFlag6, categoryFlag7, categoryFlag8, categoryFlag9, categoryFlag10,
            categoryFlag11, categoryFlag12, categoryFlag13, categoryFlag14, categoryFlag15,
            categoryFlag16, categoryFlag17, categoryFlag18, categoryFlag19, categoryFlag20,
            categoryFlag21, categoryFlag22, categoryFlag23, categoryFlag24, categoryFlag25,
            categoryFlag26, categoryFlag27, categoryFlag28, categoryFlag29, categoryFlag30,
            categoryFlag31, categoryFlag32, categoryFlag33, categoryFlag34, categoryFlag35,
            categoryFlag36, categoryFlag37, categoryFlag38, categoryFlag39, categoryFlag40,
            categoryFlag41, categoryFlag42, categoryFlag43, categoryFlag44, categoryFlag45,
            categoryFlag46, categoryFlag47, categoryFlag48, categoryFlag49;
    /**
     * When non-null, its "page" and "count" values replace currentPage2 and currentPage on every
     * call. This happens after the nextPage step, so that step has no effect while savedState is
     * set. Missing keys read as 0.
     */
    private Bundle savedState;
    /**
     * By use, currentPage2 is the zero-based page index and currentPage the number of images per
     * page. itemCount is the size of dataPaths after the last fill; a later call compares against
     * it to tell whether the list changed.
     */
    private int currentPage, currentPage2, itemCount;
    /**
     * Each holds itemCount / currentPage from the last fill made under the matching flag.
     */
    private int categoryPageCount0, categoryPageCount1, categoryPageCount2, categoryPageCount3, categoryPageCount4, categoryPageCount5
            , categoryPageCount6, categoryPageCount7, categoryPageCount8, categoryPageCount9, categoryPageCount10, categoryPageCount11, categoryPageCount12, categoryPageCount13, categoryPageCount14, categoryPageCount15, categoryPageCount16,
            categoryPageCount17, categoryPageCount18, categoryPageCount19, categoryPageCount20, categoryPageCount21, categoryPageCount22, categoryPageCount23, categoryPageCount24, categoryPageCount25, categoryPageCount26, categoryPageCount27, categoryPageCount28,
            categoryPageCount29, categoryPageCount30, categoryPageCount31, categoryPageCount32, categoryPageCount33, categoryPageCount34, categoryPageCount35, categoryPageCount36, categoryPageCount37, categoryPageCount38, categoryPageCount39, categoryPageCount40,
            categoryPageCount41, categoryPageCount42, categoryPageCount43, categoryPageCount44, categoryPageCount45, categoryPageCount46, categoryPageCount47, categoryPageCount48, categoryPageCount49;
    private ImageView imageView;
    private View errorView;
    private TextView counterText;

    /**
     * Moves to the next (1), previous (-1) or first (0) page and shows it, filling dataPaths first
     * if it holds too few entries for that page. Any other value keeps the current index.
     * Exceptions are logged and swallowed, so a failure leaves whatever state had been reached.
     */
    public void loadImagePage(int nextPage) {
        try {
            // This runs before any data work, so its effect stays in place even if a later step
            // throws.
            resetImageViews();

            if (nextPage == 1) {
                currentPage2++;
            } else if (nextPage == -1) {
                // There is no lower bound, so from page 0 this gives -1.
                currentPage2--;
            } else if (nextPage == 0) {
                currentPage2 = 0;
            }
            if (savedState != null) {
                currentPage2 = savedState.getInt("page");
                currentPage = savedState.getInt("count");
            }

            Logger.debug(logTag, "getImages: stickerdata: " + dataPaths.size());
            // A refill happens only when dataPaths is shorter than the end of the requested page,
            // (currentPage2 + 1) * currentPage. Example: at 20 per page, page 2 needs 60 entries.
            // With 40 entries it refills; with 60 it just loads the page.
            if (dataPaths.size() < (currentPage2 * currentPage) + currentPage) {
                // Refill when nothing has been counted yet or when dataPaths has changed size
                // since the last count; otherwise the existing list is paged as it is.
                if (itemCount == 0 || itemCount != dataPaths.size()) {
                    // fill the list with the images of the selected category, or all images
                    if (!categoryFlag0) {
                        if (categoryFlag1) {

                            // Category 1 reads index 1, so both lists need at least 2 entries.
                            // With fewer, this call adds nothing.
                            if (categoryNames.size() > 1 && categoryKeys.size() > 1) {

                                currentKey = (categoryNames.get(1));
                                // The filter result is kept in this category's own field. An empty
                                // result hands over to buildPageSets and adds nothing here. A null
                                // result takes the else branch, where Collections.addAll throws
                                // NullPointerException and the catch below logs it.
                                categoryImages1 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages1 != null && categoryImages1.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages1);
                                    // Stripping after the append removes nulls from the filter
                                    // result as well as any already in the list.
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag2) {
                            // Category 2 reads index 2 and needs at least 3 entries in both lists.
                            if (categoryNames.size() > 2 && categoryKeys.size() > 2) {

                                currentKey = (categoryNames.get(2));
                                categoryImages2 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages2 != null && categoryImages2.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages2);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag3) {
                            // Category 3 reads index 3 and needs at least 4 entries in both lists.
                            if (categoryNames.size() > 3 && categoryKeys.size() > 3) {

                                currentKey = (categoryNames.get(3));
                                categoryImages3 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages3 != null && categoryImages3.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages3);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag4) {
                            // Category 4 reads index 4 and needs at least 5 entries in both lists.
                            if (categoryNames.size() > 4 && categoryKeys.size() > 4) {

                                currentKey = (categoryNames.get(4));
                                categoryImages4 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages4 != null && categoryImages4.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages4);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }

                        } else if (categoryFlag5) {

                            // Category 5 reads index 5 and needs at least 6 entries in both lists.
                            if (categoryNames.size() > 5 && categoryKeys.size() > 5) {
                                currentKey = (categoryNames.get(5));
                                categoryImages5 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages5 != null && categoryImages5.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages5);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag6) {
                            // Category 6 reads index 6 and needs at least 7 entries in both lists.
                            if (categoryNames.size() > 6 && categoryKeys.size() > 6) {
                                currentKey = (categoryNames.get(6));
                                categoryImages6 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages6 != null && categoryImages6.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages6);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag7) {
                            // Category 7 reads index 7 and needs at least 8 entries in both lists.
                            if (categoryNames.size() > 7 && categoryKeys.size() > 7) {
                                currentKey = (categoryNames.get(7));
                                categoryImages7 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages7 != null && categoryImages7.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages7);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag8) {
                            // Category 8 reads index 8 and needs at least 9 entries in both lists.
                            if (categoryNames.size() > 8 && categoryKeys.size() > 8) {
                                currentKey = (categoryNames.get(8));
                                categoryImages8 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages8 != null && categoryImages8.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages8);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag9) {
                            // Category 9 reads index 9 and needs at least 10 entries in both
                            // lists.
                            if (categoryNames.size() > 9 && categoryKeys.size() > 9) {
                                currentKey = (categoryNames.get(9));
                                categoryImages9 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages9 != null && categoryImages9.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages9);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag10) {
                            // Category 10 reads index 10 and needs at least 11 entries in both
                            // lists.
                            if (categoryNames.size() > 10 && categoryKeys.size() > 10) {
                                currentKey = (categoryNames.get(10));
                                categoryImages10 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages10 != null && categoryImages10.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages10);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag11) {
                            // Category 11 reads index 11 and needs at least 12 entries in both
                            // lists.
                            if (categoryNames.size() > 11 && categoryKeys.size() > 11) {
                                currentKey = (categoryNames.get(11));
                                categoryImages11 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages11 != null && categoryImages11.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages11);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag12) {
                            // Category 12 reads index 12 and needs at least 13 entries in both
                            // lists.
                            if (categoryNames.size() > 12 && categoryKeys.size() > 12) {
                                currentKey = (categoryNames.get(12));
                                categoryImages12 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages12 != null && categoryImages12.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages12);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag13) {
                            // Category 13 reads index 13 and needs at least 14 entries in both
                            // lists.
                            if (categoryNames.size() > 13 && categoryKeys.size() > 13) {
                                currentKey = (categoryNames.get(13));
                                categoryImages13 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages13 != null && categoryImages13.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages13);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag14) {
                            // Category 14 reads index 14 and needs at least 15 entries in both
                            // lists.
                            if (categoryNames.size() > 14 && categoryKeys.size() > 14) {
                                currentKey = (categoryNames.get(14));
                                categoryImages14 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages14 != null && categoryImages14.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages14);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag15) {
                            // Category 15 reads index 15 and needs at least 16 entries in both
                            // lists.
                            if (categoryNames.size() > 15 && categoryKeys.size() > 15) {
                                currentKey = (categoryNames.get(15));
                                categoryImages15 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages15 != null && categoryImages15.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages15);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag16) {
                            // Category 16 reads index 16 and needs at least 17 entries in both
                            // lists.
                            if (categoryNames.size() > 16 && categoryKeys.size() > 16) {
                                currentKey = (categoryNames.get(16));
                                categoryImages16 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages16 != null && categoryImages16.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages16);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag17) {
                            // Category 17 reads index 17 and needs at least 18 entries in both
                            // lists.
                            if (categoryNames.size() > 17 && categoryKeys.size() > 17) {
                                currentKey = (categoryNames.get(17));
                                categoryImages17 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages17 != null && categoryImages17.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages17);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag18) {
                            // Category 18 reads index 18 and needs at least 19 entries in both
                            // lists.
                            if (categoryNames.size() > 18 && categoryKeys.size() > 18) {
                                currentKey = (categoryNames.get(18));
                                categoryImages18 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages18 != null && categoryImages18.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages18);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag19) {
                            // Category 19 reads index 19 and needs at least 20 entries in both
                            // lists.
                            if (categoryNames.size() > 19 && categoryKeys.size() > 19) {
                                currentKey = (categoryNames.get(19));
                                categoryImages19 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages19 != null && categoryImages19.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages19);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag20) {
                            // Category 20 reads index 20 and needs at least 21 entries in both
                            // lists.
                            if (categoryNames.size() > 20 && categoryKeys.size() > 20) {
                                currentKey = (categoryNames.get(20));
                                categoryImages20 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages20 != null && categoryImages20.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages20);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag21) {
                            // Category 21 reads index 21 and needs at least 22 entries in both
                            // lists.
                            if (categoryNames.size() > 21 && categoryKeys.size() > 21) {
                                currentKey = (categoryNames.get(21));
                                categoryImages21 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages21 != null && categoryImages21.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages21);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag22) {
                            // Category 22 reads index 22 and needs at least 23 entries in both
                            // lists.
                            if (categoryNames.size() > 22 && categoryKeys.size() > 22) {
                                currentKey = (categoryNames.get(22));
                                categoryImages22 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages22 != null && categoryImages22.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages22);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag23) {
                            // Category 23 reads index 23 and needs at least 24 entries in both
                            // lists.
                            if (categoryNames.size() > 23 && categoryKeys.size() > 23) {
                                currentKey = (categoryNames.get(23));
                                categoryImages23 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages23 != null && categoryImages23.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages23);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag24) {
                            // Category 24 reads index 24 and needs at least 25 entries in both
                            // lists.
                            if (categoryNames.size() > 24 && categoryKeys.size() > 24) {
                                currentKey = (categoryNames.get(24));
                                categoryImages24 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages24 != null && categoryImages24.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages24);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag25) {
                            // Category 25 reads index 25 and needs at least 26 entries in both
                            // lists.
                            if (categoryNames.size() > 25 && categoryKeys.size() > 25) {
                                currentKey = (categoryNames.get(25));
                                categoryImages25 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages25 != null && categoryImages25.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages25);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag26) {
                            // Category 26 reads index 26 and needs at least 27 entries in both
                            // lists.
                            if (categoryNames.size() > 26 && categoryKeys.size() > 26) {
                                currentKey = (categoryNames.get(26));
                                categoryImages26 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages26 != null && categoryImages26.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages26);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag27) {
                            // Category 27 reads index 27 and needs at least 28 entries in both
                            // lists.
                            if (categoryNames.size() > 27 && categoryKeys.size() > 27) {
                                currentKey = (categoryNames.get(27));
                                categoryImages27 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages27 != null && categoryImages27.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages27);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag28) {
                            // Category 28 reads index 28 and needs at least 29 entries in both
                            // lists.
                            if (categoryNames.size() > 28 && categoryKeys.size() > 28) {
                                currentKey = (categoryNames.get(28));
                                categoryImages28 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages28 != null && categoryImages28.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages28);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag29) {
                            // Category 29 reads index 29 and needs at least 30 entries in both
                            // lists.
                            if (categoryNames.size() > 29 && categoryKeys.size() > 29) {
                                currentKey = (categoryNames.get(29));
                                categoryImages29 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages29 != null && categoryImages29.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages29);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag30) {
                            // Category 30 reads index 30 and needs at least 31 entries in both
                            // lists.
                            if (categoryNames.size() > 30 && categoryKeys.size() > 30) {
                                currentKey = (categoryNames.get(30));
                                categoryImages30 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages30 != null && categoryImages30.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages30);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag31) {
                            // Category 31 reads index 31 and needs at least 32 entries in both
                            // lists.
                            if (categoryNames.size() > 31 && categoryKeys.size() > 31) {
                                currentKey = (categoryNames.get(31));
                                categoryImages31 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages31 != null && categoryImages31.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages31);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag32) {
                            // Category 32 reads index 32 and needs at least 33 entries in both
                            // lists.
                            if (categoryNames.size() > 32 && categoryKeys.size() > 32) {
                                currentKey = (categoryNames.get(32));
                                categoryImages32 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages32 != null && categoryImages32.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages32);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag33) {
                            // Category 33 reads index 33 and needs at least 34 entries in both
                            // lists.
                            if (categoryNames.size() > 33 && categoryKeys.size() > 33) {
                                currentKey = (categoryNames.get(33));
                                categoryImages33 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages33 != null && categoryImages33.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages33);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag34) {
                            // Category 34 reads index 34 and needs at least 35 entries in both
                            // lists.
                            if (categoryNames.size() > 34 && categoryKeys.size() > 34) {
                                currentKey = (categoryNames.get(34));
                                categoryImages34 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages34 != null && categoryImages34.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages34);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag35) {
                            // Category 35 reads index 35 and needs at least 36 entries in both
                            // lists.
                            if (categoryNames.size() > 35 && categoryKeys.size() > 35) {
                                currentKey = (categoryNames.get(35));
                                categoryImages35 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages35 != null && categoryImages35.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages35);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag36) {
                            // Category 36 reads index 36 and needs at least 37 entries in both
                            // lists.
                            if (categoryNames.size() > 36 && categoryKeys.size() > 36) {
                                currentKey = (categoryNames.get(36));
                                categoryImages36 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages36 != null && categoryImages36.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages36);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag37) {
                            // Category 37 reads index 37 and needs at least 38 entries in both
                            // lists.
                            if (categoryNames.size() > 37 && categoryKeys.size() > 37) {
                                currentKey = (categoryNames.get(37));
                                categoryImages37 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages37 != null && categoryImages37.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages37);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag38) {
                            // Category 38 reads index 38 and needs at least 39 entries in both
                            // lists.
                            if (categoryNames.size() > 38 && categoryKeys.size() > 38) {
                                currentKey = (categoryNames.get(38));
                                categoryImages38 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages38 != null && categoryImages38.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages38);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag39) {
                            // Category 39 reads index 39 and needs at least 40 entries in both
                            // lists.
                            if (categoryNames.size() > 39 && categoryKeys.size() > 39) {
                                currentKey = (categoryNames.get(39));
                                categoryImages39 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages39 != null && categoryImages39.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages39);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag40) {
                            // Category 40 reads index 40 and needs at least 41 entries in both
                            // lists.
                            if (categoryNames.size() > 40 && categoryKeys.size() > 40) {
                                currentKey = (categoryNames.get(40));
                                categoryImages40 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages40 != null && categoryImages40.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages40);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag41) {
                            // Category 41 reads index 41 and needs at least 42 entries in both
                            // lists.
                            if (categoryNames.size() > 41 && categoryKeys.size() > 41) {
                                currentKey = (categoryNames.get(41));
                                categoryImages41 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages41 != null && categoryImages41.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages41);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag42) {
                            // Category 42 reads index 42 and needs at least 43 entries in both
                            // lists.
                            if (categoryNames.size() > 42 && categoryKeys.size() > 42) {
                                currentKey = (categoryNames.get(42));
                                categoryImages42 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages42 != null && categoryImages42.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages42);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag43) {
                            // Category 43 reads index 43 and needs at least 44 entries in both
                            // lists.
                            if (categoryNames.size() > 43 && categoryKeys.size() > 43) {
                                currentKey = (categoryNames.get(43));
                                categoryImages43 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages43 != null && categoryImages43.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages43);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag44) {
                            // Category 44 reads index 44 and needs at least 45 entries in both
                            // lists.
                            if (categoryNames.size() > 44 && categoryKeys.size() > 44) {
                                currentKey = (categoryNames.get(44));
                                categoryImages44 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages44 != null && categoryImages44.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages44);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag45) {
                            // Category 45 reads index 45 and needs at least 46 entries in both
                            // lists.
                            if (categoryNames.size() > 45 && categoryKeys.size() > 45) {
                                currentKey = (categoryNames.get(45));
                                categoryImages45 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages45 != null && categoryImages45.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages45);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag46) {
                            // Category 46 reads index 46 and needs at least 47 entries in both
                            // lists.
                            if (categoryNames.size() > 46 && categoryKeys.size() > 46) {
                                currentKey = (categoryNames.get(46));
                                categoryImages46 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages46 != null && categoryImages46.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages46);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag47) {
                            // Category 47 reads index 47 and needs at least 48 entries in both
                            // lists.
                            if (categoryNames.size() > 47 && categoryKeys.size() > 47) {
                                currentKey = (categoryNames.get(47));
                                categoryImages47 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages47 != null && categoryImages47.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages47);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag48) {
                            // Category 48 reads index 48 and needs at least 49 entries in both
                            // lists.
                            if (categoryNames.size() > 48 && categoryKeys.size() > 48) {
                                currentKey = (categoryNames.get(48));
                                categoryImages48 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages48 != null && categoryImages48.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages48);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        } else if (categoryFlag49) {
                            // Category 49 reads index 49, the last flag checked, and needs at
                            // least 50 entries in both lists.
                            if (categoryNames.size() > 49 && categoryKeys.size() > 49) {
                                currentKey = (categoryNames.get(49));
                                categoryImages49 = filterContaining(imagePaths.toArray(new String[imagePaths.size()]), currentKey);
                                if (categoryImages49 != null && categoryImages49.length == 0) {
                                    buildPageSets(nextPage);
                                } else {
                                    Collections.addAll(dataPaths, categoryImages49);
                                    dataPaths.removeAll(Collections.singleton(null));
                                }
                            }
                        }

                    } else {
                        allImages = imagePaths.toArray(new String[imagePaths.size()]);
                        // Size and length are joined with no separator, so 12 and 12 log as
                        // "1212".
                        Logger.debug(logTag, "allImageList_01category_1_list" + imagePaths.size() + allImages.length);
                        // An empty imagePaths hands over to buildPageSets and appends nothing.
                        if (allImages != null && allImages.length == 0) {
                            buildPageSets(nextPage);
                        } else {
                            // Here nulls are stripped before the append, so a null inside
                            // imagePaths stays in dataPaths.
                            dataPaths.removeAll(Collections.singleton(null));
                            Collections.addAll(dataPaths, allImages);
                        }

                    }
                    // Counted after the fill, so the next call skips the refill unless dataPaths
                    // changes size.
                    itemCount = dataPaths.size();

                    // Right after the assignment the size comparison always holds, so a page loads
                    // only when dataPaths is non-empty.
                    if (itemCount != 0 && itemCount == dataPaths.size()) {
                        loadPageImages(nextPage);
                    }
                    // remember the page count of the active category and show its indicators
                    if (categoryFlag0) {
                        // Integer division counts only full pages, and one indicator is added on
                        // top. Example: 45 images at 20 per page give 2 and show 3 indicators; 40
                        // images also give 2 and show 3.
                        categoryPageCount0 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount0 + 1);
                    } else if (categoryFlag1) {
                        categoryPageCount1 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount1 + 1);
                    } else if (categoryFlag2) {
                        categoryPageCount2 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount2 + 1);
                    } else if (categoryFlag3) {
                        categoryPageCount3 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount3 + 1);
                    } else if (categoryFlag4) {
                        categoryPageCount4 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount4 + 1);
                    } else if (categoryFlag5) {
                        categoryPageCount5 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount5 + 1);
                    } else if (categoryFlag6) {
                        categoryPageCount6 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount6 + 1);
                    } else if (categoryFlag7) {
                        categoryPageCount7 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount7 + 1);
                    } else if (categoryFlag8) {
                        categoryPageCount8 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount8 + 1);
                    } else if (categoryFlag9) {
                        categoryPageCount9 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount9 + 1);
                    } else if (categoryFlag10) {
                        categoryPageCount10 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount10 + 1);
                    } else if (categoryFlag11) {
                        categoryPageCount11 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount11 + 1);
                    } else if (categoryFlag12) {
                        categoryPageCount12 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount12 + 1);
                    } else if (categoryFlag13) {
                        categoryPageCount13 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount13 + 1);
                    } else if (categoryFlag14) {
                        categoryPageCount14 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount14 + 1);
                    } else if (categoryFlag15) {
                        categoryPageCount15 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount15 + 1);
                    } else if (categoryFlag16) {
                        categoryPageCount16 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount16 + 1);
                    } else if (categoryFlag17) {
                        categoryPageCount17 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount17 + 1);
                    } else if (categoryFlag18) {
                        categoryPageCount18 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount18 + 1);
                    } else if (categoryFlag19) {
                        categoryPageCount19 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount19 + 1);
                    } else if (categoryFlag20) {
                        categoryPageCount20 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount20 + 1);
                    } else if (categoryFlag21) {
                        categoryPageCount21 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount21 + 1);
                    } else if (categoryFlag22) {
                        categoryPageCount22 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount22 + 1);
                    } else if (categoryFlag23) {
                        categoryPageCount23 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount23 + 1);
                    } else if (categoryFlag24) {
                        categoryPageCount24 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount24 + 1);
                    } else if (categoryFlag25) {
                        categoryPageCount25 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount25 + 1);
                    } else if (categoryFlag26) {
                        categoryPageCount26 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount26 + 1);
                    } else if (categoryFlag27) {
                        categoryPageCount27 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount27 + 1);
                    } else if (categoryFlag28) {
                        categoryPageCount28 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount28 + 1);
                    } else if (categoryFlag29) {
                        categoryPageCount29 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount29 + 1);
                    } else if (categoryFlag30) {
                        categoryPageCount30 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount30 + 1);
                    } else if (categoryFlag31) {
                        categoryPageCount31 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount31 + 1);
                    } else if (categoryFlag32) {
                        categoryPageCount32 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount32 + 1);
                    } else if (categoryFlag33) {
                        categoryPageCount33 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount33 + 1);
                    } else if (categoryFlag34) {
                        categoryPageCount34 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount34 + 1);
                    } else if (categoryFlag35) {
                        categoryPageCount35 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount35 + 1);
                    } else if (categoryFlag36) {
                        categoryPageCount36 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount36 + 1);
                    } else if (categoryFlag37) {
                        categoryPageCount37 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount37 + 1);
                    } else if (categoryFlag38) {
                        categoryPageCount38 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount38 + 1);
                    } else if (categoryFlag39) {
                        categoryPageCount39 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount39 + 1);
                    } else if (categoryFlag40) {
                        categoryPageCount40 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount40 + 1);
                    } else if (categoryFlag41) {
                        categoryPageCount41 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount41 + 1);
                    } else if (categoryFlag42) {
                        categoryPageCount42 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount42 + 1);
                    } else if (categoryFlag43) {
                        categoryPageCount43 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount43 + 1);
                    } else if (categoryFlag44) {
                        categoryPageCount44 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount44 + 1);
                    } else if (categoryFlag45) {
                        categoryPageCount45 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount45 + 1);
                    } else if (categoryFlag46) {
                        categoryPageCount46 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount46 + 1);
                    } else if (categoryFlag47) {
                        categoryPageCount47 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount47 + 1);
                    } else if (categoryFlag48) {
                        categoryPageCount48 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount48 + 1);
                    } else if (categoryFlag49) {
                        categoryPageCount49 = itemCount / currentPage;
                        showStepIndicators(categoryPageCount49 + 1);
                    }
                } else {
                    // Same count as last time: the existing list is paged without a refill.
                    loadPageImages(nextPage);
                }

            } else {
                // There are already enough entries for the requested page, so there is no fill and
                // no indicator update.
                loadPageImages(nextPage);
            }

        } catch (Exception e) {
            // Every failure in this method ends here and is only logged; the caller gets no
            // signal.
            Logger.error(e);

        }

    } // end loadImagePage


} // end class

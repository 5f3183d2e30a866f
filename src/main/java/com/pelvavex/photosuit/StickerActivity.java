package com.pelvavex.photosuit;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b2.DialogHelper;

import c2.DownloadProgressDialog;

import com.android.progressview.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;

import m2.Logger;

import q4.AdManager;

public class StickerActivity extends BaseAdActivity {

    /**
     * Page number used to compute the index offset in both listeners. A slot's index is page times
     * 9 or page times 12, plus its position.
     */
    private int currentPage = 0;
    private boolean modeFlag8 = false;
    private boolean modeFlag12 = false;
    /**
     * Static, so it is shared by every instance of this activity rather than owned by one.
     */
    public static DownloadProgressDialog progressDialog4;
    /**
     * Static, so it is shared across instances of this activity.
     */
    static Activity currentActivity;

    private ImageView previewImage01, previewImage02, previewImage03, previewImage04, previewImage05, previewImage06,
            previewImage07, previewImage08, previewImage09, previewImage10, bannerImage1, bannerImage2;
    /**
     * These nine icons pair in order with previewImage01 to previewImage09: deleteImage01,
     * bannerImage3, deleteImage03, bannerImage4, bottomPreview, toolIconO, advanceEmojiLoad,
     * toolIconQ, rightArrow. Both long-click and overlay listeners rely on this order.
     */
    private ImageView deleteImage01, bannerImage3, deleteImage03, bannerImage4, bottomPreview, toolIconO,
            advanceEmojiLoad, toolIconQ, rightArrow;
    private ImageView iconImage1, iconImage2;
    private FrameLayout containerFrame1, containerFrame2;

    private ImageView categoryImage1, categoryImage2, categoryImage3, categoryImage4, categoryImage5, categoryImage6,
            categoryImage7, categoryImage8, categoryImage9, categoryImage10, categoryImage11, categoryImage12,
            categoryImage13, categoryImage14, categoryImage15, categoryImage16, categoryImage17, categoryImage18,
            categoryImage19, categoryImage20, categoryImage21, categoryImage22, categoryImage23, categoryImage24,
            categoryImage25, categoryImage26, categoryImage27, categoryImage28, categoryImage29, categoryImage30,
            categoryImage31, categoryImage32, categoryImage33, categoryImage34, categoryImage35, categoryImage36,
            categoryImage37, categoryImage38, categoryImage39, categoryImage40, categoryImage41, categoryImage42,
            categoryImage43, categoryImage44, categoryImage45, categoryImage46, categoryImage47, categoryImage48,
            categoryImage49, categoryImage50;

    private TextView categoryText1, categoryText2, categoryText3, categoryText4, categoryText5, categoryText6,
            categoryText7, categoryText8, categoryText9, categoryText10, categoryText11, categoryText12,
            categoryText13, categoryText14, categoryText15, categoryText16, categoryText17, categoryText18,
            categoryText19, categoryText20, categoryText21, categoryText22, categoryText23, categoryText24,
            categoryText25, categoryText26, categoryText27, categoryText28, categoryText29, categoryText30,
            categoryText31, categoryText32, categoryText33, categoryText34, categoryText35, categoryText36,
            categoryText37, categoryText38, categoryText39, categoryText40, categoryText41, categoryText42,
            categoryText43, categoryText44, categoryText45, categoryText46, categoryText47, categoryText48,
            categoryText49, categoryText50;

    private View divider;
    private View categoryIndicator1, categoryIndicator2, categoryIndicator3, categoryIndicator4, categoryIndicator5,
            categoryIndicator6, categoryIndicator7, categoryIndicator8, categoryIndicator9, categoryIndicator10,
            categoryIndicator11, categoryIndicator12, categoryIndicator13, categoryIndicator14, categoryIndicator15,
            categoryIndicator16, categoryIndicator17, categoryIndicator18, categoryIndicator19, categoryIndicator20,
            categoryIndicator21, categoryIndicator22, categoryIndicator23, categoryIndicator24, categoryIndicator25,
            categoryIndicator26, categoryIndicator27, categoryIndicator28, categoryIndicator29, categoryIndicator30,
            categoryIndicator31, categoryIndicator32, categoryIndicator33, categoryIndicator34, categoryIndicator35,
            categoryIndicator36, categoryIndicator37, categoryIndicator38, categoryIndicator39, categoryIndicator40,
            categoryIndicator41, categoryIndicator42, categoryIndicator43, categoryIndicator44, categoryIndicator45,
            categoryIndicator46, categoryIndicator47, categoryIndicator48, categoryIndicator49;

    private FrameLayout categoryFrame1, categoryFrame2, categoryFrame3, categoryFrame4, categoryFrame5, categoryFrame6,
            categoryFrame7, categoryFrame8, categoryFrame9, categoryFrame10, categoryFrame11, categoryFrame12,
            categoryFrame13, categoryFrame14, categoryFrame15, categoryFrame16, categoryFrame17, categoryFrame18,
            categoryFrame19, categoryFrame20, categoryFrame21, categoryFrame22, categoryFrame23, categoryFrame24,
            categoryFrame25, categoryFrame26, categoryFrame27, categoryFrame28, categoryFrame29, categoryFrame30,
            categoryFrame31, categoryFrame32, categoryFrame33, categoryFrame34, categoryFrame35, categoryFrame36,
            categoryFrame37, categoryFrame38, categoryFrame39, categoryFrame40, categoryFrame41, categoryFrame42,
            categoryFrame43, categoryFrame44, categoryFrame45, categoryFrame46, categoryFrame47, categoryFrame48,
            categoryFrame49, categoryFrame50;

    FrameLayout downloadButton;
    ImageView drawerArrow;
    View downloadMoreIndicator;
    /**
     * Kept as lists alongside the numbered fields, which allows the views to be handled by
     * position.
     */
    private ArrayList<FrameLayout> frameList = new ArrayList<>();
    private ArrayList<TextView> textList = new ArrayList<>();
    private ArrayList<ImageView> imageList = new ArrayList<>();

    private AVLoadingIndicatorView slotLoader1, slotLoader2, slotLoader3, slotLoader4, slotLoader5, slotLoader6,
            slotLoader7, slotLoader8, slotLoader9, slotLoader10, slotLoader11, slotLoader12;

    FrameLayout previewFrame01, previewFrame02, previewFrame03, previewFrame04, previewFrame05, previewFrame06,
            previewFrame07, previewFrame08, previewFrame09, previewFrame10, previewFrame11, previewFrame12;

    private ImageView dotImage1, dotImage2, dotImage3, dotImage4, dotImage5, dotImage6, dotImage7, dotImage8,
            dotImage9, dotImage10;

    private int categoryCount1, categoryCount2, categoryCount3, categoryCount4, categoryCount5, categoryCount6,
            categoryCount7, categoryCount8, categoryCount9, categoryCount10, categoryCount11, categoryCount12,
            categoryCount13, categoryCount14, categoryCount15, categoryCount16, categoryCount17, categoryCount18,
            categoryCount19, categoryCount20, categoryCount21, categoryCount22, categoryCount23, categoryCount24,
            categoryCount25, categoryCount26, categoryCount27, categoryCount28, categoryCount29, categoryCount30,
            categoryCount31, categoryCount32, categoryCount33, categoryCount34, categoryCount35, categoryCount36,
            categoryCount37, categoryCount38, categoryCount39, categoryCount40, categoryCount41, categoryCount42,
            categoryCount43, categoryCount44, categoryCount45, categoryCount46, categoryCount47, categoryCount48,
            categoryCount49, categoryCount50;

    HorizontalScrollView stickerScrollView;
    String imageName;
    private File stickerFile;
    /**
     * Written by both the slot and overlay listeners just before they act, so it always holds the
     * index from the most recent tap or delete.
     */
    private int categoryIndex = 0;
    private DialogHelper stickerCache = new DialogHelper();
    private ArrayList<String> stickerNames = new ArrayList<>();
    private String imagePath;
    int pageIndex = 0;
    private String stickerFolder = "stickers/";
    private int dotIndex = 0;
    private LinearLayout bottomToolbar;
    private Button actionButton;
    /**
     * Together with the divider being visible, this switches the listeners to nine slots per page.
     * If either is off, pages hold twelve.
     */
    private boolean batchLoadEnabled = true;
    int pageCount;
    private ArrayList<File> stickerFiles = new ArrayList<>();
    private ArrayList<String> filterStrings = new ArrayList<>();

    /**
     * Tap on a sticker slot: opens it, or hides the overlay icons if one of them is shown.
     */
    View.OnClickListener slotClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // While any overlay icon is visible, a tap only dismisses the icons and opens nothing.
            // The user must tap again to open a sticker.
            if( deleteImage01.getVisibility() == View.VISIBLE || bannerImage3.getVisibility() == View.VISIBLE ||
                    deleteImage03.getVisibility() == View.VISIBLE ||
                    bannerImage4.getVisibility() == View.VISIBLE ||
                    bottomPreview.getVisibility() == View.VISIBLE ||
                    toolIconO.getVisibility() == View.VISIBLE ||
                    advanceEmojiLoad.getVisibility() == View.VISIBLE ||
                    toolIconQ.getVisibility() == View.VISIBLE ||
                    rightArrow.getVisibility() == View.VISIBLE
            ){
                hideToolIcons();
            } else {
                // Nine slots per page when the divider is shown in batch mode, twelve otherwise
                int offset = 0;
                // On page 0 the offset is 0 in either mode. Otherwise, in nine-slot mode, page 2
                // gives offset 18, so the third slot maps to index 20. In twelve-slot mode the
                // same tap maps to 24 + 2 = 26.
                if(currentPage != 0){
                    if(divider.getVisibility() == View.VISIBLE && batchLoadEnabled){
                        offset = 9*currentPage;
                    } else {
                        offset = 12*currentPage;
                    }
                }
                // A view that matches none of the twelve slots leaves categoryIndex at its
                // previous value, and that value is what gets opened.
                if (v == previewImage01) {
                    categoryIndex = offset + 0;
                } else if (v == previewImage02) {
                    categoryIndex = offset + 1;
                } else if (v == previewImage03) {
                    categoryIndex = offset + 2;
                } else if (v == previewImage04) {
                    categoryIndex = offset + 3;
                } else if (v == previewImage05) {
                    categoryIndex = offset + 4;
                } else if (v == previewImage06) {
                    categoryIndex = offset + 5;
                } else if (v == previewImage07) {
                    categoryIndex = offset + 6;
                } else if (v == previewImage08) {
                    categoryIndex = offset + 7;
                } else if (v == previewImage09) {
                    categoryIndex = offset + 8;
                } else if (v == previewImage10) {
                    categoryIndex = offset + 9;
                } else if (v == bannerImage1) {
                    categoryIndex = offset + 10;
                } else if (v == bannerImage2) {
                    categoryIndex = offset + 11;
                }
                Logger.info(logTag, "Position==>" + categoryIndex);
                openStickerEditor(categoryIndex);
            }

        }
    };
    /**
     * Long tap on a sticker slot: hides the overlay icons, then toggles the one of that slot.
     */
    View.OnLongClickListener slotLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            Logger.debug(logTag, "onLongClick: --- "+v);
            hideToolIcons();
            // Only the first nine slots have an overlay icon. A long press on previewImage10,
            // bannerImage1 or bannerImage2 only runs hideToolIcons.
            if (v == previewImage01) {

                if( deleteImage01.getVisibility() == View.VISIBLE) {
                    deleteImage01.setVisibility(View.GONE);
                } else {
                    deleteImage01.setVisibility(View.VISIBLE);
                }
            }
            else if (v ==previewImage02){

                if( bannerImage3.getVisibility() == View.VISIBLE) {
                    bannerImage3.setVisibility(View.GONE);
                } else {
                    bannerImage3.setVisibility(View.VISIBLE);
                }
            }
            else if (v ==previewImage03){

                if( deleteImage03.getVisibility() == View.VISIBLE) {
                    deleteImage03.setVisibility(View.GONE);
                } else {
                    deleteImage03.setVisibility(View.VISIBLE);
                }
            }
            else if (v ==previewImage04){

                if( bannerImage4.getVisibility() == View.VISIBLE) {
                    bannerImage4.setVisibility(View.GONE);
                } else {
                    bannerImage4.setVisibility(View.VISIBLE);
                }
            }
            else if (v ==previewImage05){

                if( bottomPreview.getVisibility() == View.VISIBLE) {
                    bottomPreview.setVisibility(View.GONE);
                } else {
                    bottomPreview.setVisibility(View.VISIBLE);
                }

            }
            else if (v ==previewImage06){

                if( toolIconO.getVisibility() == View.VISIBLE) {
                    toolIconO.setVisibility(View.GONE);
                } else {
                    toolIconO.setVisibility(View.VISIBLE);
                }

            }
            else if (v ==previewImage07){

                if( advanceEmojiLoad.getVisibility() == View.VISIBLE) {
                    advanceEmojiLoad.setVisibility(View.GONE);
                } else {
                    advanceEmojiLoad.setVisibility(View.VISIBLE);
                }

            }
            else if (v ==previewImage08){

                if( toolIconQ.getVisibility() == View.VISIBLE) {
                    toolIconQ.setVisibility(View.GONE);
                } else {
                    toolIconQ.setVisibility(View.VISIBLE);
                }

            }
            else if (v ==previewImage09){

                if( rightArrow.getVisibility() == View.VISIBLE) {
                    rightArrow.setVisibility(View.GONE);
                } else {
                    rightArrow.setVisibility(View.VISIBLE);
                }

            }


            // Returning true consumes the long press, so slotClickListener does not also fire for
            // the same touch.
            return true;
        }
    };

    /**
     * Tap on an overlay icon: deletes the sticker of that slot.
     */
    View.OnClickListener overlayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int offset = 0;
            // This offset rule must stay identical to the one in slotClickListener. Otherwise an
            // overlay icon would act on a different index than the slot it sits on.
            if(currentPage != 0){
                if(divider.getVisibility() == View.VISIBLE && batchLoadEnabled){
                    offset = 9*currentPage;
                } else {
                    offset = 12*currentPage;
                }
            }
            // Overlay icons cover only positions offset + 0 to offset + 8. A view matching none of
            // them leaves categoryIndex unchanged before deleteSticker runs.
            if (v == deleteImage01) {
                categoryIndex = offset + 0;
            }
            else if (v == bannerImage3) {
                categoryIndex = offset + 1;
            }
            else if (v == deleteImage03) {
                categoryIndex = offset + 2;
            }
            else if (v == bannerImage4) {
                categoryIndex = offset + 3;
            }
            else if (v == bottomPreview) {
                categoryIndex = offset + 4;
            }
            else if (v == toolIconO) {
                categoryIndex = offset + 5;
            }
            else if (v == advanceEmojiLoad) {
                categoryIndex = offset + 6;
            }
            else if (v == toolIconQ) {
                categoryIndex = offset + 7;
            }
            else if (v == rightArrow) {
                categoryIndex = offset + 8;
            }


            Logger.info(logTag,"Position==>" +categoryIndex);
            deleteSticker(categoryIndex);
        }
    };

    FileSizeTask fileSizeTask;
    AdManager adManager;
}

package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.fashion.tattoo.name.my.photo.editor.R;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;

import common.AppConstants;

/**
 * Screen built from fifty category slots, a strip of page buttons, twelve preview cells and ten
 * page dots. All views are looked up once in initViews; lists inherited from the base class hold
 * the slots in a fixed order.
 */
public class StickerActivity extends BaseAdActivity {

    /**
     * Category slot images. Each one is also appended to slotImages in initViews, so its index in
     * that list is its number minus one (categoryImage5 is index 4).
     */
    private ImageView categoryImage5, categoryImage6, categoryImage7, categoryImage8, categoryImage9,
            categoryImage10, categoryImage11, categoryImage12, categoryImage13, categoryImage14,
            categoryImage15, categoryImage16, categoryImage17, categoryImage18, categoryImage19,
            categoryImage20, categoryImage21, categoryImage22, categoryImage23, categoryImage24,
            categoryImage25, categoryImage26, categoryImage27, categoryImage28, categoryImage29,
            categoryImage30, categoryImage31, categoryImage32, categoryImage33, categoryImage34,
            categoryImage35, categoryImage36, categoryImage37, categoryImage38, categoryImage39,
            categoryImage40, categoryImage41, categoryImage42;

    /**
     * Category labels. Each one is appended to labelViews at the same index as its image in
     * slotImages.
     */
    private TextView categoryText7, categoryText8, categoryText9, categoryText10,
            categoryText11, categoryText12, categoryText13, categoryText14, categoryText15,
            categoryText16, categoryText17, categoryText18, categoryText19, categoryText20,
            categoryText21, categoryText22, categoryText23, categoryText24, categoryText25,
            categoryText26, categoryText27, categoryText28, categoryText29, categoryText30,
            categoryText31, categoryText32, categoryText33, categoryText34, categoryText35,
            categoryText36, categoryText37, categoryText38, categoryText39, categoryText40,
            categoryText41, categoryText42, categoryText43, categoryText44;

    /**
     * Category indicators are bound but never added to a list, so per-slot code reaches them only
     * through these fields.
     */
    private View categoryIndicator9, categoryIndicator10, categoryIndicator11, categoryIndicator12,
            categoryIndicator13, categoryIndicator14, categoryIndicator15, categoryIndicator16,
            categoryIndicator17, categoryIndicator18, categoryIndicator19, categoryIndicator20,
            categoryIndicator21, categoryIndicator22, categoryIndicator23, categoryIndicator24,
            categoryIndicator25, categoryIndicator26, categoryIndicator27, categoryIndicator28,
            categoryIndicator29, categoryIndicator30, categoryIndicator31, categoryIndicator32,
            categoryIndicator33, categoryIndicator34, categoryIndicator35, categoryIndicator36,
            categoryIndicator37, categoryIndicator38, categoryIndicator39, categoryIndicator40,
            categoryIndicator41, categoryIndicator42, categoryIndicator43, categoryIndicator44,
            categoryIndicator45, categoryIndicator46;

    /**
     * Category frames are appended to frameLayouts and share optionClickListener. The list index
     * and the slot number differ by one, as with images and labels.
     */
    private FrameLayout categoryFrame11, categoryFrame12, categoryFrame13, categoryFrame14,
            categoryFrame15, categoryFrame16, categoryFrame17, categoryFrame18, categoryFrame19,
            categoryFrame20, categoryFrame21, categoryFrame22, categoryFrame23, categoryFrame24,
            categoryFrame25, categoryFrame26, categoryFrame27, categoryFrame28, categoryFrame29,
            categoryFrame30, categoryFrame31, categoryFrame32, categoryFrame33, categoryFrame34,
            categoryFrame35, categoryFrame36, categoryFrame37, categoryFrame38, categoryFrame39,
            categoryFrame40, categoryFrame41, categoryFrame42, categoryFrame43, categoryFrame44,
            categoryFrame45, categoryFrame46, categoryFrame47, categoryFrame48;

    /**
     * Six loaders bound to progressBar07 through progressBar12. The other six loaders use
     * differently named fields, but all twelve start hidden.
     */
    private AVLoadingIndicatorView loaderA, loaderB, loaderC, loaderD, loaderE, loaderF;

    /**
     * Package-private, unlike the preview images, so other classes in the package can reach these
     * frames directly.
     */
    FrameLayout previewFrame01, previewFrame02, previewFrame03, previewFrame04,
            previewFrame05, previewFrame06, previewFrame07, previewFrame08,
            previewFrame09, previewFrame10, previewFrame11, previewFrame12;

    private ImageView previewImage01, previewImage02, previewImage03, previewImage04,
            previewImage05, previewImage06, previewImage07, previewImage08,
            previewImage09, previewImage10, previewImage11, previewImage12;

    /**
     * Delete icons. Nine are bound, 01 through 09, and all of them share overlayClickListener.
     */
    private ImageView deleteImage01, deleteImage02, deleteImage03;

    private ImageView dotImage1, dotImage2, dotImage3, dotImage4, dotImage5,
            dotImage6, dotImage7, dotImage8, dotImage9, dotImage10;

    HorizontalScrollView stickerScrollView;

    /**
     * Built from AppConstants.basePath and stickerFolder in initViews. It stays null until
     * initViews runs.
     */
    String stickerPath;

    private File stickerFile;

    private LinearLayout bottomToolbar;

    View downloadMoreIndicator;

    /**
     * Binds every view, scans the sticker folder and loads the first page. The order matters. Each
     * slot must be added to slotImages, labelViews and frameLayouts before the index loops near
     * the end run. Folder names must be sorted before labels and thumbnails are filled, so that
     * slot i shows sorted entry i.
     */
    private void initViews() {
        stickerScrollView = findViewById(R.id.sticker_horizontal);
        bottomToolbar = findViewById(R.id.ll_letsStartTattoo);
        // The toolbar starts hidden whatever the layout declares.
        bottomToolbar.setVisibility(View.GONE);
        actionButton = findViewById(R.id.btn_letsStartTattoo);
        // The action button gets its own listener. It is separate from the category and page
        // listeners.
        actionButton.setOnClickListener(tattooClickListener);

        downloadButton = findViewById(R.id.sticker_frm_download_more);
        // The download button shares optionClickListener with all fifty category frames. Only the
        // View passed to onClick tells which one was tapped.
        downloadButton.setOnClickListener(optionClickListener);
        downloadMoreImage = findViewById(R.id.sticker_img_download_more);
        downloadMoreIndicator = findViewById(R.id.sticker_indicator_download_more);
        // Slots are added in ascending order, 1 through 50. Reordering these blocks reorders the
        // lists and shifts which label and thumbnail each index fills.
        categoryImage1 = findViewById(R.id.sticker_img_category_1);
        // Image, label and frame of one slot must be added together. Skipping one add misaligns
        // every later index across the three lists.
        slotImages.add(categoryImage1);
        categoryText1 = findViewById(R.id.sticker_txt_category_1);
        labelViews.add(categoryText1);
        categoryIndicator1 = findViewById(R.id.sticker_indicator_category_1);
        categoryFrame1 = findViewById(R.id.sticker_frm_category_1);
        frameLayouts.add(categoryFrame1);
        categoryFrame1.setOnClickListener(optionClickListener);
        categoryImage2 = findViewById(R.id.sticker_img_category_2);
        slotImages.add(categoryImage2);
        categoryText2 = findViewById(R.id.sticker_txt_category_2);
        labelViews.add(categoryText2);
        categoryIndicator2 = findViewById(R.id.sticker_indicator_category_2);
        categoryFrame2 = findViewById(R.id.sticker_frm_category_2);
        frameLayouts.add(categoryFrame2);
        categoryFrame2.setOnClickListener(optionClickListener);
        categoryImage3 = findViewById(R.id.sticker_img_category_3);
        slotImages.add(categoryImage3);
        categoryText3 = findViewById(R.id.sticker_txt_category_3);
        labelViews.add(categoryText3);
        categoryIndicator3 = findViewById(R.id.sticker_indicator_category_3);
        categoryFrame3 = findViewById(R.id.sticker_frm_category_3);
        frameLayouts.add(categoryFrame3);
        categoryFrame3.setOnClickListener(optionClickListener);
        categoryImage4 = findViewById(R.id.sticker_img_category_4);
        slotImages.add(categoryImage4);
        categoryText4 = findViewById(R.id.sticker_txt_category_4);
        labelViews.add(categoryText4);
        categoryIndicator4 = findViewById(R.id.sticker_indicator_category_4);
        categoryFrame4 = findViewById(R.id.sticker_frm_category_4);
        frameLayouts.add(categoryFrame4);
        categoryFrame4.setOnClickListener(optionClickListener);
        categoryImage5 = findViewById(R.id.sticker_img_category_5);
        slotImages.add(categoryImage5);
        categoryText5 = findViewById(R.id.sticker_txt_category_5);
        labelViews.add(categoryText5);
        categoryIndicator5 = findViewById(R.id.sticker_indicator_category_5);
        categoryFrame5 = findViewById(R.id.sticker_frm_category_5);
        frameLayouts.add(categoryFrame5);
        categoryFrame5.setOnClickListener(optionClickListener);
        categoryImage6 = findViewById(R.id.sticker_img_category_6);
        slotImages.add(categoryImage6);
        categoryText6 = findViewById(R.id.sticker_txt_category_6);
        labelViews.add(categoryText6);
        categoryIndicator6 = findViewById(R.id.sticker_indicator_category_6);
        categoryFrame6 = findViewById(R.id.sticker_frm_category_6);
        frameLayouts.add(categoryFrame6);
        categoryFrame6.setOnClickListener(optionClickListener);
        categoryImage7 = findViewById(R.id.sticker_img_category_7);
        slotImages.add(categoryImage7);
        categoryText7 = findViewById(R.id.sticker_txt_category_7);
        labelViews.add(categoryText7);
        categoryIndicator7 = findViewById(R.id.sticker_indicator_category_7);
        categoryFrame7 = findViewById(R.id.sticker_frm_category_7);
        frameLayouts.add(categoryFrame7);
        categoryFrame7.setOnClickListener(optionClickListener);
        categoryImage8 = findViewById(R.id.sticker_img_category_8);
        slotImages.add(categoryImage8);
        categoryText8 = findViewById(R.id.sticker_txt_category_8);
        labelViews.add(categoryText8);
        categoryIndicator8 = findViewById(R.id.sticker_indicator_category_8);
        categoryFrame8 = findViewById(R.id.sticker_frm_category_8);
        frameLayouts.add(categoryFrame8);
        categoryFrame8.setOnClickListener(optionClickListener);
        categoryImage9 = findViewById(R.id.sticker_img_category_9);
        slotImages.add(categoryImage9);
        categoryText9 = findViewById(R.id.sticker_txt_category_9);
        labelViews.add(categoryText9);
        categoryIndicator9 = findViewById(R.id.sticker_indicator_category_9);
        categoryFrame9 = findViewById(R.id.sticker_frm_category_9);
        frameLayouts.add(categoryFrame9);
        categoryFrame9.setOnClickListener(optionClickListener);
        categoryImage10 = findViewById(R.id.sticker_img_category_10);
        slotImages.add(categoryImage10);
        categoryText10 = findViewById(R.id.sticker_txt_category_10);
        labelViews.add(categoryText10);
        categoryIndicator10 = findViewById(R.id.sticker_indicator_category_10);
        categoryFrame10 = findViewById(R.id.sticker_frm_category_10);
        frameLayouts.add(categoryFrame10);
        categoryFrame10.setOnClickListener(optionClickListener);
        categoryImage11 = findViewById(R.id.sticker_img_category_11);
        slotImages.add(categoryImage11);
        categoryText11 = findViewById(R.id.sticker_txt_category_11);
        labelViews.add(categoryText11);
        categoryIndicator11 = findViewById(R.id.sticker_indicator_category_11);
        categoryFrame11 = findViewById(R.id.sticker_frm_category_11);
        frameLayouts.add(categoryFrame11);
        categoryFrame11.setOnClickListener(optionClickListener);
        categoryImage12 = findViewById(R.id.sticker_img_category_12);
        slotImages.add(categoryImage12);
        categoryText12 = findViewById(R.id.sticker_txt_category_12);
        labelViews.add(categoryText12);
        categoryIndicator12 = findViewById(R.id.sticker_indicator_category_12);
        categoryFrame12 = findViewById(R.id.sticker_frm_category_12);
        frameLayouts.add(categoryFrame12);
        categoryFrame12.setOnClickListener(optionClickListener);
        categoryImage13 = findViewById(R.id.sticker_img_category_13);
        slotImages.add(categoryImage13);
        categoryText13 = findViewById(R.id.sticker_txt_category_13);
        labelViews.add(categoryText13);
        categoryIndicator13 = findViewById(R.id.sticker_indicator_category_13);
        categoryFrame13 = findViewById(R.id.sticker_frm_category_13);
        frameLayouts.add(categoryFrame13);
        categoryFrame13.setOnClickListener(optionClickListener);
        categoryImage14 = findViewById(R.id.sticker_img_category_14);
        slotImages.add(categoryImage14);
        categoryText14 = findViewById(R.id.sticker_txt_category_14);
        labelViews.add(categoryText14);
        categoryIndicator14 = findViewById(R.id.sticker_indicator_category_14);
        categoryFrame14 = findViewById(R.id.sticker_frm_category_14);
        frameLayouts.add(categoryFrame14);
        categoryFrame14.setOnClickListener(optionClickListener);
        categoryImage15 = findViewById(R.id.sticker_img_category_15);
        slotImages.add(categoryImage15);
        categoryText15 = findViewById(R.id.sticker_txt_category_15);
        labelViews.add(categoryText15);
        categoryIndicator15 = findViewById(R.id.sticker_indicator_category_15);
        categoryFrame15 = findViewById(R.id.sticker_frm_category_15);
        frameLayouts.add(categoryFrame15);
        categoryFrame15.setOnClickListener(optionClickListener);
        categoryImage16 = findViewById(R.id.sticker_img_category_16);
        slotImages.add(categoryImage16);
        categoryText16 = findViewById(R.id.sticker_txt_category_16);
        labelViews.add(categoryText16);
        categoryIndicator16 = findViewById(R.id.sticker_indicator_category_16);
        categoryFrame16 = findViewById(R.id.sticker_frm_category_16);
        frameLayouts.add(categoryFrame16);
        categoryFrame16.setOnClickListener(optionClickListener);
        categoryImage17 = findViewById(R.id.sticker_img_category_17);
        slotImages.add(categoryImage17);
        categoryText17 = findViewById(R.id.sticker_txt_category_17);
        labelViews.add(categoryText17);
        categoryIndicator17 = findViewById(R.id.sticker_indicator_category_17);
        categoryFrame17 = findViewById(R.id.sticker_frm_category_17);
        frameLayouts.add(categoryFrame17);
        categoryFrame17.setOnClickListener(optionClickListener);
        categoryImage18 = findViewById(R.id.sticker_img_category_18);
        slotImages.add(categoryImage18);
        categoryText18 = findViewById(R.id.sticker_txt_category_18);
        labelViews.add(categoryText18);
        categoryIndicator18 = findViewById(R.id.sticker_indicator_category_18);
        categoryFrame18 = findViewById(R.id.sticker_frm_category_18);
        frameLayouts.add(categoryFrame18);
        categoryFrame18.setOnClickListener(optionClickListener);
        categoryImage19 = findViewById(R.id.sticker_img_category_19);
        slotImages.add(categoryImage19);
        categoryText19 = findViewById(R.id.sticker_txt_category_19);
        labelViews.add(categoryText19);
        categoryIndicator19 = findViewById(R.id.sticker_indicator_category_19);
        categoryFrame19 = findViewById(R.id.sticker_frm_category_19);
        frameLayouts.add(categoryFrame19);
        categoryFrame19.setOnClickListener(optionClickListener);
        categoryImage20 = findViewById(R.id.sticker_img_category_20);
        slotImages.add(categoryImage20);
        categoryText20 = findViewById(R.id.sticker_txt_category_20);
        labelViews.add(categoryText20);
        categoryIndicator20 = findViewById(R.id.sticker_indicator_category_20);
        categoryFrame20 = findViewById(R.id.sticker_frm_category_20);
        frameLayouts.add(categoryFrame20);
        categoryFrame20.setOnClickListener(optionClickListener);
        categoryImage21 = findViewById(R.id.sticker_img_category_21);
        slotImages.add(categoryImage21);
        categoryText21 = findViewById(R.id.sticker_txt_category_21);
        labelViews.add(categoryText21);
        categoryIndicator21 = findViewById(R.id.sticker_indicator_category_21);
        categoryFrame21 = findViewById(R.id.sticker_frm_category_21);
        frameLayouts.add(categoryFrame21);
        categoryFrame21.setOnClickListener(optionClickListener);
        categoryImage22 = findViewById(R.id.sticker_img_category_22);
        slotImages.add(categoryImage22);
        categoryText22 = findViewById(R.id.sticker_txt_category_22);
        labelViews.add(categoryText22);
        categoryIndicator22 = findViewById(R.id.sticker_indicator_category_22);
        categoryFrame22 = findViewById(R.id.sticker_frm_category_22);
        frameLayouts.add(categoryFrame22);
        categoryFrame22.setOnClickListener(optionClickListener);
        categoryImage23 = findViewById(R.id.sticker_img_category_23);
        slotImages.add(categoryImage23);
        categoryText23 = findViewById(R.id.sticker_txt_category_23);
        labelViews.add(categoryText23);
        categoryIndicator23 = findViewById(R.id.sticker_indicator_category_23);
        categoryFrame23 = findViewById(R.id.sticker_frm_category_23);
        frameLayouts.add(categoryFrame23);
        categoryFrame23.setOnClickListener(optionClickListener);
        categoryImage24 = findViewById(R.id.sticker_img_category_24);
        slotImages.add(categoryImage24);
        categoryText24 = findViewById(R.id.sticker_txt_category_24);
        labelViews.add(categoryText24);
        categoryIndicator24 = findViewById(R.id.sticker_indicator_category_24);
        categoryFrame24 = findViewById(R.id.sticker_frm_category_24);
        frameLayouts.add(categoryFrame24);
        categoryFrame24.setOnClickListener(optionClickListener);
        categoryImage25 = findViewById(R.id.sticker_img_category_25);
        slotImages.add(categoryImage25);
        categoryText25 = findViewById(R.id.sticker_txt_category_25);
        labelViews.add(categoryText25);
        categoryIndicator25 = findViewById(R.id.sticker_indicator_category_25);
        categoryFrame25 = findViewById(R.id.sticker_frm_category_25);
        frameLayouts.add(categoryFrame25);
        categoryFrame25.setOnClickListener(optionClickListener);
        categoryImage26 = findViewById(R.id.sticker_img_category_26);
        slotImages.add(categoryImage26);
        categoryText26 = findViewById(R.id.sticker_txt_category_26);
        labelViews.add(categoryText26);
        categoryIndicator26 = findViewById(R.id.sticker_indicator_category_26);
        categoryFrame26 = findViewById(R.id.sticker_frm_category_26);
        frameLayouts.add(categoryFrame26);
        categoryFrame26.setOnClickListener(optionClickListener);
        categoryImage27 = findViewById(R.id.sticker_img_category_27);
        slotImages.add(categoryImage27);
        categoryText27 = findViewById(R.id.sticker_txt_category_27);
        labelViews.add(categoryText27);
        categoryIndicator27 = findViewById(R.id.sticker_indicator_category_27);
        categoryFrame27 = findViewById(R.id.sticker_frm_category_27);
        frameLayouts.add(categoryFrame27);
        categoryFrame27.setOnClickListener(optionClickListener);
        categoryImage28 = findViewById(R.id.sticker_img_category_28);
        slotImages.add(categoryImage28);
        categoryText28 = findViewById(R.id.sticker_txt_category_28);
        labelViews.add(categoryText28);
        categoryIndicator28 = findViewById(R.id.sticker_indicator_category_28);
        categoryFrame28 = findViewById(R.id.sticker_frm_category_28);
        frameLayouts.add(categoryFrame28);
        categoryFrame28.setOnClickListener(optionClickListener);
        categoryImage29 = findViewById(R.id.sticker_img_category_29);
        slotImages.add(categoryImage29);
        categoryText29 = findViewById(R.id.sticker_txt_category_29);
        labelViews.add(categoryText29);
        categoryIndicator29 = findViewById(R.id.sticker_indicator_category_29);
        categoryFrame29 = findViewById(R.id.sticker_frm_category_29);
        frameLayouts.add(categoryFrame29);
        categoryFrame29.setOnClickListener(optionClickListener);
        categoryImage30 = findViewById(R.id.sticker_img_category_30);
        slotImages.add(categoryImage30);
        categoryText30 = findViewById(R.id.sticker_txt_category_30);
        labelViews.add(categoryText30);
        categoryIndicator30 = findViewById(R.id.sticker_indicator_category_30);
        categoryFrame30 = findViewById(R.id.sticker_frm_category_30);
        frameLayouts.add(categoryFrame30);
        categoryFrame30.setOnClickListener(optionClickListener);
        categoryImage31 = findViewById(R.id.sticker_img_category_31);
        slotImages.add(categoryImage31);
        categoryText31 = findViewById(R.id.sticker_txt_category_31);
        labelViews.add(categoryText31);
        categoryIndicator31 = findViewById(R.id.sticker_indicator_category_31);
        categoryFrame31 = findViewById(R.id.sticker_frm_category_31);
        frameLayouts.add(categoryFrame31);
        categoryFrame31.setOnClickListener(optionClickListener);
        categoryImage32 = findViewById(R.id.sticker_img_category_32);
        slotImages.add(categoryImage32);
        categoryText32 = findViewById(R.id.sticker_txt_category_32);
        labelViews.add(categoryText32);
        categoryIndicator32 = findViewById(R.id.sticker_indicator_category_32);
        categoryFrame32 = findViewById(R.id.sticker_frm_category_32);
        frameLayouts.add(categoryFrame32);
        categoryFrame32.setOnClickListener(optionClickListener);
        categoryImage33 = findViewById(R.id.sticker_img_category_33);
        slotImages.add(categoryImage33);
        categoryText33 = findViewById(R.id.sticker_txt_category_33);
        labelViews.add(categoryText33);
        categoryIndicator33 = findViewById(R.id.sticker_indicator_category_33);
        categoryFrame33 = findViewById(R.id.sticker_frm_category_33);
        frameLayouts.add(categoryFrame33);
        categoryFrame33.setOnClickListener(optionClickListener);
        categoryImage34 = findViewById(R.id.sticker_img_category_34);
        slotImages.add(categoryImage34);
        categoryText34 = findViewById(R.id.sticker_txt_category_34);
        labelViews.add(categoryText34);
        categoryIndicator34 = findViewById(R.id.sticker_indicator_category_34);
        categoryFrame34 = findViewById(R.id.sticker_frm_category_34);
        frameLayouts.add(categoryFrame34);
        categoryFrame34.setOnClickListener(optionClickListener);
        categoryImage35 = findViewById(R.id.sticker_img_category_35);
        slotImages.add(categoryImage35);
        categoryText35 = findViewById(R.id.sticker_txt_category_35);
        labelViews.add(categoryText35);
        categoryIndicator35 = findViewById(R.id.sticker_indicator_category_35);
        categoryFrame35 = findViewById(R.id.sticker_frm_category_35);
        frameLayouts.add(categoryFrame35);
        categoryFrame35.setOnClickListener(optionClickListener);
        categoryImage36 = findViewById(R.id.sticker_img_category_36);
        slotImages.add(categoryImage36);
        categoryText36 = findViewById(R.id.sticker_txt_category_36);
        labelViews.add(categoryText36);
        categoryIndicator36 = findViewById(R.id.sticker_indicator_category_36);
        categoryFrame36 = findViewById(R.id.sticker_frm_category_36);
        frameLayouts.add(categoryFrame36);
        categoryFrame36.setOnClickListener(optionClickListener);
        categoryImage37 = findViewById(R.id.sticker_img_category_37);
        slotImages.add(categoryImage37);
        categoryText37 = findViewById(R.id.sticker_txt_category_37);
        labelViews.add(categoryText37);
        categoryIndicator37 = findViewById(R.id.sticker_indicator_category_37);
        categoryFrame37 = findViewById(R.id.sticker_frm_category_37);
        frameLayouts.add(categoryFrame37);
        categoryFrame37.setOnClickListener(optionClickListener);
        categoryImage38 = findViewById(R.id.sticker_img_category_38);
        slotImages.add(categoryImage38);
        categoryText38 = findViewById(R.id.sticker_txt_category_38);
        labelViews.add(categoryText38);
        categoryIndicator38 = findViewById(R.id.sticker_indicator_category_38);
        categoryFrame38 = findViewById(R.id.sticker_frm_category_38);
        frameLayouts.add(categoryFrame38);
        categoryFrame38.setOnClickListener(optionClickListener);
        categoryImage39 = findViewById(R.id.sticker_img_category_39);
        slotImages.add(categoryImage39);
        categoryText39 = findViewById(R.id.sticker_txt_category_39);
        labelViews.add(categoryText39);
        categoryIndicator39 = findViewById(R.id.sticker_indicator_category_39);
        categoryFrame39 = findViewById(R.id.sticker_frm_category_39);
        frameLayouts.add(categoryFrame39);
        categoryFrame39.setOnClickListener(optionClickListener);
        categoryImage40 = findViewById(R.id.sticker_img_category_40);
        slotImages.add(categoryImage40);
        categoryText40 = findViewById(R.id.sticker_txt_category_40);
        labelViews.add(categoryText40);
        categoryIndicator40 = findViewById(R.id.sticker_indicator_category_40);
        categoryFrame40 = findViewById(R.id.sticker_frm_category_40);
        frameLayouts.add(categoryFrame40);
        categoryFrame40.setOnClickListener(optionClickListener);
        categoryImage41 = findViewById(R.id.sticker_img_category_41);
        slotImages.add(categoryImage41);
        categoryText41 = findViewById(R.id.sticker_txt_category_41);
        labelViews.add(categoryText41);
        categoryIndicator41 = findViewById(R.id.sticker_indicator_category_41);
        categoryFrame41 = findViewById(R.id.sticker_frm_category_41);
        frameLayouts.add(categoryFrame41);
        categoryFrame41.setOnClickListener(optionClickListener);
        categoryImage42 = findViewById(R.id.sticker_img_category_42);
        slotImages.add(categoryImage42);
        categoryText42 = findViewById(R.id.sticker_txt_category_42);
        labelViews.add(categoryText42);
        categoryIndicator42 = findViewById(R.id.sticker_indicator_category_42);
        categoryFrame42 = findViewById(R.id.sticker_frm_category_42);
        frameLayouts.add(categoryFrame42);
        categoryFrame42.setOnClickListener(optionClickListener);
        categoryImage43 = findViewById(R.id.sticker_img_category_43);
        slotImages.add(categoryImage43);
        categoryText43 = findViewById(R.id.sticker_txt_category_43);
        labelViews.add(categoryText43);
        categoryIndicator43 = findViewById(R.id.sticker_indicator_category_43);
        categoryFrame43 = findViewById(R.id.sticker_frm_category_43);
        frameLayouts.add(categoryFrame43);
        categoryFrame43.setOnClickListener(optionClickListener);
        categoryImage44 = findViewById(R.id.sticker_img_category_44);
        slotImages.add(categoryImage44);
        categoryText44 = findViewById(R.id.sticker_txt_category_44);
        labelViews.add(categoryText44);
        categoryIndicator44 = findViewById(R.id.sticker_indicator_category_44);
        categoryFrame44 = findViewById(R.id.sticker_frm_category_44);
        frameLayouts.add(categoryFrame44);
        categoryFrame44.setOnClickListener(optionClickListener);
        categoryImage45 = findViewById(R.id.sticker_img_category_45);
        slotImages.add(categoryImage45);
        categoryText45 = findViewById(R.id.sticker_txt_category_45);
        labelViews.add(categoryText45);
        categoryIndicator45 = findViewById(R.id.sticker_indicator_category_45);
        categoryFrame45 = findViewById(R.id.sticker_frm_category_45);
        frameLayouts.add(categoryFrame45);
        categoryFrame45.setOnClickListener(optionClickListener);
        categoryImage46 = findViewById(R.id.sticker_img_category_46);
        slotImages.add(categoryImage46);
        categoryText46 = findViewById(R.id.sticker_txt_category_46);
        labelViews.add(categoryText46);
        categoryIndicator46 = findViewById(R.id.sticker_indicator_category_46);
        categoryFrame46 = findViewById(R.id.sticker_frm_category_46);
        frameLayouts.add(categoryFrame46);
        categoryFrame46.setOnClickListener(optionClickListener);
        categoryImage47 = findViewById(R.id.sticker_img_category_47);
        slotImages.add(categoryImage47);
        categoryText47 = findViewById(R.id.sticker_txt_category_47);
        labelViews.add(categoryText47);
        categoryIndicator47 = findViewById(R.id.sticker_indicator_category_47);
        categoryFrame47 = findViewById(R.id.sticker_frm_category_47);
        frameLayouts.add(categoryFrame47);
        categoryFrame47.setOnClickListener(optionClickListener);
        categoryImage48 = findViewById(R.id.sticker_img_category_48);
        slotImages.add(categoryImage48);
        categoryText48 = findViewById(R.id.sticker_txt_category_48);
        labelViews.add(categoryText48);
        categoryIndicator48 = findViewById(R.id.sticker_indicator_category_48);
        categoryFrame48 = findViewById(R.id.sticker_frm_category_48);
        frameLayouts.add(categoryFrame48);
        categoryFrame48.setOnClickListener(optionClickListener);
        categoryImage49 = findViewById(R.id.sticker_img_category_49);
        slotImages.add(categoryImage49);
        categoryText49 = findViewById(R.id.sticker_txt_category_49);
        labelViews.add(categoryText49);
        categoryIndicator49 = findViewById(R.id.sticker_indicator_category_49);
        categoryFrame49 = findViewById(R.id.sticker_frm_category_49);
        frameLayouts.add(categoryFrame49);
        categoryFrame49.setOnClickListener(optionClickListener);
        categoryImage50 = findViewById(R.id.sticker_img_category_50);
        slotImages.add(categoryImage50);
        categoryText50 = findViewById(R.id.sticker_txt_category_50);
        labelViews.add(categoryText50);
        categoryIndicator50 = findViewById(R.id.sticker_indicator_category_50);
        categoryFrame50 = findViewById(R.id.sticker_frm_category_50);
        frameLayouts.add(categoryFrame50);
        // After this block each of slotImages, labelViews and frameLayouts has exactly fifty
        // entries from this method, matching the 0..49 loops below.
        categoryFrame50.setOnClickListener(optionClickListener);
        nextPageImage = findViewById(R.id.sticker_img_next);
        nextPageButton = findViewById(R.id.sticker_frm_next);
        // Next and previous share pageClickListener, so the listener must tell them apart by the
        // clicked View.
        nextPageButton.setOnClickListener(pageClickListener);
        previousPageImage = findViewById(R.id.sticker_img_previous);
        previousPageButton = findViewById(R.id.sticker_frm_previous);
        previousPageButton.setOnClickListener(pageClickListener);

        // Twelve preview frames and twelve preview images, paired by their two-digit suffix.
        previewFrame01 = findViewById(R.id.frmImage01);
        previewFrame02 = findViewById(R.id.frmImage02);
        previewFrame03 = findViewById(R.id.frmImage03);
        previewFrame04 = findViewById(R.id.frmImage04);
        previewFrame05 = findViewById(R.id.frmImage05);
        previewFrame06 = findViewById(R.id.frmImage06);
        previewFrame07 = findViewById(R.id.frmImage07);
        previewFrame08 = findViewById(R.id.frmImage08);
        previewFrame09 = findViewById(R.id.frmImage09);
        previewFrame10 = findViewById(R.id.frmImage10);
        previewFrame11 = findViewById(R.id.frmImage11);
        previewFrame12 = findViewById(R.id.frmImage12);
        previewImage01 = findViewById(R.id.image01);
        previewImage02 = findViewById(R.id.image02);
        previewImage03 = findViewById(R.id.image03);
        previewImage04 = findViewById(R.id.image04);
        previewImage05 = findViewById(R.id.image05);
        previewImage06 = findViewById(R.id.image06);
        previewImage07 = findViewById(R.id.image07);
        previewImage08 = findViewById(R.id.image08);
        previewImage09 = findViewById(R.id.image09);
        previewImage10 = findViewById(R.id.image10);
        previewImage11 = findViewById(R.id.image11);
        previewImage12 = findViewById(R.id.image12);
        deleteImage01 = findViewById(R.id.imageDelete01);
        // Every delete icon uses the same listener. The tapped icon identifies which preview it
        // belongs to.
        deleteImage01.setOnClickListener(overlayClickListener);
        deleteImage02 = findViewById(R.id.imageDelete02);
        deleteImage02.setOnClickListener(overlayClickListener);
        deleteImage03 = findViewById(R.id.imageDelete03);
        deleteImage03.setOnClickListener(overlayClickListener);
        deleteImage04 = findViewById(R.id.imageDelete04);
        deleteImage04.setOnClickListener(overlayClickListener);
        deleteImage05 = findViewById(R.id.imageDelete05);
        deleteImage05.setOnClickListener(overlayClickListener);
        deleteImage06 = findViewById(R.id.imageDelete06);
        deleteImage06.setOnClickListener(overlayClickListener);
        deleteImage07 = findViewById(R.id.imageDelete07);
        deleteImage07.setOnClickListener(overlayClickListener);
        deleteImage08 = findViewById(R.id.imageDelete08);
        deleteImage08.setOnClickListener(overlayClickListener);
        deleteImage09 = findViewById(R.id.imageDelete09);
        deleteImage09.setOnClickListener(overlayClickListener);
        // All twelve loaders are hidden before any page load, so none shows until loading code
        // turns it on.
        firstLoader = findViewById(R.id.progressBar01);
        firstLoader.setVisibility(View.GONE);
        loadingIndicator2 = findViewById(R.id.progressBar02);
        loadingIndicator2.setVisibility(View.GONE);
        loadingIndicator3 = findViewById(R.id.progressBar03);
        loadingIndicator3.setVisibility(View.GONE);
        loaderPrimary = findViewById(R.id.progressBar04);
        loaderPrimary.setVisibility(View.GONE);
        loaderSecondary = findViewById(R.id.progressBar05);
        loaderSecondary.setVisibility(View.GONE);
        loaderTertiary = findViewById(R.id.progressBar06);
        loaderTertiary.setVisibility(View.GONE);
        loaderA = findViewById(R.id.progressBar07);
        loaderA.setVisibility(View.GONE);
        loaderB = findViewById(R.id.progressBar08);
        loaderB.setVisibility(View.GONE);
        loaderC = findViewById(R.id.progressBar09);
        loaderC.setVisibility(View.GONE);
        loaderD = findViewById(R.id.progressBar10);
        loaderD.setVisibility(View.GONE);
        loaderE = findViewById(R.id.progressBar11);
        loaderE.setVisibility(View.GONE);
        loaderF = findViewById(R.id.progressBar12);
        loaderF.setVisibility(View.GONE);

        // Ten page dots, bound only. They are set by updateDotIndicators at the end, after the
        // first page is chosen.
        dotImage1 = findViewById(R.id.dot1);
        dotImage2 = findViewById(R.id.dot2);
        dotImage3 = findViewById(R.id.dot3);
        dotImage4 = findViewById(R.id.dot4);
        dotImage5 = findViewById(R.id.dot5);
        dotImage6 = findViewById(R.id.dot6);
        dotImage7 = findViewById(R.id.dot7);
        dotImage8 = findViewById(R.id.dot8);
        dotImage9 = findViewById(R.id.dot9);
        dotImage10 = findViewById(R.id.dot10);

        // Plain string concatenation with no separator added. basePath "/a/" plus folder
        // "stickers" gives "/a/stickers", but "/a" plus "stickers" would give "/astickers".
        stickerPath = AppConstants.basePath + stickerFolder;
        stickerFile = new File(stickerPath);
        // The folder is scanned once here. Files added later are not seen until initViews runs
        // again.
        stickerNames = collectStickerFiles(stickerFile);
        loadFolderNames();

        if (folderNames != null) {
            // Case-insensitive order. "apple", "Banana", "cat" stay in that order, whereas the
            // default String order would put "Banana" first because uppercase letters sort before
            // lowercase. Collections.sort is stable, so names equal apart from case keep their
            // existing relative order.
            Collections.sort(folderNames, new Comparator<String>() {
                @Override
                public int compare(String s1, String s2) {
                    return s1.compareToIgnoreCase(s2);
                }
            });
        }
        // Hide the download-more button once more than two folders exist
        if (folderNames.size() > 2) {
            downloadButton.setVisibility(View.GONE);
        }

        // Labels for all fifty slots are set before any thumbnail is loaded. Both bounds are the
        // slot count and must change with it.
        for (int i = 0; i < 50; i++) updateLabel(i);
        for (int i = 0; i < 50; i++) loadThumbnail(i);

        // Exactly one flag is true at start, the first. Every other flag is cleared explicitly,
        // regardless of any earlier value.
        modeFlag1 = true;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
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

        // pageSize is changed only when batchLoadEnabled is set. Otherwise it keeps whatever value
        // it already held.
        if (batchLoadEnabled) {
            pageSize = 9;
        }

        // prepare runs before refresh, and both run before the first page is loaded below.
        appConfig.prepare();
        appConfig.refresh();
        // Runs after sorting and after the label and thumbnail passes, so the page it loads is
        // based on the sorted folder names.
        reloadStickerPage(-2);

        // Runs last, so the dots reflect the page just loaded by reloadStickerPage.
        updateDotIndicators();
    }


}

package com.pelvavex.photosuit;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.fashion.tattoo.name.my.photo.editor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import util.AppConstants;
import util.AppUtils;
import util.Logger;

/**
 * Activity that binds a horizontal strip of fifty category tiles plus a download-more tile. It
 * also binds a nine-cell image grid with a progress bar per cell, ten page dots, and camera and
 * gallery entry points. Ad handling such as checkForAdLoad and rotateAd comes from BaseAdActivity.
 */
public class PracticeImageActivity extends BaseAdActivity {

    HorizontalScrollView scrollView;
    /**
     * Set during setup to the practice folder under AppConstants.basePath; rootPathDirectory is
     * the File for the same path.
     */
    String rootPath;
    private File rootPathDirectory;

    FrameLayout downloadMoreFrame;
    ImageView backIcon;
    View downloadMoreIndicator;

    private ImageView dimView;
    private ImageView previousButtonImage;
    private FrameLayout nextButtonFrame;
    private FrameLayout previousButtonFrame;

    private ImageView cropImage;
    private ImageView stickerCategory2Image;
    private ImageView closeButtonImage;
    private ImageView stickerCategory4Image;
    private ImageView stickerCategory5Image;
    private ImageView doneIcon;
    private ImageView stickerCategory7Image;
    private ImageView previewImage;
    private ImageView stickerCategory18Image;
    private ImageView stickerCategory19Image;
    private ImageView stickerCategory20Image;
    private ImageView stickerCategory21Image;
    private ImageView stickerCategory22Image;
    private ImageView stickerCategory23Image;
    private ImageView stickerCategory24Image;
    private ImageView stickerCategory25Image;
    private ImageView stickerCategory26Image;
    private ImageView stickerCategory27Image;
    private ImageView stickerCategory28Image;
    private ImageView stickerCategory29Image;
    private ImageView stickerCategory30Image;
    private ImageView stickerCategory31Image;
    private ImageView stickerCategory32Image;
    private ImageView stickerCategory33Image;
    private ImageView stickerCategory34Image;
    private ImageView stickerCategory35Image;
    private ImageView stickerCategory36Image;
    private ImageView stickerCategory37Image;
    private ImageView stickerCategory38Image;
    private ImageView stickerCategory39Image;
    private ImageView stickerCategory40Image;
    private ImageView stickerCategory41Image;
    private ImageView stickerCategory42Image;
    private ImageView stickerCategory43Image;
    private ImageView stickerCategory44Image;
    private ImageView stickerCategory45Image;
    private ImageView stickerCategory46Image;
    private ImageView stickerCategory47Image;
    private ImageView stickerCategory48Image;
    private ImageView stickerCategory49Image;
    private ImageView stickerCategory50Image;

    private TextView titleText;
    private TextView stickerCategory2Label;
    private TextView stickerCategory3Label;
    private TextView counterText;
    private TextView stickerCategory5Label;
    private TextView stickerCategory6Label;
    private TextView stickerCategory7Label;
    private TextView stickerCategory8Label;
    private TextView stickerCategory9Label;
    private TextView stickerCategory19Label;
    private TextView stickerCategory20Label;
    private TextView stickerCategory21Label;
    private TextView stickerCategory22Label;
    private TextView stickerCategory23Label;
    private TextView stickerCategory24Label;
    private TextView stickerCategory25Label;
    private TextView stickerCategory26Label;
    private TextView stickerCategory27Label;
    private TextView stickerCategory28Label;
    private TextView stickerCategory29Label;
    private TextView stickerCategory30Label;
    private TextView stickerCategory31Label;
    private TextView stickerCategory32Label;
    private TextView stickerCategory33Label;
    private TextView stickerCategory34Label;
    private TextView stickerCategory35Label;
    private TextView stickerCategory36Label;
    private TextView stickerCategory37Label;
    private TextView stickerCategory38Label;
    private TextView stickerCategory39Label;
    private TextView stickerCategory40Label;
    private TextView stickerCategory41Label;
    private TextView stickerCategory42Label;
    private TextView stickerCategory43Label;
    private TextView stickerCategory44Label;
    private TextView stickerCategory45Label;
    private TextView stickerCategory46Label;
    private TextView stickerCategory47Label;
    private TextView stickerCategory48Label;
    private TextView stickerCategory49Label;
    private TextView stickerCategory50Label;

    private View stickerCategory1Indicator;
    private View stickerCategory2Indicator;
    private View anchorView;
    private View stickerCategory4Indicator;
    private View stickerCategory5Indicator;
    private View errorView;
    private View stickerCategory7Indicator;
    private View stickerCategory8Indicator;
    private View stickerCategory9Indicator;
    private View stickerCategory10Indicator;
    private View stickerCategory11Indicator;
    private View stickerCategory21Indicator;
    private View stickerCategory22Indicator;
    private View stickerCategory23Indicator;
    private View stickerCategory24Indicator;
    private View stickerCategory25Indicator;
    private View stickerCategory26Indicator;
    private View stickerCategory27Indicator;
    private View stickerCategory28Indicator;
    private View stickerCategory29Indicator;
    private View stickerCategory30Indicator;
    private View stickerCategory31Indicator;
    private View stickerCategory32Indicator;
    private View stickerCategory33Indicator;
    private View stickerCategory34Indicator;
    private View stickerCategory35Indicator;
    private View stickerCategory36Indicator;
    private View stickerCategory37Indicator;
    private View stickerCategory38Indicator;
    private View stickerCategory39Indicator;
    private View stickerCategory40Indicator;
    private View stickerCategory41Indicator;
    private View stickerCategory42Indicator;
    private View stickerCategory43Indicator;
    private View stickerCategory44Indicator;
    private View stickerCategory45Indicator;
    private View stickerCategory46Indicator;
    private View stickerCategory47Indicator;
    private View stickerCategory48Indicator;
    private View stickerCategory49Indicator;
    private View stickerCategory50Indicator;

    private FrameLayout altSlotFrame05;
    private FrameLayout altSlotFrame06;
    private FrameLayout altSlotFrame07;
    private FrameLayout altSlotFrame08;
    private FrameLayout altSlotFrame09;
    private FrameLayout altSlotFrame10;
    private FrameLayout altSlotFrame11;
    private FrameLayout altSlotFrame12;
    private FrameLayout altSlotFrame13;
    private FrameLayout altSlotFrame14;
    private FrameLayout altSlotFrame15;
    private FrameLayout altSlotFrame16;
    private FrameLayout slotFrame01;
    private FrameLayout slotFrame02;
    private FrameLayout slotFrame03;
    private FrameLayout slotFrame04;
    private FrameLayout slotFrame05;
    private FrameLayout slotFrame06;
    private FrameLayout slotFrame07;
    private FrameLayout slotFrame08;
    private FrameLayout slotFrame09;
    private FrameLayout slotFrame10;
    private FrameLayout slotFrame11;
    private FrameLayout slotFrame12;
    private FrameLayout slotFrame13;
    private FrameLayout slotFrame14;
    private FrameLayout slotFrame15;
    private FrameLayout slotFrame16;
    private FrameLayout slotFrame17;
    private FrameLayout slotFrame18;
    private FrameLayout slotFrame19;
    private FrameLayout slotFrame20;
    private FrameLayout slotFrame21;
    private FrameLayout slotFrame22;
    private FrameLayout slotFrame23;
    private FrameLayout slotFrame24;
    private FrameLayout slotFrame25;
    private FrameLayout slotFrame26;
    private FrameLayout extraSlotFrame01;
    private FrameLayout extraSlotFrame02;

    private ImageView overlayView1;
    private ImageView overlayView2;
    private ImageView overlayView3;
    private ImageView overlayView4;
    private ImageView overlayView5;
    private ImageView overlayView6;
    private ImageView overlayView7;
    private ImageView overlayView8;
    private ImageView overlayView9;

    private AVLoadingIndicatorView loader1;
    private AVLoadingIndicatorView loader2;
    private AVLoadingIndicatorView loader3;
    private AVLoadingIndicatorView loader4;
    private AVLoadingIndicatorView loader5;
    private AVLoadingIndicatorView loader6;
    private AVLoadingIndicatorView loader7;
    private AVLoadingIndicatorView loader8;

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

    /**
     * Binds every view of the sticker screen, fills the shared view lists, then loads data and
     * resets the selection state. Run it once, after the layout is set. Before that, findViewById
     * returns null and the first setOnClickListener call throws. The lists are only appended to
     * here, so a second call would leave 100 entries in each.
     */
    private void setupStickerViews() {
        scrollView = (HorizontalScrollView) findViewById(R.id.sticker_horizontal);

        // Stays visible unless setup finds more than two category names; nothing in setup shows it
        // again once hidden.
        downloadMoreFrame = (FrameLayout) findViewById(R.id.sticker_frm_download_more);
        // The download-more tile shares categoryClickListener with all fifty category frames, so
        // that listener has to tell the clicked view apart itself. Any tile added with the same
        // listener must be distinguishable in the same way.
        downloadMoreFrame.setOnClickListener(categoryClickListener);
        backIcon = (ImageView) findViewById(R.id.sticker_img_download_more);
        downloadMoreIndicator = (View) findViewById(R.id.sticker_indicator_download_more);

        // From here to category 50, the three add calls keep thumbnailViews, titleViews and
        // frameViews parallel: position i in each belongs to sticker_*_category_(i+1). Adding,
        // removing or reordering a block shifts every later position in all three lists together,
        // so keep the blocks in resource-id order.
        cropImage = (ImageView) findViewById(R.id.sticker_img_category_1);
        thumbnailViews.add(cropImage);
        titleText = (TextView) findViewById(R.id.sticker_txt_category_1);
        titleViews.add(titleText);
        // Indicator views are bound per category but added to no list, so they are reachable only
        // through their fields. Their names also break the pattern: category 3 goes into
        // anchorView, 6 into errorView and 13 into emptyView.
        stickerCategory1Indicator = (View) findViewById(R.id.sticker_indicator_category_1);
        // Frame field numbers are offset from category numbers: altSlotFrame05 is category 1,
        // slotFrame01 is category 23, and extraSlotFrame02 is category 50. For example, category
        // 23 is held in slotFrame01 and sits at frameViews index 22. Trace a tile by its resource
        // id, not its field name.
        altSlotFrame05 = (FrameLayout) findViewById(R.id.sticker_frm_category_1);
        frameViews.add(altSlotFrame05);
        altSlotFrame05.setOnClickListener(categoryClickListener);

        stickerCategory2Image = (ImageView) findViewById(R.id.sticker_img_category_2);
        thumbnailViews.add(stickerCategory2Image);
        stickerCategory2Label = (TextView) findViewById(R.id.sticker_txt_category_2);
        titleViews.add(stickerCategory2Label);
        stickerCategory2Indicator = (View) findViewById(R.id.sticker_indicator_category_2);
        altSlotFrame06 = (FrameLayout) findViewById(R.id.sticker_frm_category_2);
        frameViews.add(altSlotFrame06);
        altSlotFrame06.setOnClickListener(categoryClickListener);

        // Thumbnail fields do not follow the category pattern either: cropImage is category 1,
        // closeButtonImage category 3, doneIcon category 6 and previewImage category 17. Their
        // list position still follows the resource id.
        closeButtonImage = (ImageView) findViewById(R.id.sticker_img_category_3);
        thumbnailViews.add(closeButtonImage);
        stickerCategory3Label = (TextView) findViewById(R.id.sticker_txt_category_3);
        titleViews.add(stickerCategory3Label);
        anchorView = (View) findViewById(R.id.sticker_indicator_category_3);
        altSlotFrame07 = (FrameLayout) findViewById(R.id.sticker_frm_category_3);
        frameViews.add(altSlotFrame07);
        altSlotFrame07.setOnClickListener(categoryClickListener);

        stickerCategory4Image = (ImageView) findViewById(R.id.sticker_img_category_4);
        thumbnailViews.add(stickerCategory4Image);
        // counterText is the title for category 4 and sits at titleViews index 3. Likewise,
        // captionText and statusText are the titles of categories 11 and 14.
        counterText = (TextView) findViewById(R.id.sticker_txt_category_4);
        titleViews.add(counterText);
        stickerCategory4Indicator = (View) findViewById(R.id.sticker_indicator_category_4);
        altSlotFrame08 = (FrameLayout) findViewById(R.id.sticker_frm_category_4);
        frameViews.add(altSlotFrame08);
        altSlotFrame08.setOnClickListener(categoryClickListener);

        stickerCategory5Image = (ImageView) findViewById(R.id.sticker_img_category_5);
        thumbnailViews.add(stickerCategory5Image);
        stickerCategory5Label = (TextView) findViewById(R.id.sticker_txt_category_5);
        titleViews.add(stickerCategory5Label);
        stickerCategory5Indicator = (View) findViewById(R.id.sticker_indicator_category_5);
        altSlotFrame09 = (FrameLayout) findViewById(R.id.sticker_frm_category_5);
        frameViews.add(altSlotFrame09);
        altSlotFrame09.setOnClickListener(categoryClickListener);

        doneIcon = (ImageView) findViewById(R.id.sticker_img_category_6);
        thumbnailViews.add(doneIcon);
        stickerCategory6Label = (TextView) findViewById(R.id.sticker_txt_category_6);
        titleViews.add(stickerCategory6Label);
        errorView = (View) findViewById(R.id.sticker_indicator_category_6);
        altSlotFrame10 = (FrameLayout) findViewById(R.id.sticker_frm_category_6);
        frameViews.add(altSlotFrame10);
        altSlotFrame10.setOnClickListener(categoryClickListener);

        stickerCategory7Image = (ImageView) findViewById(R.id.sticker_img_category_7);
        thumbnailViews.add(stickerCategory7Image);
        stickerCategory7Label = (TextView) findViewById(R.id.sticker_txt_category_7);
        titleViews.add(stickerCategory7Label);
        stickerCategory7Indicator = (View) findViewById(R.id.sticker_indicator_category_7);
        altSlotFrame11 = (FrameLayout) findViewById(R.id.sticker_frm_category_7);
        frameViews.add(altSlotFrame11);
        altSlotFrame11.setOnClickListener(categoryClickListener);

        stickerCategory8Image = (ImageView) findViewById(R.id.sticker_img_category_8);
        thumbnailViews.add(stickerCategory8Image);
        stickerCategory8Label = (TextView) findViewById(R.id.sticker_txt_category_8);
        titleViews.add(stickerCategory8Label);
        stickerCategory8Indicator = (View) findViewById(R.id.sticker_indicator_category_8);
        altSlotFrame12 = (FrameLayout) findViewById(R.id.sticker_frm_category_8);
        frameViews.add(altSlotFrame12);
        altSlotFrame12.setOnClickListener(categoryClickListener);

        stickerCategory9Image = (ImageView) findViewById(R.id.sticker_img_category_9);
        thumbnailViews.add(stickerCategory9Image);
        stickerCategory9Label = (TextView) findViewById(R.id.sticker_txt_category_9);
        titleViews.add(stickerCategory9Label);
        stickerCategory9Indicator = (View) findViewById(R.id.sticker_indicator_category_9);
        altSlotFrame13 = (FrameLayout) findViewById(R.id.sticker_frm_category_9);
        frameViews.add(altSlotFrame13);
        altSlotFrame13.setOnClickListener(categoryClickListener);

        spareImageTwo = (ImageView) findViewById(R.id.sticker_img_category_10);
        thumbnailViews.add(spareImageTwo);
        stickerCategory10Label = (TextView) findViewById(R.id.sticker_txt_category_10);
        titleViews.add(stickerCategory10Label);
        stickerCategory10Indicator = (View) findViewById(R.id.sticker_indicator_category_10);
        altSlotFrame14 = (FrameLayout) findViewById(R.id.sticker_frm_category_10);
        frameViews.add(altSlotFrame14);
        altSlotFrame14.setOnClickListener(categoryClickListener);

        stickerCategory11Image = (ImageView) findViewById(R.id.sticker_img_category_11);
        thumbnailViews.add(stickerCategory11Image);
        captionText = (TextView) findViewById(R.id.sticker_txt_category_11);
        titleViews.add(captionText);
        stickerCategory11Indicator = (View) findViewById(R.id.sticker_indicator_category_11);
        altSlotFrame15 = (FrameLayout) findViewById(R.id.sticker_frm_category_11);
        frameViews.add(altSlotFrame15);
        altSlotFrame15.setOnClickListener(categoryClickListener);

        selectedImage = (ImageView) findViewById(R.id.sticker_img_category_12);
        thumbnailViews.add(selectedImage);
        stickerCategory12Label = (TextView) findViewById(R.id.sticker_txt_category_12);
        titleViews.add(stickerCategory12Label);
        stickerCategory12Indicator = (View) findViewById(R.id.sticker_indicator_category_12);
        altSlotFrame16 = (FrameLayout) findViewById(R.id.sticker_frm_category_12);
        frameViews.add(altSlotFrame16);
        altSlotFrame16.setOnClickListener(categoryClickListener);

        stickerCategory13Image = (ImageView) findViewById(R.id.sticker_img_category_13);
        thumbnailViews.add(stickerCategory13Image);
        stickerCategory13Label = (TextView) findViewById(R.id.sticker_txt_category_13);
        titleViews.add(stickerCategory13Label);
        emptyView = (View) findViewById(R.id.sticker_indicator_category_13);
        altSlotFrame17 = (FrameLayout) findViewById(R.id.sticker_frm_category_13);
        frameViews.add(altSlotFrame17);
        altSlotFrame17.setOnClickListener(categoryClickListener);

        stickerCategory14Image = (ImageView) findViewById(R.id.sticker_img_category_14);
        thumbnailViews.add(stickerCategory14Image);
        statusText = (TextView) findViewById(R.id.sticker_txt_category_14);
        titleViews.add(statusText);
        stickerCategory14Indicator = (View) findViewById(R.id.sticker_indicator_category_14);
        altSlotFrame18 = (FrameLayout) findViewById(R.id.sticker_frm_category_14);
        frameViews.add(altSlotFrame18);
        altSlotFrame18.setOnClickListener(categoryClickListener);

        stickerCategory15Image = (ImageView) findViewById(R.id.sticker_img_category_15);
        thumbnailViews.add(stickerCategory15Image);
        stickerCategory15Label = (TextView) findViewById(R.id.sticker_txt_category_15);
        titleViews.add(stickerCategory15Label);
        stickerCategory15Indicator = (View) findViewById(R.id.sticker_indicator_category_15);
        altSlotFrame19 = (FrameLayout) findViewById(R.id.sticker_frm_category_15);
        frameViews.add(altSlotFrame19);
        altSlotFrame19.setOnClickListener(categoryClickListener);

        stickerCategory16Image = (ImageView) findViewById(R.id.sticker_img_category_16);
        thumbnailViews.add(stickerCategory16Image);
        stickerCategory16Label = (TextView) findViewById(R.id.sticker_txt_category_16);
        titleViews.add(stickerCategory16Label);
        stickerCategory16Indicator = (View) findViewById(R.id.sticker_indicator_category_16);
        altSlotFrame20 = (FrameLayout) findViewById(R.id.sticker_frm_category_16);
        frameViews.add(altSlotFrame20);
        altSlotFrame20.setOnClickListener(categoryClickListener);

        previewImage = (ImageView) findViewById(R.id.sticker_img_category_17);
        thumbnailViews.add(previewImage);
        stickerCategory17Label = (TextView) findViewById(R.id.sticker_txt_category_17);
        titleViews.add(stickerCategory17Label);
        stickerCategory17Indicator = (View) findViewById(R.id.sticker_indicator_category_17);
        altSlotFrame21 = (FrameLayout) findViewById(R.id.sticker_frm_category_17);
        frameViews.add(altSlotFrame21);
        altSlotFrame21.setOnClickListener(categoryClickListener);

        stickerCategory18Image = (ImageView) findViewById(R.id.sticker_img_category_18);
        thumbnailViews.add(stickerCategory18Image);
        stickerCategory18Label = (TextView) findViewById(R.id.sticker_txt_category_18);
        titleViews.add(stickerCategory18Label);
        stickerCategory18Indicator = (View) findViewById(R.id.sticker_indicator_category_18);
        altSlotFrame22 = (FrameLayout) findViewById(R.id.sticker_frm_category_18);
        frameViews.add(altSlotFrame22);
        altSlotFrame22.setOnClickListener(categoryClickListener);

        stickerCategory19Image = (ImageView) findViewById(R.id.sticker_img_category_19);
        thumbnailViews.add(stickerCategory19Image);
        stickerCategory19Label = (TextView) findViewById(R.id.sticker_txt_category_19);
        titleViews.add(stickerCategory19Label);
        stickerCategory19Indicator = (View) findViewById(R.id.sticker_indicator_category_19);
        altSlotFrame23 = (FrameLayout) findViewById(R.id.sticker_frm_category_19);
        frameViews.add(altSlotFrame23);
        altSlotFrame23.setOnClickListener(categoryClickListener);

        stickerCategory20Image = (ImageView) findViewById(R.id.sticker_img_category_20);
        thumbnailViews.add(stickerCategory20Image);
        stickerCategory20Label = (TextView) findViewById(R.id.sticker_txt_category_20);
        titleViews.add(stickerCategory20Label);
        stickerCategory20Indicator = (View) findViewById(R.id.sticker_indicator_category_20);
        altSlotFrame24 = (FrameLayout) findViewById(R.id.sticker_frm_category_20);
        frameViews.add(altSlotFrame24);
        altSlotFrame24.setOnClickListener(categoryClickListener);

        stickerCategory21Image = (ImageView) findViewById(R.id.sticker_img_category_21);
        thumbnailViews.add(stickerCategory21Image);
        stickerCategory21Label = (TextView) findViewById(R.id.sticker_txt_category_21);
        titleViews.add(stickerCategory21Label);
        stickerCategory21Indicator = (View) findViewById(R.id.sticker_indicator_category_21);
        altSlotFrame25 = (FrameLayout) findViewById(R.id.sticker_frm_category_21);
        frameViews.add(altSlotFrame25);
        altSlotFrame25.setOnClickListener(categoryClickListener);

        stickerCategory22Image = (ImageView) findViewById(R.id.sticker_img_category_22);
        thumbnailViews.add(stickerCategory22Image);
        stickerCategory22Label = (TextView) findViewById(R.id.sticker_txt_category_22);
        titleViews.add(stickerCategory22Label);
        stickerCategory22Indicator = (View) findViewById(R.id.sticker_indicator_category_22);
        altSlotFrame26 = (FrameLayout) findViewById(R.id.sticker_frm_category_22);
        frameViews.add(altSlotFrame26);
        altSlotFrame26.setOnClickListener(categoryClickListener);

        stickerCategory23Image = (ImageView) findViewById(R.id.sticker_img_category_23);
        thumbnailViews.add(stickerCategory23Image);
        stickerCategory23Label = (TextView) findViewById(R.id.sticker_txt_category_23);
        titleViews.add(stickerCategory23Label);
        stickerCategory23Indicator = (View) findViewById(R.id.sticker_indicator_category_23);
        slotFrame01 = (FrameLayout) findViewById(R.id.sticker_frm_category_23);
        frameViews.add(slotFrame01);
        slotFrame01.setOnClickListener(categoryClickListener);

        stickerCategory24Image = (ImageView) findViewById(R.id.sticker_img_category_24);
        thumbnailViews.add(stickerCategory24Image);
        stickerCategory24Label = (TextView) findViewById(R.id.sticker_txt_category_24);
        titleViews.add(stickerCategory24Label);
        stickerCategory24Indicator = (View) findViewById(R.id.sticker_indicator_category_24);
        slotFrame02 = (FrameLayout) findViewById(R.id.sticker_frm_category_24);
        frameViews.add(slotFrame02);
        slotFrame02.setOnClickListener(categoryClickListener);

        stickerCategory25Image = (ImageView) findViewById(R.id.sticker_img_category_25);
        thumbnailViews.add(stickerCategory25Image);
        stickerCategory25Label = (TextView) findViewById(R.id.sticker_txt_category_25);
        titleViews.add(stickerCategory25Label);
        stickerCategory25Indicator = (View) findViewById(R.id.sticker_indicator_category_25);
        slotFrame03 = (FrameLayout) findViewById(R.id.sticker_frm_category_25);
        frameViews.add(slotFrame03);
        slotFrame03.setOnClickListener(categoryClickListener);

        stickerCategory26Image = (ImageView) findViewById(R.id.sticker_img_category_26);
        thumbnailViews.add(stickerCategory26Image);
        stickerCategory26Label = (TextView) findViewById(R.id.sticker_txt_category_26);
        titleViews.add(stickerCategory26Label);
        stickerCategory26Indicator = (View) findViewById(R.id.sticker_indicator_category_26);
        slotFrame04 = (FrameLayout) findViewById(R.id.sticker_frm_category_26);
        frameViews.add(slotFrame04);
        slotFrame04.setOnClickListener(categoryClickListener);

        stickerCategory27Image = (ImageView) findViewById(R.id.sticker_img_category_27);
        thumbnailViews.add(stickerCategory27Image);
        stickerCategory27Label = (TextView) findViewById(R.id.sticker_txt_category_27);
        titleViews.add(stickerCategory27Label);
        stickerCategory27Indicator = (View) findViewById(R.id.sticker_indicator_category_27);
        slotFrame05 = (FrameLayout) findViewById(R.id.sticker_frm_category_27);
        frameViews.add(slotFrame05);
        slotFrame05.setOnClickListener(categoryClickListener);

        stickerCategory28Image = (ImageView) findViewById(R.id.sticker_img_category_28);
        thumbnailViews.add(stickerCategory28Image);
        stickerCategory28Label = (TextView) findViewById(R.id.sticker_txt_category_28);
        titleViews.add(stickerCategory28Label);
        stickerCategory28Indicator = (View) findViewById(R.id.sticker_indicator_category_28);
        slotFrame06 = (FrameLayout) findViewById(R.id.sticker_frm_category_28);
        frameViews.add(slotFrame06);
        slotFrame06.setOnClickListener(categoryClickListener);

        stickerCategory29Image = (ImageView) findViewById(R.id.sticker_img_category_29);
        thumbnailViews.add(stickerCategory29Image);
        stickerCategory29Label = (TextView) findViewById(R.id.sticker_txt_category_29);
        titleViews.add(stickerCategory29Label);
        stickerCategory29Indicator = (View) findViewById(R.id.sticker_indicator_category_29);
        slotFrame07 = (FrameLayout) findViewById(R.id.sticker_frm_category_29);
        frameViews.add(slotFrame07);
        slotFrame07.setOnClickListener(categoryClickListener);

        stickerCategory30Image = (ImageView) findViewById(R.id.sticker_img_category_30);
        thumbnailViews.add(stickerCategory30Image);
        stickerCategory30Label = (TextView) findViewById(R.id.sticker_txt_category_30);
        titleViews.add(stickerCategory30Label);
        stickerCategory30Indicator = (View) findViewById(R.id.sticker_indicator_category_30);
        slotFrame08 = (FrameLayout) findViewById(R.id.sticker_frm_category_30);
        frameViews.add(slotFrame08);
        slotFrame08.setOnClickListener(categoryClickListener);

        stickerCategory31Image = (ImageView) findViewById(R.id.sticker_img_category_31);
        thumbnailViews.add(stickerCategory31Image);
        stickerCategory31Label = (TextView) findViewById(R.id.sticker_txt_category_31);
        titleViews.add(stickerCategory31Label);
        stickerCategory31Indicator = (View) findViewById(R.id.sticker_indicator_category_31);
        slotFrame09 = (FrameLayout) findViewById(R.id.sticker_frm_category_31);
        frameViews.add(slotFrame09);
        slotFrame09.setOnClickListener(categoryClickListener);

        stickerCategory32Image = (ImageView) findViewById(R.id.sticker_img_category_32);
        thumbnailViews.add(stickerCategory32Image);
        stickerCategory32Label = (TextView) findViewById(R.id.sticker_txt_category_32);
        titleViews.add(stickerCategory32Label);
        stickerCategory32Indicator = (View) findViewById(R.id.sticker_indicator_category_32);
        slotFrame10 = (FrameLayout) findViewById(R.id.sticker_frm_category_32);
        frameViews.add(slotFrame10);
        slotFrame10.setOnClickListener(categoryClickListener);

        stickerCategory33Image = (ImageView) findViewById(R.id.sticker_img_category_33);
        thumbnailViews.add(stickerCategory33Image);
        stickerCategory33Label = (TextView) findViewById(R.id.sticker_txt_category_33);
        titleViews.add(stickerCategory33Label);
        stickerCategory33Indicator = (View) findViewById(R.id.sticker_indicator_category_33);
        slotFrame11 = (FrameLayout) findViewById(R.id.sticker_frm_category_33);
        frameViews.add(slotFrame11);
        slotFrame11.setOnClickListener(categoryClickListener);

        stickerCategory34Image = (ImageView) findViewById(R.id.sticker_img_category_34);
        thumbnailViews.add(stickerCategory34Image);
        stickerCategory34Label = (TextView) findViewById(R.id.sticker_txt_category_34);
        titleViews.add(stickerCategory34Label);
        stickerCategory34Indicator = (View) findViewById(R.id.sticker_indicator_category_34);
        slotFrame12 = (FrameLayout) findViewById(R.id.sticker_frm_category_34);
        frameViews.add(slotFrame12);
        slotFrame12.setOnClickListener(categoryClickListener);

        stickerCategory35Image = (ImageView) findViewById(R.id.sticker_img_category_35);
        thumbnailViews.add(stickerCategory35Image);
        stickerCategory35Label = (TextView) findViewById(R.id.sticker_txt_category_35);
        titleViews.add(stickerCategory35Label);
        stickerCategory35Indicator = (View) findViewById(R.id.sticker_indicator_category_35);
        slotFrame13 = (FrameLayout) findViewById(R.id.sticker_frm_category_35);
        frameViews.add(slotFrame13);
        slotFrame13.setOnClickListener(categoryClickListener);

        stickerCategory36Image = (ImageView) findViewById(R.id.sticker_img_category_36);
        thumbnailViews.add(stickerCategory36Image);
        stickerCategory36Label = (TextView) findViewById(R.id.sticker_txt_category_36);
        titleViews.add(stickerCategory36Label);
        stickerCategory36Indicator = (View) findViewById(R.id.sticker_indicator_category_36);
        slotFrame14 = (FrameLayout) findViewById(R.id.sticker_frm_category_36);
        frameViews.add(slotFrame14);
        slotFrame14.setOnClickListener(categoryClickListener);

        stickerCategory37Image = (ImageView) findViewById(R.id.sticker_img_category_37);
        thumbnailViews.add(stickerCategory37Image);
        stickerCategory37Label = (TextView) findViewById(R.id.sticker_txt_category_37);
        titleViews.add(stickerCategory37Label);
        stickerCategory37Indicator = (View) findViewById(R.id.sticker_indicator_category_37);
        slotFrame15 = (FrameLayout) findViewById(R.id.sticker_frm_category_37);
        frameViews.add(slotFrame15);
        slotFrame15.setOnClickListener(categoryClickListener);

        stickerCategory38Image = (ImageView) findViewById(R.id.sticker_img_category_38);
        thumbnailViews.add(stickerCategory38Image);
        stickerCategory38Label = (TextView) findViewById(R.id.sticker_txt_category_38);
        titleViews.add(stickerCategory38Label);
        stickerCategory38Indicator = (View) findViewById(R.id.sticker_indicator_category_38);
        slotFrame16 = (FrameLayout) findViewById(R.id.sticker_frm_category_38);
        frameViews.add(slotFrame16);
        slotFrame16.setOnClickListener(categoryClickListener);

        stickerCategory39Image = (ImageView) findViewById(R.id.sticker_img_category_39);
        thumbnailViews.add(stickerCategory39Image);
        stickerCategory39Label = (TextView) findViewById(R.id.sticker_txt_category_39);
        titleViews.add(stickerCategory39Label);
        stickerCategory39Indicator = (View) findViewById(R.id.sticker_indicator_category_39);
        slotFrame17 = (FrameLayout) findViewById(R.id.sticker_frm_category_39);
        frameViews.add(slotFrame17);
        slotFrame17.setOnClickListener(categoryClickListener);

        stickerCategory40Image = (ImageView) findViewById(R.id.sticker_img_category_40);
        thumbnailViews.add(stickerCategory40Image);
        stickerCategory40Label = (TextView) findViewById(R.id.sticker_txt_category_40);
        titleViews.add(stickerCategory40Label);
        stickerCategory40Indicator = (View) findViewById(R.id.sticker_indicator_category_40);
        slotFrame18 = (FrameLayout) findViewById(R.id.sticker_frm_category_40);
        frameViews.add(slotFrame18);
        slotFrame18.setOnClickListener(categoryClickListener);

        stickerCategory41Image = (ImageView) findViewById(R.id.sticker_img_category_41);
        thumbnailViews.add(stickerCategory41Image);
        stickerCategory41Label = (TextView) findViewById(R.id.sticker_txt_category_41);
        titleViews.add(stickerCategory41Label);
        stickerCategory41Indicator = (View) findViewById(R.id.sticker_indicator_category_41);
        slotFrame19 = (FrameLayout) findViewById(R.id.sticker_frm_category_41);
        frameViews.add(slotFrame19);
        slotFrame19.setOnClickListener(categoryClickListener);

        stickerCategory42Image = (ImageView) findViewById(R.id.sticker_img_category_42);
        thumbnailViews.add(stickerCategory42Image);
        stickerCategory42Label = (TextView) findViewById(R.id.sticker_txt_category_42);
        titleViews.add(stickerCategory42Label);
        stickerCategory42Indicator = (View) findViewById(R.id.sticker_indicator_category_42);
        slotFrame20 = (FrameLayout) findViewById(R.id.sticker_frm_category_42);
        frameViews.add(slotFrame20);
        slotFrame20.setOnClickListener(categoryClickListener);

        stickerCategory43Image = (ImageView) findViewById(R.id.sticker_img_category_43);
        thumbnailViews.add(stickerCategory43Image);
        stickerCategory43Label = (TextView) findViewById(R.id.sticker_txt_category_43);
        titleViews.add(stickerCategory43Label);
        stickerCategory43Indicator = (View) findViewById(R.id.sticker_indicator_category_43);
        slotFrame21 = (FrameLayout) findViewById(R.id.sticker_frm_category_43);
        frameViews.add(slotFrame21);
        slotFrame21.setOnClickListener(categoryClickListener);

        stickerCategory44Image = (ImageView) findViewById(R.id.sticker_img_category_44);
        thumbnailViews.add(stickerCategory44Image);
        stickerCategory44Label = (TextView) findViewById(R.id.sticker_txt_category_44);
        titleViews.add(stickerCategory44Label);
        stickerCategory44Indicator = (View) findViewById(R.id.sticker_indicator_category_44);
        slotFrame22 = (FrameLayout) findViewById(R.id.sticker_frm_category_44);
        frameViews.add(slotFrame22);
        slotFrame22.setOnClickListener(categoryClickListener);

        stickerCategory45Image = (ImageView) findViewById(R.id.sticker_img_category_45);
        thumbnailViews.add(stickerCategory45Image);
        stickerCategory45Label = (TextView) findViewById(R.id.sticker_txt_category_45);
        titleViews.add(stickerCategory45Label);
        stickerCategory45Indicator = (View) findViewById(R.id.sticker_indicator_category_45);
        slotFrame23 = (FrameLayout) findViewById(R.id.sticker_frm_category_45);
        frameViews.add(slotFrame23);
        slotFrame23.setOnClickListener(categoryClickListener);

        stickerCategory46Image = (ImageView) findViewById(R.id.sticker_img_category_46);
        thumbnailViews.add(stickerCategory46Image);
        stickerCategory46Label = (TextView) findViewById(R.id.sticker_txt_category_46);
        titleViews.add(stickerCategory46Label);
        stickerCategory46Indicator = (View) findViewById(R.id.sticker_indicator_category_46);
        slotFrame24 = (FrameLayout) findViewById(R.id.sticker_frm_category_46);
        frameViews.add(slotFrame24);
        slotFrame24.setOnClickListener(categoryClickListener);

        stickerCategory47Image = (ImageView) findViewById(R.id.sticker_img_category_47);
        thumbnailViews.add(stickerCategory47Image);
        stickerCategory47Label = (TextView) findViewById(R.id.sticker_txt_category_47);
        titleViews.add(stickerCategory47Label);
        stickerCategory47Indicator = (View) findViewById(R.id.sticker_indicator_category_47);
        slotFrame25 = (FrameLayout) findViewById(R.id.sticker_frm_category_47);
        frameViews.add(slotFrame25);
        slotFrame25.setOnClickListener(categoryClickListener);

        stickerCategory48Image = (ImageView) findViewById(R.id.sticker_img_category_48);
        thumbnailViews.add(stickerCategory48Image);
        stickerCategory48Label = (TextView) findViewById(R.id.sticker_txt_category_48);
        titleViews.add(stickerCategory48Label);
        stickerCategory48Indicator = (View) findViewById(R.id.sticker_indicator_category_48);
        slotFrame26 = (FrameLayout) findViewById(R.id.sticker_frm_category_48);
        frameViews.add(slotFrame26);
        slotFrame26.setOnClickListener(categoryClickListener);

        stickerCategory49Image = (ImageView) findViewById(R.id.sticker_img_category_49);
        thumbnailViews.add(stickerCategory49Image);
        stickerCategory49Label = (TextView) findViewById(R.id.sticker_txt_category_49);
        titleViews.add(stickerCategory49Label);
        stickerCategory49Indicator = (View) findViewById(R.id.sticker_indicator_category_49);
        extraSlotFrame01 = (FrameLayout) findViewById(R.id.sticker_frm_category_49);
        frameViews.add(extraSlotFrame01);
        extraSlotFrame01.setOnClickListener(categoryClickListener);

        stickerCategory50Image = (ImageView) findViewById(R.id.sticker_img_category_50);
        thumbnailViews.add(stickerCategory50Image);
        stickerCategory50Label = (TextView) findViewById(R.id.sticker_txt_category_50);
        titleViews.add(stickerCategory50Label);
        stickerCategory50Indicator = (View) findViewById(R.id.sticker_indicator_category_50);
        extraSlotFrame02 = (FrameLayout) findViewById(R.id.sticker_frm_category_50);
        frameViews.add(extraSlotFrame02);
        extraSlotFrame02.setOnClickListener(categoryClickListener);

        // The next arrow image is held in dimView and the previous arrow in previousButtonImage;
        // only their frames take clicks.
        dimView = (ImageView) findViewById(R.id.sticker_img_next);

        nextButtonFrame = (FrameLayout) findViewById(R.id.sticker_frm_next);
        // Next and previous share navigationClickListener, so the handler has to branch on which
        // frame was clicked.
        nextButtonFrame.setOnClickListener(navigationClickListener);

        previousButtonImage = (ImageView) findViewById(R.id.sticker_img_previous);

        previousButtonFrame = (FrameLayout) findViewById(R.id.sticker_frm_previous);
        previousButtonFrame.setOnClickListener(navigationClickListener);

        // The nine page frames, overlay images and progress bars are numbered 01 to 09 in their
        // layout ids, so frame n, image n and progress bar n belong to the same grid cell.
        pageFrameOne = (FrameLayout) findViewById(R.id.frmImage01);
        pageFrameTwo = (FrameLayout) findViewById(R.id.frmImage02);
        pageFrameThree = (FrameLayout) findViewById(R.id.frmImage03);
        pageFrameFour = (FrameLayout) findViewById(R.id.frmImage04);
        pageFrameFive = (FrameLayout) findViewById(R.id.frmImage05);
        pageFrameSix = (FrameLayout) findViewById(R.id.frmImage06);
        pageFrameSeven = (FrameLayout) findViewById(R.id.frmImage07);
        pageFrameEight = (FrameLayout) findViewById(R.id.frmImage08);
        pageFrameNine = (FrameLayout) findViewById(R.id.frmImage09);

        overlayView1 = (ImageView) findViewById(R.id.image01);
        overlayView2 = (ImageView) findViewById(R.id.image02);
        overlayView3 = (ImageView) findViewById(R.id.image03);
        overlayView4 = (ImageView) findViewById(R.id.image04);
        overlayView5 = (ImageView) findViewById(R.id.image05);
        overlayView6 = (ImageView) findViewById(R.id.image06);
        overlayView7 = (ImageView) findViewById(R.id.image07);
        overlayView8 = (ImageView) findViewById(R.id.image08);
        overlayView9 = (ImageView) findViewById(R.id.image09);

        loader1 = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
        // Every progress indicator starts hidden, so no spinner shows before a load for that cell
        // has begun.
        loader1.setVisibility(View.GONE);

        loader2 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
        loader2.setVisibility(View.GONE);

        loader3 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
        loader3.setVisibility(View.GONE);

        loader4 = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
        loader4.setVisibility(View.GONE);

        loader5 = (AVLoadingIndicatorView) findViewById(R.id.progressBar05);
        loader5.setVisibility(View.GONE);

        loader6 = (AVLoadingIndicatorView) findViewById(R.id.progressBar06);
        loader6.setVisibility(View.GONE);

        loader7 = (AVLoadingIndicatorView) findViewById(R.id.progressBar07);
        loader7.setVisibility(View.GONE);

        loader8 = (AVLoadingIndicatorView) findViewById(R.id.progressBar08);
        loader8.setVisibility(View.GONE);

        loader9 = (AVLoadingIndicatorView) findViewById(R.id.progressBar09);
        loader9.setVisibility(View.GONE);

        pageDot1 = (ImageView) findViewById(R.id.dot1);
        pageDot2 = (ImageView) findViewById(R.id.dot2);
        pageDot3 = (ImageView) findViewById(R.id.dot3);
        pageDot4 = (ImageView) findViewById(R.id.dot4);
        pageDot5 = (ImageView) findViewById(R.id.dot5);
        pageDot6 = (ImageView) findViewById(R.id.dot6);
        pageDot7 = (ImageView) findViewById(R.id.dot7);
        pageDot8 = (ImageView) findViewById(R.id.dot8);
        pageDot9 = (ImageView) findViewById(R.id.dot9);
        pageDot10 = (ImageView) findViewById(R.id.dot10);

        // Both entries are cast to LinearLayout. If the layout changes them to another widget
        // type, the cast throws ClassCastException before any listener is set.
        View cameraLayout = (LinearLayout) findViewById(R.id.ll_select_from_camera);
        View galleryLayout = (LinearLayout) findViewById(R.id.ll_select_from_gallery);
        cameraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkForAdLoad and rotateAd run on every tap, before the camera check. They
                // still run when the device has no camera and only the message is shown.
                Logger.debug(logTag, "***** Process Ad 1 ***** ");
                checkForAdLoad();
                rotateAd();
                // Without a camera, the user gets the message and capture is never started.
                if (!AppUtils.hasCamera(getHostActivity())) {
                    dialogHelper.showMessage(getHostActivity(), getString(R.string.camera_not_found));
                    return;
                }
                checkCameraAndCapture();
            }
        });
        // The gallery path has no capability check; after the same ad steps it goes straight to
        // picking.
        galleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.debug(logTag, "***** Process Ad 2 ***** ");
                checkForAdLoad();
                rotateAd();
                checkGalleryAndPick();
            }
        });

        // Any exception from building the path or listing the directory is swallowed. The list is
        // cleared before collectDataFiles is called, so a failure inside that call leaves
        // allImageList empty rather than holding the old entries. The size log below then reports
        // 0.
        try {
            // This is plain string concatenation, so basePath must end with a separator, or
            // "practice" is glued onto its last segment. For example, a base of "/a/b/" gives
            // "/a/b/practice/practice/", while "/a/b" gives "/a/bpractice/practice/".
            rootPath = AppConstants.basePath + "practice/practice/";
            Log.e(logTag, "root_path_000" + rootPath);
            rootPathDirectory = new File(rootPath);
            Log.e(logTag, "rootPathDirectory_" + rootPathDirectory.getAbsolutePath());
            // Clearing empties the old list object before the field is replaced. This matters only
            // if collectDataFiles fails or something else still holds a reference to the old list.
            allImageList.clear();
            allImageList = collectDataFiles(rootPathDirectory);
        } catch (Exception e) {}
        Log.e(logTag, "allImageList_00" + allImageList.size());
        // loadCategoryNames has to run before the sort and the visibility check below, since both
        // read categoryNames.
        loadCategoryNames();
        // names is the same object as categoryNames, not a copy, so sorting it reorders the field
        // in place.
        ArrayList<String> names = categoryNames;
        // When categoryNames is null, the sort is skipped.
        if (names != null) {
            // Sorting is case-insensitive: "apple" sorts before "Banana". Names differing only in
            // case compare equal, and Collections.sort is stable, so they keep the order
            // loadCategoryNames produced.
            Collections.sort(names, new Comparator<String>() {
                @Override
                public int compare(String first, String second) {
                    return first.compareToIgnoreCase(second);
                }
            });
        }
        // the download-more tile is hidden once more than two categories exist
        if (categoryNames.size() > 2) {
            downloadMoreFrame.setVisibility(View.GONE);
        }
        // The bound of 50 matches the fifty category blocks bound above. Index i refers to
        // category i+1 and to position i of each view list. Changing the number of slots means
        // changing both loops and the bindings together.
        for (int i = 0; i < 50; i++) {
            showItemTitle(i);
        }
        // Titles for all slots are set before any thumbnail loads. Both loops cover all fifty
        // slots regardless of how many names were found.
        for (int i = 0; i < 50; i++) {
            loadThumbnail(i);
        }
        // only the first category flag starts set
        categoryFlag0 = true;
        // Every other flag is cleared explicitly, so flags left from an earlier selection do not
        // survive setup.
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = false;
        categoryFlag7 = false;
        categoryFlag8 = false;
        categoryFlag9 = false;
        categoryFlag10 = false;
        categoryFlag11 = false;
        categoryFlag12 = false;
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        categoryFlag21 = false;
        categoryFlag22 = false;
        categoryFlag23 = false;
        categoryFlag24 = false;
        categoryFlag25 = false;
        categoryFlag26 = false;
        categoryFlag27 = false;
        categoryFlag28 = false;
        categoryFlag29 = false;
        categoryFlag30 = false;
        categoryFlag31 = false;
        categoryFlag32 = false;
        categoryFlag33 = false;
        categoryFlag34 = false;
        categoryFlag35 = false;
        categoryFlag36 = false;
        categoryFlag37 = false;
        categoryFlag38 = false;
        categoryFlag39 = false;
        categoryFlag40 = false;
        categoryFlag41 = false;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        categoryFlag48 = false;
        categoryFlag49 = false;
        // Paging is reset only after the flags are set, and the tool icons are refreshed last,
        // once both are in place.
        resetPaging(-2);
        updateToolIcons();
    }
}

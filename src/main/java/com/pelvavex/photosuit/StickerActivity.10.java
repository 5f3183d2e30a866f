package com.pelvavex.photosuit;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;

import util.Logger;

/**
 * Holds a horizontal strip of fifty sticker categories, each with an image, an indicator and a
 * flag, plus loaders and tool icons whose visibility it switches.
 */
public class StickerActivity extends BaseAdActivity{
	
	HorizontalScrollView stickerScrollView;
    ImageView stickerTabIcon;
    
    /**
     * categoryImageN is paired by number with categoryIndicatorN and modeFlagN. For the selected
     * N, applyIconTint scrolls to this image and shows that indicator.
     */
    private ImageView categoryImage1;
    private ImageView categoryImage2;
    private ImageView categoryImage3;
    private ImageView categoryImage4;
    private ImageView categoryImage5;
    private ImageView categoryImage6;
    private ImageView categoryImage7;
    private ImageView categoryImage8;    
    private ImageView categoryImage9;
    private ImageView categoryImage10;
    private ImageView categoryImage11;
    private ImageView categoryImage12;
    private ImageView categoryImage13;
    private ImageView categoryImage14;
    private ImageView categoryImage15;
    private ImageView categoryImage16;
    private ImageView categoryImage17;
    private ImageView categoryImage18;
    private ImageView categoryImage19;
    private ImageView categoryImage20;
    private ImageView categoryImage21;
    private ImageView categoryImage22;
    private ImageView categoryImage23;
    private ImageView categoryImage24;
    private ImageView categoryImage25;
    private ImageView categoryImage26;
    private ImageView categoryImage27;
    private ImageView categoryImage28;
    private ImageView categoryImage29;
    private ImageView categoryImage30;
    private ImageView categoryImage31;
    private ImageView categoryImage32;
    private ImageView categoryImage33;
    private ImageView categoryImage34;
    private ImageView categoryImage35;
    private ImageView categoryImage36;
    private ImageView categoryImage37;
    private ImageView categoryImage38;
    private ImageView categoryImage39;
    private ImageView categoryImage40;
    private ImageView categoryImage41;
    private ImageView categoryImage42;
    private ImageView categoryImage43;
    private ImageView categoryImage44;
    private ImageView categoryImage45;
    private ImageView categoryImage46;
    private ImageView categoryImage47;
    private ImageView categoryImage48;
    private ImageView categoryImage49;
    private ImageView categoryImage50;
    
    private ImageView bannerImage3;
    private ImageView bannerImage4;
    private ImageView bannerImage6;
    
    private ImageView darkIcon;
    private TextView statusText;
    private TextView titleText;
    
    private ImageView deleteImage03;
    private ImageView rightArrow;
    
    private AVLoadingIndicatorView loaderPrimary;
    private AVLoadingIndicatorView loaderSecondary;
    private AVLoadingIndicatorView loaderTertiary;
    
    private AVLoadingIndicatorView loaderA;
    private AVLoadingIndicatorView loaderB;
    private AVLoadingIndicatorView loaderC;
    private AVLoadingIndicatorView loaderD;
    private AVLoadingIndicatorView loaderE;
    private AVLoadingIndicatorView loaderF;
    
    private ImageView advanceEmojiLoad;
    private ImageView advanceEmojiStyle;
    private ImageView primaryToolIcon;
    private ImageView secondaryToolIcon;
    private ImageView bottomPreview;
    private View categoryIndicator1;
    private View categoryIndicator2;
    private View categoryIndicator3;
    private View categoryIndicator4;
    private View categoryIndicator5;
    private View categoryIndicator6;
    private View categoryIndicator7;
    private View categoryIndicator8;
    private View categoryIndicator9;
    private View categoryIndicator10;
    private View categoryIndicator11;
    private View categoryIndicator12;
    private View categoryIndicator13;
    private View categoryIndicator14;
    private View categoryIndicator15;
    private View categoryIndicator16;
    private View categoryIndicator17;
    private View categoryIndicator18;
    private View categoryIndicator19;
    private View categoryIndicator20;
    private View categoryIndicator21;
    private View categoryIndicator22;
    private View categoryIndicator23;
    private View categoryIndicator24;
    private View categoryIndicator25;
    private View categoryIndicator26;
    private View categoryIndicator27;
    private View categoryIndicator28;
    private View categoryIndicator29;
    private View categoryIndicator30;
    private View categoryIndicator31;
    private View categoryIndicator32;
    private View categoryIndicator33;
    private View categoryIndicator34;
    private View categoryIndicator35;
    private View categoryIndicator36;
    private View categoryIndicator37;
    private View categoryIndicator38;
    private View categoryIndicator39;
    private View categoryIndicator40;
    private View categoryIndicator41;
    private View categoryIndicator42;
    private View categoryIndicator43;
    private View categoryIndicator44;
    private View categoryIndicator45;
    private View categoryIndicator46;
    private View categoryIndicator47;
    private View categoryIndicator48;
    private View categoryIndicator49;
    private View categoryIndicator50;
    
    /**
     * The ten dots are tinted together with the category images in applyIconTint.
     */
    private ImageView dotImage1;
    private ImageView dotImage2;
    private ImageView dotImage3;
    private ImageView dotImage4;
    private ImageView dotImage5;
    private ImageView dotImage6;
    private ImageView dotImage7;
    private ImageView dotImage8;
    private ImageView dotImage9;
    private ImageView dotImage10;
    
    private int selectedOption;
    int pageCount;
    /**
     * Items per page. It is 12 by default and is switched to 9 by selectTab, and by
     * applyIconTint's first branch, while batchLoadEnabled is true.
     */
    private int pageSize = 12;
    private boolean batchLoadEnabled = true;
    /**
     * Both lists start empty rather than null.
     */
    private ArrayList<File> stickerFiles = new ArrayList<>();
    private int itemTotal = 0;
    private ArrayList<String> stickerPaths = new ArrayList<>();
    private String defaultCategory = "love";
    
    /**
     * One flag per category, matched by number with categoryImageN and categoryIndicatorN.
     * selectTab keeps at most one true, and applyIconTint acts on the lowest-numbered true flag.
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
    
    /**
     * Puts the screen in the first category's state and reloads the sticker page for the given
     * index.
     */
    private void selectTab(int index) {
    	// Whatever index is passed, this leaves modeFlag1 as the only true flag, so the next
    	// applyIconTint takes its first branch. The index itself reaches only reloadStickerPage.
    	this.modeFlag1 = true;
    	this.modeFlag2 = false;
    	this.modeFlag3 = false;
    	this.modeFlag4 = false;
    	this.modeFlag5 = false;
    	this.modeFlag6 = false;
    	this.modeFlag7 = false;
    	this.modeFlag8 = false;
    	this.modeFlag9 = false;
    	this.modeFlag10 = false;
    	this.modeFlag11 = false;
    	this.modeFlag12 = false;
    	this.modeFlag13 = false;
    	this.modeFlag14 = false;
    	this.modeFlag15 = false;
    	this.modeFlag16 = false;
    	this.modeFlag17 = false;
    	this.modeFlag18 = false;
    	this.modeFlag19 = false;
    	this.modeFlag20 = false;
    	this.modeFlag21 = false;
    	this.modeFlag22= false;
    	this.modeFlag23 = false;
    	this.modeFlag24 = false;
    	this.modeFlag25 = false;
    	this.modeFlag26 = false;
    	this.modeFlag27 = false;
    	this.modeFlag28 = false;
    	this.modeFlag29 = false;
    	this.modeFlag30 = false;
    	this.modeFlag31 = false;
    	this.modeFlag32 = false;
    	this.modeFlag33 = false;
    	this.modeFlag34 = false;
    	this.modeFlag35 = false;
    	this.modeFlag36 = false;
    	this.modeFlag37 = false;
    	this.modeFlag38 = false;
    	this.modeFlag39 = false;
    	this.modeFlag40 = false;
    	this.modeFlag41 = false;
    	this.modeFlag42 = false;
    	this.modeFlag43 = false;
    	this.modeFlag44 = false;
    	this.modeFlag45 = false;
    	this.modeFlag46 = false;
    	this.modeFlag47 = false;
    	this.modeFlag48 = false;
    	this.modeFlag49 = false;
    	this.modeFlag50 = false;
    	// The page size drops from its default of 12 to 9 before reloadStickerPage is called, so
    	// anything the reload reads from pageSize already sees 9. Nothing shown here restores 12
    	// afterwards.
    	if (this.batchLoadEnabled) {
    		this.pageSize = 9;
    	}
    	this.reloadStickerPage(index);
    }
    
    /**
     * Uses GONE rather than INVISIBLE, so a hidden loader also gives up its layout space. The
     * other setLoader…Visible methods below behave the same for their own loader.
     */
    public void setLoaderPrimaryVisible(boolean visibility) {
        if(visibility) {
           this.loaderPrimary.setVisibility(View.VISIBLE);
        }else {
           this.loaderPrimary.setVisibility(View.GONE);
        }
    }
    
    public void setLoaderSecondaryVisible(boolean visibility) {
        if(visibility) {
           this.loaderSecondary.setVisibility(View.VISIBLE);
        }else {
           this.loaderSecondary.setVisibility(View.GONE);
        }
    }
    
    public void setLoaderTertiaryVisible(boolean visibility) {
        if(visibility) {
           this.loaderTertiary.setVisibility(View.VISIBLE);
        }else {
           this.loaderTertiary.setVisibility(View.GONE);
        }
    }
    
    public void setLoaderAVisible(boolean visibility) {
        if(visibility) {
           this.loaderA.setVisibility(View.VISIBLE);
        }else {
           this.loaderA.setVisibility(View.GONE);
        }
    }
    
    public void setLoaderBVisible(boolean visibility) {
        if(visibility) {
           this.loaderB.setVisibility(View.VISIBLE);
        }else {
           this.loaderB.setVisibility(View.GONE);
        }
    }
    
    public void setLoaderCVisible(boolean visibility) {
        if(visibility) {
           this.loaderC.setVisibility(View.VISIBLE);
        }else {
           this.loaderC.setVisibility(View.GONE);
        }
    }
    
    public void setLoaderDVisible(boolean visibility) {
        if(visibility) {
           this.loaderD.setVisibility(View.VISIBLE);
        }else {
           this.loaderD.setVisibility(View.GONE);
        }
    }
    
    public void setLoaderEVisible(boolean visibility) {
        if(visibility) {
           this.loaderE.setVisibility(View.VISIBLE);
        }else {
           this.loaderE.setVisibility(View.GONE);
        }
    }
    
    public void setLoaderFVisible(boolean visibility) {
        if(visibility) {
           this.loaderF.setVisibility(View.VISIBLE);
        }else {
           this.loaderF.setVisibility(View.GONE);
        }
    }
    
    /**
     * Hides the tool and preview icons with GONE, so they stop taking layout space. Nothing in
     * this method shows them again.
     */
    public void hideToolIcons() {
    	bottomPreview.setVisibility(View.GONE);
        bannerImage3.setVisibility(View.GONE);
        deleteImage03.setVisibility(View.GONE);
        bannerImage4.setVisibility(View.GONE);
        advanceEmojiLoad.setVisibility(View.GONE);
        primaryToolIcon.setVisibility(View.GONE);
        advanceEmojiStyle.setVisibility(View.GONE);
        secondaryToolIcon.setVisibility(View.GONE);
        rightArrow.setVisibility(View.GONE);
    }
    
    /**
     * Applies the same dark gray multiply tint as applyIconTint, but to darkIcon and bannerImage6
     * only.
     */
    public void tintDarkIconsPair() {
    	 // Both icons share one try block. If the first call throws, the second icon is not
    	 // tinted, and the exception is only logged, not rethrown.
    	 try {
             int darkGrayColor = Color.parseColor("#212121");
             this.darkIcon.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
             this.bannerImage6.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
         } catch (Exception e) {
             Logger.log(e);
         }
    }
    
    /**
     * Tints the sticker tab icon, all fifty category images and the ten dots, then marks the
     * selected category. Nothing here is caught, so every view used must already be bound.
     * Otherwise a NullPointerException leaves the remaining views untinted and no indicator shown.
     */
    public void applyIconTint() {
        // MULTIPLY scales each colour channel by 0x21/0xFF, about 0.13. A white pixel (255)
        // becomes 33, that is #212121, and darker pixels get darker still. The colour is fully
        // opaque, so the icons keep their own alpha.
        int darkGrayColor = Color.parseColor("#212121");
        this.stickerTabIcon.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage1.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage2.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage3.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage4.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage5.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage6.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage7.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage8.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage9.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage10.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage11.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage12.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage13.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage14.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage15.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage16.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage17.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage18.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage19.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage20.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage21.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage22.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage23.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage24.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage25.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage26.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage27.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage28.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage29.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage30.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage31.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage32.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage33.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage34.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage35.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage36.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage37.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage38.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage39.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage40.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage41.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage42.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage43.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage44.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage45.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage46.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage47.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage48.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage49.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage50.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage1.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage2.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage3.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage4.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage5.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage6.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage7.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage8.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage9.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage10.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        // The chain tests the flags from 1 to 50 and acts on the first true one only. If none is
        // true, the method ends after tinting. Because selectTab clears every other flag, at most
        // one branch applies after it.
        if (this.modeFlag1) {
        	// Only the first category repeats the switch to a page size of 9. The other branches
        	// leave pageSize as it is.
        	if (this.batchLoadEnabled) {
        		this.pageSize = 9;
        	}
        	// Each branch calls hideStickerSlots before making its own indicator visible, so the
        	// chosen indicator is the last visibility change. Keep that order when adding a
        	// category.
        	this.hideStickerSlots();
            this.categoryIndicator1.setVisibility(View.VISIBLE);
            // HorizontalScrollView scrolls so that the given child is in view. Passing the
            // category image as both child and focused view scrolls the strip to the selected
            // category.
            this.stickerScrollView.requestChildFocus(this.categoryImage1, this.categoryImage1);
        }else if (this.modeFlag2) {
        	this.hideStickerSlots();
            this.categoryIndicator2.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage2, this.categoryImage2);
        } else if (this.modeFlag3) {
        	this.hideStickerSlots();
            this.categoryIndicator3.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage3, this.categoryImage3);
        }else if (this.modeFlag4) {
        	this.hideStickerSlots();
            this.categoryIndicator4.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage4, this.categoryImage4);
        }else if (this.modeFlag5) {
        	this.hideStickerSlots();
            this.categoryIndicator5.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage5, this.categoryImage5);
        }else if (this.modeFlag6) {
        	this.hideStickerSlots();
            this.categoryIndicator6.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage6, this.categoryImage6);
        }else if (this.modeFlag7) {
        	this.hideStickerSlots();
            this.categoryIndicator7.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage7, this.categoryImage7);
        }else if (this.modeFlag8) {
        	this.hideStickerSlots();
            this.categoryIndicator8.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage8, this.categoryImage8);
        }else if (this.modeFlag9) {
        	this.hideStickerSlots();
            this.categoryIndicator9.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage9, this.categoryImage9);
        }else if (this.modeFlag10) {
        	this.hideStickerSlots();
            this.categoryIndicator10.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage10, this.categoryImage10);
        }else if (this.modeFlag11) {
        	this.hideStickerSlots();
            this.categoryIndicator11.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage11, this.categoryImage11);
        }
        else if (this.modeFlag12) {
        	this.hideStickerSlots();
            this.categoryIndicator12.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage12, this.categoryImage12);
        }
        else if (this.modeFlag13) {
        	this.hideStickerSlots();
            this.categoryIndicator13.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage13, this.categoryImage13);
        }
        else if (this.modeFlag14) {
        	this.hideStickerSlots();
            this.categoryIndicator14.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage14, this.categoryImage14);
        }
        else if (this.modeFlag15) {
        	this.hideStickerSlots();
            this.categoryIndicator15.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage15, this.categoryImage15);
        }
        else if (this.modeFlag16) {
        	this.hideStickerSlots();
            this.categoryIndicator16.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage16, this.categoryImage16);
        }
        else if (this.modeFlag17) {
        	this.hideStickerSlots();
            this.categoryIndicator17.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage17, this.categoryImage17);
        }
        else if (this.modeFlag18) {
        	this.hideStickerSlots();
            this.categoryIndicator18.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage18, this.categoryImage18);
        }
        else if (this.modeFlag19) {
        	this.hideStickerSlots();
            this.categoryIndicator19.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage19, this.categoryImage19);
        }
        else if (this.modeFlag20) {
        	this.hideStickerSlots();
            this.categoryIndicator20.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage20, this.categoryImage20);
        }
        else if (this.modeFlag21) {
        	this.hideStickerSlots();
            this.categoryIndicator21.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage21, this.categoryImage21);
        }
        else if (this.modeFlag22) {
        	this.hideStickerSlots();
            this.categoryIndicator22.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage22, this.categoryImage22);
        }
        else if (this.modeFlag23) {
        	this.hideStickerSlots();
            this.categoryIndicator23.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage23, this.categoryImage23);
        }
        else if (this.modeFlag24) {
        	this.hideStickerSlots();
            this.categoryIndicator24.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage24, this.categoryImage24);
        }
        else if (this.modeFlag25) {
        	this.hideStickerSlots();
            this.categoryIndicator25.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage25, this.categoryImage25);
        }
        else if (this.modeFlag26) {
        	this.hideStickerSlots();
            this.categoryIndicator26.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage26, this.categoryImage26);
        }
        else if (this.modeFlag27) {
        	this.hideStickerSlots();
            this.categoryIndicator27.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage27, this.categoryImage27);
        }
        else if (this.modeFlag28) {
        	this.hideStickerSlots();
            this.categoryIndicator28.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage28, this.categoryImage28);
        }
        else if (this.modeFlag29) {
        	this.hideStickerSlots();
            this.categoryIndicator29.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage29, this.categoryImage29);
        }
        else if (this.modeFlag30) {
        	this.hideStickerSlots();
            this.categoryIndicator30.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage30, this.categoryImage30);
        }
        else if (this.modeFlag31) {
        	this.hideStickerSlots();
            this.categoryIndicator31.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage31, this.categoryImage31);
        }
        else if (this.modeFlag32) {
        	this.hideStickerSlots();
            this.categoryIndicator32.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage32, this.categoryImage32);
        }
        else if (this.modeFlag33) {
        	this.hideStickerSlots();
            this.categoryIndicator33.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage33, this.categoryImage33);
        }
        else if (this.modeFlag34) {
        	this.hideStickerSlots();
            this.categoryIndicator34.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage34, this.categoryImage34);
        }
        else if (this.modeFlag35) {
        	this.hideStickerSlots();
            this.categoryIndicator35.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage35, this.categoryImage35);
        }
        else if (this.modeFlag36) {
        	this.hideStickerSlots();
            this.categoryIndicator36.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage36, this.categoryImage36);
        }
        else if (this.modeFlag37) {
        	this.hideStickerSlots();
            this.categoryIndicator37.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage37, this.categoryImage37);
        }
        else if (this.modeFlag38) {
        	this.hideStickerSlots();
            this.categoryIndicator38.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage38, this.categoryImage38);
        }
        else if (this.modeFlag39) {
        	this.hideStickerSlots();
            this.categoryIndicator39.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage39, this.categoryImage39);
        }
        else if (this.modeFlag40) {
        	this.hideStickerSlots();
            this.categoryIndicator40.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage40, this.categoryImage40);
        }
        else if (this.modeFlag41) {
        	this.hideStickerSlots();
            this.categoryIndicator41.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage41, this.categoryImage41);
        }
        else if (this.modeFlag42) {
        	this.hideStickerSlots();
            this.categoryIndicator42.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage42, this.categoryImage42);
        }
        else if (this.modeFlag43) {
        	this.hideStickerSlots();
            this.categoryIndicator43.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage43, this.categoryImage43);
        }
        else if (this.modeFlag44) {
        	this.hideStickerSlots();
            this.categoryIndicator44.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage44, this.categoryImage44);
        }
        else if (this.modeFlag45) {
        	this.hideStickerSlots();
            this.categoryIndicator45.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage45, this.categoryImage45);
        }
        else if (this.modeFlag46) {
        	this.hideStickerSlots();
            this.categoryIndicator46.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage46, this.categoryImage46);
        }
        else if (this.modeFlag47) {
        	this.hideStickerSlots();
            this.categoryIndicator47.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage47, this.categoryImage47);
        }
        else if (this.modeFlag48) {
        	this.hideStickerSlots();
            this.categoryIndicator48.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage48, this.categoryImage48);
        }
        else if (this.modeFlag49) {
        	this.hideStickerSlots();
            this.categoryIndicator49.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage49, this.categoryImage49);
        }
        else if (this.modeFlag50) {
        	this.hideStickerSlots();
            this.categoryIndicator50.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage50, this.categoryImage50);
        }
    }
    
    // Collects the names of the direct subdirectories of path and returns their count.
    public int listSubdirectories(File path) {
        // Cleared first, so the list and the count reflect only this path and hold no names left
        // from an earlier call.
        this.filterStrings.clear();
        // listFiles returns null when path is not a directory or cannot be read. The list then
        // stays empty and 0 is returned. Entries come back in no guaranteed order, so the
        // collected names are unsorted.
        File[] files = path.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                // Plain files are skipped. Only the bare names of directories are kept, without
                // their parent path.
                if (files[i].isDirectory()) {
                    this.filterStrings.add(files[i].getName());
                }
            }
        }
        return this.filterStrings.size();
    }
    
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // The base class is called first, so it sees every result before this activity reacts.
        super.onActivityResult(i, i2, intent);
        // The loader is hidden for every result, whatever the request code, including a cancelled
        // one.
        toggleLoader(false);
        // Only result code 9824 closes the host activity. RESULT_OK (-1) and RESULT_CANCELED (0)
        // do not match it and leave the host open.
        if (i2 == 9824) {
            getHostActivity().finish();
        }
    }
}

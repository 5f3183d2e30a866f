package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import e4.b_2;
import k4.a_2;

import m2.Logger;

import java.io.File;
import java.util.ArrayList;

/**
 * Activity that shows sticker category slots. Each slot index n addresses folderNames,
 * historyNames, frameLayouts, labelViews and slotImages together. Fourteen selectGroup methods
 * each pick one category and reload the page.
 */
public class StickerActivity extends BaseAdActivity {

    /**
     * Slot names by slot index. A slot is shown only when this list has an entry at its index, so
     * its size sets how many frames are visible.
     */
    ArrayList<String> folderNames = new ArrayList<>();
    /**
     * Thumbnail paths by slot index. Slots at or beyond its size get no thumbnail request.
     */
    ArrayList<String> historyNames = new ArrayList<>();

    /**
     * Must stay parallel to labelViews and slotImages and hold at least as many entries as any
     * slot index passed in. Otherwise get(n) throws IndexOutOfBoundsException.
     */
    private ArrayList<FrameLayout> frameLayouts = new ArrayList<>();
    private ArrayList<TextView> labelViews = new ArrayList<>();
    private ArrayList<ImageView> slotImages = new ArrayList<>();
    private ArrayList<File> stickerFiles = new ArrayList<>();

    private View overlayView;
    private View divider;
    private View categoryIndicator5;
    private View categoryIndicator6;
    private View categoryIndicator7;
    private View categoryIndicator8;
    private View categoryIndicator2;
    private View categoryIndicator3;

    private View categoryIndicator48;
    private View categoryIndicator47;
    private View categoryIndicator49;
    private View categoryIndicator50;

    private FrameLayout categoryFrame41;
    private View categoryIndicator40, categoryIndicator41, categoryIndicator42,
            categoryIndicator43, categoryIndicator44, categoryIndicator45, categoryIndicator46;
    private View categoryIndicator23, categoryIndicator24, categoryIndicator25, categoryIndicator26, categoryIndicator27, categoryIndicator28,
            categoryIndicator29, categoryIndicator30, categoryIndicator31, categoryIndicator32, categoryIndicator33, categoryIndicator34,
            categoryIndicator35, categoryIndicator36, categoryIndicator37, categoryIndicator38, categoryIndicator39;
    private View categoryIndicator9, categoryIndicator10, categoryIndicator11, categoryIndicator12, categoryIndicator13,
            categoryIndicator14, categoryIndicator15, categoryIndicator16, categoryIndicator17, categoryIndicator18, categoryIndicator19, categoryIndicator20,
            categoryIndicator21, categoryIndicator22;
    private FrameLayout bottomFrame;

    private FrameLayout bottomPanel;

    /**
     * All fourteen start at 0.
     */
    private int pageBaseA = 0, pageBaseB = 0, pageBaseC = 0, pageBaseD = 0, pageBaseE = 0, pageBaseF = 0, pageBaseG = 0, pageBaseH = 0,
            pageBaseI = 0, pageBaseJ = 0, pageBaseK = 0, pageBaseL = 0, pageBaseM = 0, pageBaseN = 0;

    /**
     * After any selectGroup call, exactly one of these is true and the rest are false. Before the
     * first call, all are false.
     */
    private boolean modeFlag1 = false, modeFlag2 = false, modeFlag3 = false, modeFlag4 = false, modeFlag5 = false, modeFlag6 = false, modeFlag7 = false,
            modeFlag8 = false, modeFlag9 = false, modeFlag10 = false, modeFlag11 = false, modeFlag12 = false, modeFlag13 = false, modeFlag14 = false,
            modeFlag15 = false, modeFlag16 = false, modeFlag17 = false, modeFlag18 = false, modeFlag19 = false, modeFlag20 = false, modeFlag21 = false,
            modeFlag22 = false, modeFlag23 = false, modeFlag24 = false, modeFlag25 = false, modeFlag26 = false, modeFlag27 = false, modeFlag28 = false,
            modeFlag29 = false, modeFlag30 = false, modeFlag31 = false, modeFlag32 = false, modeFlag33 = false, modeFlag34 = false, modeFlag35 = false,
            modeFlag36 = false, modeFlag37 = false, modeFlag38 = false, modeFlag39 = false, modeFlag40 = false, modeFlag41 = false, modeFlag42 = false, modeFlag43 = false,
            modeFlag44 = false, modeFlag45 = false, modeFlag46 = false, modeFlag47 = false , modeFlag48 = false, modeFlag49 = false, modeFlag50 = false;

    /**
     * Selects the category held by modeFlag20, clears every other flag, then reloads page n. Every
     * selectGroup method writes all fifty flags, so the previous selection never stays set
     * alongside the new one.
     */
    private void selectGroupA(int n) {
        this.modeFlag1 = false;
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
        this.modeFlag20 = true;
        this.modeFlag21 = false;
        this.modeFlag22 = false;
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

        // The flags are written before the reload. Anything reloadStickerPage reads from them
        // therefore sees only the new selection.
        reloadStickerPage(n);
    }

    /**
     * Same pattern as selectGroupA, with modeFlag21 as the only true flag.
     */
    private void selectGroupB(int n) {
        this.modeFlag1 = false;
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
        this.modeFlag21 = true;
        this.modeFlag22 = false;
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

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag22 as the only true flag.
     */
    private void selectGroupC(int n) {
        this.modeFlag1 = false;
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
        this.modeFlag22 = true;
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

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag23 as the only true flag.
     */
    private void selectGroupD(int n) {
        this.modeFlag1 = false;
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
        this.modeFlag22 = false;
        this.modeFlag23 = true;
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

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag24 as the only true flag.
     */
    private void selectGroupE(int n) {
        this.modeFlag1 = false;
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
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = true;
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

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag25 as the only true flag.
     */
    private void selectGroupF(int n) {
        this.modeFlag1 = false;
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
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = true;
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

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag26 as the only true flag.
     */
    private void selectGroupG(int n) {
        this.modeFlag1 = false;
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
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = true;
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

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag27 as the only true flag.
     */
    private void selectGroupH(int n) {
        this.modeFlag1 = false;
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
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = true;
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

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag28 as the only true flag.
     */
    private void selectGroupI(int n) {
        this.modeFlag1 = false;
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
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = true;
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

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag29 as the only true flag.
     */
    private void selectGroupJ(int n) {
        this.modeFlag1 = false;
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
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = true;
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

        reloadStickerPage(n);
    }

    /**
     * Sets modeFlag2, not the next flag in the 20 to 32 run that the other selectors follow. Check
     * which flag the code reading the selection expects before renumbering.
     */
    private void selectGroupK(int n) {
        this.modeFlag1 = false;
        this.modeFlag2 = true;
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
        this.modeFlag22 = false;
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

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag30 as the only true flag.
     */
    private void selectGroupL(int n) {
        this.modeFlag1 = false;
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
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = true;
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

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag31 as the only true flag.
     */
    private void selectGroupM(int n) {
        this.modeFlag1 = false;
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
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;
        this.modeFlag31 = true;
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

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag32 as the only true flag.
     */
    private void selectGroupN(int n) {
        this.modeFlag1 = false;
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
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;
        this.modeFlag31 = false;
        this.modeFlag32 = true;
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

        reloadStickerPage(n);
    }

    /**
     * Thin wrapper so a slot's image can be set from a resource id rather than a loaded bitmap.
     */
    private void setSlotImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Shows or hides frame n depending on whether folderNames has an entry there, and sets its
     * label from that entry. n must be 0 or more and within frameLayouts and labelViews, even when
     * the frame is only being hidden.
     */
    private void updateFolderSlot(int n) {
        if (folderNames.size() > n) {
            // The label is the part after the first underscore, capitalised
            if (folderNames.get(n).contains("_")) {
                // Only the first underscore splits the name. "12_animals" gives "animals" and
                // "a_b_c" gives "b_c". Later underscores stay in the label.
                String label = folderNames.get(n).substring(folderNames.get(n).indexOf("_") + 1);
                // Uppercases only the first character and leaves the rest as is: "animals" becomes
                // "Animals" and "b_c" becomes "B_c". The name needs at least one character after
                // its first underscore, since substring(0, 1) throws on an empty string.
                String capitalized = label.substring(0, 1).toUpperCase() + label.substring(1);
                labelViews.get(n).setText(capitalized);
            }
            // The frame is shown even when the name has no underscore. In that case the label
            // keeps whatever text it already held.
            frameLayouts.get(n).setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, frees the frame's layout space, so the visible slots close
            // up.
            frameLayouts.get(n).setVisibility(View.GONE);
        }
    }

    /**
     * Starts an asynchronous thumbnail load for slot n from historyNames and puts the result into
     * slotImages at the same index. The four callback overrides only log, except on completion and
     * on failure.
     */
    private void loadThumbnail(final int n) {
        // These two calls run before the bounds check, so they happen even when slot n has no
        // thumbnail and the method returns early.
        imageLoader.d();
        imageLoader.e();
        // Slots with no history entry get no request and keep their current image.
        if (historyNames.size() <= n) {
            return;
        }
        // n is captured as final, and the callbacks resolve slotImages.get(n) only when they run.
        // The slot list must still hold index n by then.
        imageLoader.q( historyNames.get(n) , new a_2() {
            @Override
            public void d(String str, View view) {
                Logger.debug(logTag, "setThumbImg : onLoadingCancelled");
            }

            @Override
            public void c(String str, View view, Bitmap bitmap) {
                Logger.debug(logTag, "setThumbImg : onLoadingComplete");
                // The bitmap goes into the slot image at index n, not into the view argument the
                // callback receives.
                slotImages.get(n).setImageBitmap(bitmap);
            }

            @Override
            public void a(String str, View view, b_2 reason) {
                Logger.debug(logTag, "setThumbImg : onLoadingFailed " + reason.toString());
                // On failure, the same path and slot view are handed to imageLoader.g.
                // historyNames is read again here, so index n must still exist when the failure
                // arrives.
                imageLoader.g(historyNames.get(n), slotImages.get(n));
            }

            @Override
            public void b(String str, View view) {
                Logger.debug(logTag, "setThumbImg : onLoadingStarted");
            }
        });
    }
    /**
     * Hides the divider, the overlay and the category indicators 2, 3 and 5 through 50.
     * categoryFrame41, bottomFrame and bottomPanel are left as they are. Every field touched here
     * must already be assigned, or the call throws NullPointerException.
     */
    private void hideStickerSlots() {
        // INVISIBLE keeps each view's layout space, so the surrounding layout does not shift when
        // the indicators disappear.
        divider.setVisibility(View.INVISIBLE);
        categoryIndicator2.setVisibility(View.INVISIBLE);
        categoryIndicator3.setVisibility(View.INVISIBLE);
        overlayView.setVisibility(View.INVISIBLE);
        categoryIndicator5.setVisibility(View.INVISIBLE);
        categoryIndicator6.setVisibility(View.INVISIBLE);
        categoryIndicator7.setVisibility(View.INVISIBLE);
        categoryIndicator8.setVisibility(View.INVISIBLE);
        categoryIndicator9.setVisibility(View.INVISIBLE);
        categoryIndicator10.setVisibility(View.INVISIBLE);
        categoryIndicator11.setVisibility(View.INVISIBLE);
        categoryIndicator12.setVisibility(View.INVISIBLE);
        categoryIndicator13.setVisibility(View.INVISIBLE);
        categoryIndicator14.setVisibility(View.INVISIBLE);
        categoryIndicator15.setVisibility(View.INVISIBLE);
        categoryIndicator16.setVisibility(View.INVISIBLE);
        categoryIndicator17.setVisibility(View.INVISIBLE);
        categoryIndicator18.setVisibility(View.INVISIBLE);
        categoryIndicator19.setVisibility(View.INVISIBLE);
        categoryIndicator20.setVisibility(View.INVISIBLE);
        categoryIndicator21.setVisibility(View.INVISIBLE);
        categoryIndicator22.setVisibility(View.INVISIBLE);
        categoryIndicator23.setVisibility(View.INVISIBLE);
        categoryIndicator24.setVisibility(View.INVISIBLE);
        categoryIndicator25.setVisibility(View.INVISIBLE);
        categoryIndicator26.setVisibility(View.INVISIBLE);
        categoryIndicator27.setVisibility(View.INVISIBLE);
        categoryIndicator28.setVisibility(View.INVISIBLE);
        categoryIndicator29.setVisibility(View.INVISIBLE);
        categoryIndicator30.setVisibility(View.INVISIBLE);
        categoryIndicator31.setVisibility(View.INVISIBLE);
        categoryIndicator32.setVisibility(View.INVISIBLE);
        categoryIndicator33.setVisibility(View.INVISIBLE);
        categoryIndicator34.setVisibility(View.INVISIBLE);
        categoryIndicator35.setVisibility(View.INVISIBLE);
        categoryIndicator36.setVisibility(View.INVISIBLE);
        categoryIndicator37.setVisibility(View.INVISIBLE);
        categoryIndicator38.setVisibility(View.INVISIBLE);
        categoryIndicator39.setVisibility(View.INVISIBLE);
        categoryIndicator40.setVisibility(View.INVISIBLE);
        categoryIndicator41.setVisibility(View.INVISIBLE);
        categoryIndicator42.setVisibility(View.INVISIBLE);
        categoryIndicator43.setVisibility(View.INVISIBLE);
        categoryIndicator44.setVisibility(View.INVISIBLE);
        categoryIndicator45.setVisibility(View.INVISIBLE);
        categoryIndicator46.setVisibility(View.INVISIBLE);
        categoryIndicator47.setVisibility(View.INVISIBLE);
        categoryIndicator48.setVisibility(View.INVISIBLE);
        categoryIndicator49.setVisibility(View.INVISIBLE);
        categoryIndicator50.setVisibility(View.INVISIBLE);
    }
}

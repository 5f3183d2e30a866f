package com.pelvavex.photosuit;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * Sticker screen that splits sticker names into up to 50 folder slots and keeps one active
 * category flag, which the setMode methods switch before reloading a page.
 */
public class StickerActivity extends BaseAdActivity {

    private ImageView stickerImageView;
    private View containerView;
    private int viewWidth;
    private int viewHeight;
    private int selectedIndex;
    private ArrayList<String> stickerNames = new ArrayList<>();
    private ArrayList<File> stickerFiles = new ArrayList<>();
    private ArrayList<String> filterStrings = new ArrayList<>();

    // Only one category flag is set at a time.
    private boolean modeFlag1 = false, modeFlag2 = false, modeFlag3 = false, modeFlag4 = false, modeFlag5 = false,
            modeFlag6 = false, modeFlag7 = false, modeFlag8 = false, modeFlag9 = false, modeFlag10 = false,
            modeFlag11 = false, modeFlag12 = false, modeFlag13 = false, modeFlag14 = false, modeFlag15 = false,
            modeFlag16 = false, modeFlag17 = false, modeFlag18 = false, modeFlag19 = false, modeFlag20 = false,
            modeFlag21 = false, modeFlag22 = false, modeFlag23 = false, modeFlag24 = false, modeFlag25 = false,
            modeFlag26 = false, modeFlag27 = false, modeFlag28 = false, modeFlag29 = false, modeFlag30 = false,
            modeFlag31 = false, modeFlag32 = false, modeFlag33 = false, modeFlag34 = false, modeFlag35 = false,
            modeFlag36 = false, modeFlag37 = false, modeFlag38 = false, modeFlag39 = false, modeFlag40 = false,
            modeFlag41 = false, modeFlag42 = false, modeFlag43 = false, modeFlag44 = false, modeFlag45 = false,
            modeFlag46 = false, modeFlag47 = false, modeFlag48 = false, modeFlag49 = false, modeFlag50 = false;

    /**
     * Each optionItems array starts empty, not null, so reads before any split see length 0. Slot
     * N holds the names for folderNames.get(N - 1).
     */
    private String[] optionItems1 = new String[0];
    private String[] optionItems2 = new String[0];
    private String[] optionItems3 = new String[0];
    private String[] optionItems4 = new String[0];
    private String[] optionItems5 = new String[0];
    private String[] optionItems6 = new String[0];
    private String[] optionItems7 = new String[0];
    private String[] optionItems8 = new String[0];
    private String[] optionItems9 = new String[0];
    private String[] optionItems10 = new String[0];
    private String[] optionItems11 = new String[0];
    private String[] optionItems12 = new String[0];
    private String[] optionItems13 = new String[0];
    private String[] optionItems14 = new String[0];
    private String[] optionItems15 = new String[0];
    private String[] optionItems16 = new String[0];
    private String[] optionItems17 = new String[0];
    private String[] optionItems18 = new String[0];
    private String[] optionItems19 = new String[0];
    private String[] optionItems20 = new String[0];
    private String[] optionItems21 = new String[0];
    private String[] optionItems22 = new String[0];
    private String[] optionItems23 = new String[0];
    private String[] optionItems24 = new String[0];
    private String[] optionItems25 = new String[0];
    private String[] optionItems26 = new String[0];
    private String[] optionItems27 = new String[0];
    private String[] optionItems28 = new String[0];
    private String[] optionItems29 = new String[0];
    private String[] optionItems30 = new String[0];
    private String[] optionItems31 = new String[0];
    private String[] optionItems32 = new String[0];
    private String[] optionItems33 = new String[0];
    private String[] optionItems34 = new String[0];
    private String[] optionItems35 = new String[0];
    private String[] optionItems36 = new String[0];
    private String[] optionItems37 = new String[0];
    private String[] optionItems38 = new String[0];
    private String[] optionItems39 = new String[0];
    private String[] optionItems40 = new String[0];
    private String[] optionItems41 = new String[0];
    private String[] optionItems42 = new String[0];
    private String[] optionItems43 = new String[0];
    private String[] optionItems44 = new String[0];
    private String[] optionItems45 = new String[0];
    private String[] optionItems46 = new String[0];
    private String[] optionItems47 = new String[0];
    private String[] optionItems48 = new String[0];
    private String[] optionItems49 = new String[0];
    private String[] optionItems50 = new String[0];

    /**
     * A folder's position in this list decides its slot. Index 0 fills optionItems1 and index 49
     * fills optionItems50. Entries past index 49 are never split.
     */
    ArrayList<String> folderNames = new ArrayList<>();

    /**
     * Sets only modeFlag17, so the method name's number does not match the flag's: One sets 17,
     * Two sets 18 and Three sets 19. Clearing all 50 first keeps the one-flag rule whatever flag
     * was set before. The flags change before reloadStickerPage runs, so anything it reads from
     * them already shows the new category.
     */
    private void setModeOne(final int page) {
        modeFlag1 = false; modeFlag2 = false; modeFlag3 = false; modeFlag4 = false; modeFlag5 = false;
        modeFlag6 = false; modeFlag7 = false; modeFlag8 = false; modeFlag9 = false; modeFlag10 = false;
        modeFlag11 = false; modeFlag12 = false; modeFlag13 = false; modeFlag14 = false; modeFlag15 = false;
        modeFlag16 = false; modeFlag17 = true; modeFlag18 = false; modeFlag19 = false; modeFlag20 = false;
        modeFlag21 = false; modeFlag22 = false; modeFlag23 = false; modeFlag24 = false; modeFlag25 = false;
        modeFlag26 = false; modeFlag27 = false; modeFlag28 = false; modeFlag29 = false; modeFlag30 = false;
        modeFlag31 = false; modeFlag32 = false; modeFlag33 = false; modeFlag34 = false; modeFlag35 = false;
        modeFlag36 = false; modeFlag37 = false; modeFlag38 = false; modeFlag39 = false; modeFlag40 = false;
        modeFlag41 = false; modeFlag42 = false; modeFlag43 = false; modeFlag44 = false; modeFlag45 = false;
        modeFlag46 = false; modeFlag47 = false; modeFlag48 = false; modeFlag49 = false; modeFlag50 = false;
        reloadStickerPage(page);
    }

    // Splits the sticker names by folder in the background, then shows the given page.
    private void loadStickers(int page){
        // A new AsyncTask is built on every call because one instance can only be executed once.
        new AsyncTask<Void, Void, Void>(){
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // This runs on the UI thread only after doInBackground has returned, so every
                // optionItems assignment made there is visible here.
                toggleLoader(false);
                // The page change happens even when nothing was split, such as with an empty
                // stickerNames. The page then shows whatever the slots already held.
                changePage(page);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the UI thread before doInBackground starts. It is paired with
                // toggleLoader(false) in onPostExecute.
                toggleLoader(true);
            }

            @Override
            protected Void doInBackground(Void... params) {
                // A null or empty stickerNames skips all splitting. The slots keep their old
                // contents: empty arrays on the first load, earlier results after that.
                if (stickerNames != null && stickerNames.size() > 0){
                    // Each size check keeps get(i) within range when there are fewer than 50
                    // folders. With 3 folders, only optionItems1 to optionItems3 are assigned, and
                    // optionItems4 to optionItems50 keep what they held before. stickerNames is
                    // copied to a new array for every folder, so each filterByFolder call gets its
                    // own array.
                    if (folderNames.size() > 0){optionItems1 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(0));}
                    if (folderNames.size() > 1){optionItems2 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(1));}
                    if (folderNames.size() > 2){optionItems3 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(2));}
                    if (folderNames.size() > 3){optionItems4 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(3));}
                    if (folderNames.size() > 4){optionItems5 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(4));}
                    if (folderNames.size() > 5){optionItems6 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(5));}
                    if (folderNames.size() > 6){optionItems7 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(6));}
                    if (folderNames.size() > 7){optionItems8 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(7));}
                    if (folderNames.size() > 8){optionItems9 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(8));}
                    if (folderNames.size() > 9){optionItems10 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(9));}
                    if (folderNames.size() > 10){optionItems11 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(10));}
                    if (folderNames.size() > 11){optionItems12 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(11));}
                    if (folderNames.size() > 12){optionItems13 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(12));}
                    if (folderNames.size() > 13){optionItems14 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(13));}
                    if (folderNames.size() > 14){optionItems15 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(14));}
                    if (folderNames.size() > 15){optionItems16 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(15));}
                    if (folderNames.size() > 16){optionItems17 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(16));}
                    if (folderNames.size() > 17){optionItems18 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(17));}
                    if (folderNames.size() > 18){optionItems19 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(18));}
                    if (folderNames.size() > 19){optionItems20 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(19));}
                    if (folderNames.size() > 20){optionItems21 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(20));}
                    if (folderNames.size() > 21){optionItems22 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(21));}
                    if (folderNames.size() > 22){optionItems23 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(22));}
                    if (folderNames.size() > 23){optionItems24 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(23));}
                    if (folderNames.size() > 24){optionItems25 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(24));}
                    if (folderNames.size() > 25){optionItems26 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(25));}
                    if (folderNames.size() > 26){optionItems27 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(26));}
                    if (folderNames.size() > 27){optionItems28 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(27));}
                    if (folderNames.size() > 28){optionItems29 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(28));}
                    if (folderNames.size() > 29){optionItems30 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(29));}
                    if (folderNames.size() > 30){optionItems31 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(30));}
                    if (folderNames.size() > 31){optionItems32 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(31));}
                    if (folderNames.size() > 32){optionItems33 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(32));}
                    if (folderNames.size() > 33){optionItems34 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(33));}
                    if (folderNames.size() > 34){optionItems35 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(34));}
                    if (folderNames.size() > 35){optionItems36 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(35));}
                    if (folderNames.size() > 36){optionItems37 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(36));}
                    if (folderNames.size() > 37){optionItems38 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(37));}
                    if (folderNames.size() > 38){optionItems39 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(38));}
                    if (folderNames.size() > 39){optionItems40 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(39));}
                    if (folderNames.size() > 40){optionItems41 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(40));}
                    if (folderNames.size() > 41){optionItems42 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(41));}
                    if (folderNames.size() > 42){optionItems43 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(42));}
                    if (folderNames.size() > 43){optionItems44 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(43));}
                    if (folderNames.size() > 44){optionItems45 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(44));}
                    if (folderNames.size() > 45){optionItems46 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(45));}
                    if (folderNames.size() > 46){optionItems47 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(46));}
                    if (folderNames.size() > 47){optionItems48 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(47));}
                    if (folderNames.size() > 48){optionItems49 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(48));}
                    // This is the last slot. A 51st folder and any after it get no array.
                    if (folderNames.size() > 49){optionItems50 = filterByFolder(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(49));}
                }
                // The work only assigns fields, so the Void result is null.
                return null;
            }
        }.execute();
    }
    /**
     * Sets only modeFlag18 after clearing all the others, then reloads the given page once the
     * flag is in place.
     */
    private void setModeTwo(final int page) {
        modeFlag1 = false; modeFlag2 = false; modeFlag3 = false; modeFlag4 = false; modeFlag5 = false;
        modeFlag6 = false; modeFlag7 = false; modeFlag8 = false; modeFlag9 = false; modeFlag10 = false;
        modeFlag11 = false; modeFlag12 = false; modeFlag13 = false; modeFlag14 = false; modeFlag15 = false;
        modeFlag16 = false; modeFlag17 = false; modeFlag18 = true; modeFlag19 = false; modeFlag20 = false;
        modeFlag21 = false; modeFlag22 = false; modeFlag23 = false; modeFlag24 = false; modeFlag25 = false;
        modeFlag26 = false; modeFlag27 = false; modeFlag28 = false; modeFlag29 = false; modeFlag30 = false;
        modeFlag31 = false; modeFlag32 = false; modeFlag33 = false; modeFlag34 = false; modeFlag35 = false;
        modeFlag36 = false; modeFlag37 = false; modeFlag38 = false; modeFlag39 = false; modeFlag40 = false;
        modeFlag41 = false; modeFlag42 = false; modeFlag43 = false; modeFlag44 = false; modeFlag45 = false;
        modeFlag46 = false; modeFlag47 = false; modeFlag48 = false; modeFlag49 = false; modeFlag50 = false;
        reloadStickerPage(page);
    }

    /**
     * Sets only modeFlag19 after clearing all the others, then reloads the given page once the
     * flag is in place.
     */
    private void setModeThree(final int page) {
        modeFlag1 = false; modeFlag2 = false; modeFlag3 = false; modeFlag4 = false; modeFlag5 = false;
        modeFlag6 = false; modeFlag7 = false; modeFlag8 = false; modeFlag9 = false; modeFlag10 = false;
        modeFlag11 = false; modeFlag12 = false; modeFlag13 = false; modeFlag14 = false; modeFlag15 = false;
        modeFlag16 = false; modeFlag17 = false; modeFlag18 = false; modeFlag19 = true; modeFlag20 = false;
        modeFlag21 = false; modeFlag22 = false; modeFlag23 = false; modeFlag24 = false; modeFlag25 = false;
        modeFlag26 = false; modeFlag27 = false; modeFlag28 = false; modeFlag29 = false; modeFlag30 = false;
        modeFlag31 = false; modeFlag32 = false; modeFlag33 = false; modeFlag34 = false; modeFlag35 = false;
        modeFlag36 = false; modeFlag37 = false; modeFlag38 = false; modeFlag39 = false; modeFlag40 = false;
        modeFlag41 = false; modeFlag42 = false; modeFlag43 = false; modeFlag44 = false; modeFlag45 = false;
        modeFlag46 = false; modeFlag47 = false; modeFlag48 = false; modeFlag49 = false; modeFlag50 = false;
        reloadStickerPage(page);
    }

}

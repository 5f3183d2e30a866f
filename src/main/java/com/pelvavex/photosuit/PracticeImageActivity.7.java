package com.pelvavex.photosuit;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;

/**
 * Screen that groups image paths by category name. It keeps one selection flag and one filtered
 * array per category slot, from 0 to 49.
 */
public class PracticeImageActivity extends BaseAdActivity {

    private ImageView imageView;
    /**
     * The list starts empty rather than null, so buildPageSets returns early until paths are
     * added. The null check there still covers a later reassignment to null.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * This field has no initial value. It must be set before buildPageSets runs with any image
     * paths.
     */
    ArrayList<String> categoryNames;

    private TextView statusText;

    private int itemCount;
    private int currentPage;
    private int categoryPageCount0;

    /**
     * The reset methods leave exactly one of these flags true. Until one of them runs, every flag
     * is false.
     */
    private boolean categoryFlag0,categoryFlag1,categoryFlag2,categoryFlag3,categoryFlag4,
            categoryFlag5,categoryFlag6,categoryFlag7,categoryFlag8,categoryFlag9,categoryFlag10,
            categoryFlag11,categoryFlag12,categoryFlag13,categoryFlag14,categoryFlag15,categoryFlag16,
            categoryFlag17, categoryFlag18,categoryFlag19,categoryFlag20,categoryFlag21,categoryFlag22,
            categoryFlag23,categoryFlag24,categoryFlag25,categoryFlag26,categoryFlag27,categoryFlag28,
            categoryFlag29,categoryFlag30, categoryFlag31,categoryFlag32,categoryFlag33,categoryFlag34,
            categoryFlag35,categoryFlag36,categoryFlag37,categoryFlag38,categoryFlag39,categoryFlag40,
            categoryFlag41, categoryFlag42,categoryFlag43,categoryFlag44,categoryFlag45,categoryFlag46,
            categoryFlag47,categoryFlag48,categoryFlag49;

    // Selects category 15 only, then resets paging.
    private void resetForModeOne(int mode) {
        categoryFlag0=false;
        categoryFlag1=false;
        categoryFlag2=false;
        categoryFlag3=false;
        categoryFlag4=false;
        categoryFlag5=false;
        categoryFlag6=false;
        categoryFlag7=false;
        categoryFlag8=false;
        categoryFlag9=false;
        categoryFlag10=false;
        categoryFlag11=false;
        categoryFlag12=false;
        categoryFlag13=false;
        categoryFlag14=false;
        categoryFlag15=true;
        categoryFlag16=false;
        categoryFlag17=false;
        categoryFlag18=false;
        categoryFlag19=false;
        categoryFlag20=false;
        categoryFlag21=false;
        categoryFlag22=false;
        categoryFlag23=false;
        categoryFlag24=false;
        categoryFlag25=false;
        categoryFlag26=false;
        categoryFlag27=false;
        categoryFlag28=false;
        categoryFlag29=false;
        categoryFlag30=false;
        categoryFlag31=false;
        categoryFlag32=false;
        categoryFlag33=false;
        categoryFlag34=false;
        categoryFlag35=false;
        categoryFlag36=false;
        categoryFlag37=false;
        categoryFlag38=false;
        categoryFlag39=false;
        categoryFlag40=false;
        categoryFlag41=false;
        categoryFlag42=false;
        categoryFlag43=false;
        categoryFlag44=false;
        categoryFlag45=false;
        categoryFlag46=false;
        categoryFlag47=false;
        categoryFlag48=false;
        categoryFlag49=false;
        // All fifty flags are assigned before paging is reset, so exactly one flag is true when
        // resetPaging runs.
        resetPaging(mode);
    }

    // Splits the image paths into one array per category name in the background, then loads the page.
    private void buildPageSets(final int page) {

        // The filtering runs off the main thread because each category re-scans the whole path
        // list. With 50 names and 200 paths, that is 50 copies of 200 entries.
        new AsyncTask<Void,Void,Void>(){

            @Override
            protected Void doInBackground(Void... voids) {

                // An empty or null path list skips all filtering, so every category array keeps
                // its earlier value. onPostExecute still runs afterwards, hides the loader and
                // loads the page from that old data.
                if (imagePaths==null || imagePaths.size()<=0)
                    return null;

                // categoryNames is read without a null check, so it must be assigned before this
                // task runs with a non-empty path list. Name index 0 fills allImages and index N
                // fills categoryImagesN. With three names only allImages, categoryImages1 and
                // categoryImages2 are rebuilt and the rest keep their earlier contents. Names past
                // index 49 are ignored.
                if (categoryNames.size()>0) {
                    // Each block copies imagePaths into a new array sized to the list, so every
                    // filterContaining call gets its own snapshot of the paths.
                    allImages=filterContaining(imagePaths.toArray(new String[imagePaths.size()]), categoryNames.get(0));
                }
                if (categoryNames.size()>1) {
                    categoryImages1=filterContaining(imagePaths.toArray(new String[imagePaths.size()]), categoryNames.get(1));
                }
                if (categoryNames.size()>2) {
                    categoryImages2=filterContaining(imagePaths.toArray(new String[imagePaths.size()]), categoryNames.get(2));
                }
                if (categoryNames.size()>3) {
                    categoryImages3=filterContaining(imagePaths.toArray(new String[imagePaths.size()]), categoryNames.get(3));
                }
                if (categoryNames.size()>4) {
                    categoryImages4=filterContaining(imagePaths.toArray(new String[imagePaths.size()]), categoryNames.get(4));
                }
                if (categoryNames.size()>5) {
                    categoryImages5=filterContaining(imagePaths.toArray(new String[imagePaths.size()]), categoryNames.get(5));
                }
                if (categoryNames.size()>6) {
                    categoryImages6=filterContaining(imagePaths.toArray(new String[imagePaths.size()]), categoryNames.get(6));
                }
                if (categoryNames.size()>7) {
                    categoryImages7=filterContaining(imagePaths.toArray(new String[imagePaths.size()]), categoryNames.get(7));
                }
                if (categoryNames.size()>8) {
                    categoryImages8=filterContaining(imagePaths.toArray(new String[imagePaths.size()]), categoryNames.get(8));
                }
                if (categoryNames.size()>9) {
                    categoryImages9=filterContaining(imagePaths.toArray(new String[imagePaths.size()]), categoryNames.get(9));
                }
                if (categoryNames.size()>10) {
                    categoryImages10=filterContaining(imagePaths.toArray(new String[imagePaths.size()]), categoryNames.get(10));
                }
                if (categoryNames.size()>11){
                    categoryImages11=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(11));
                }
                if (categoryNames.size()>12){
                    categoryImages12=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(12));
                }
                if (categoryNames.size()>13){
                    categoryImages13=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(13));
                }
                if (categoryNames.size()>14){
                    categoryImages14=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(14));
                }
                if (categoryNames.size()>15){
                    categoryImages15=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(15));
                }
                if (categoryNames.size()>16){
                    categoryImages16=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(16));
                }
                if (categoryNames.size()>17){
                    categoryImages17=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(17));
                }
                if (categoryNames.size()>18){
                    categoryImages18=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(18));
                }
                if (categoryNames.size()>19){
                    categoryImages19=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(19));
                }
                if (categoryNames.size()>20){
                    categoryImages20=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(20));
                }
                if (categoryNames.size()>21){
                    categoryImages21=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(21));
                }
                if (categoryNames.size()>22){
                    categoryImages22=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(22));
                }
                if (categoryNames.size()>23){
                    categoryImages23=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(23));
                }
                if (categoryNames.size()>24){
                    categoryImages24=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(24));
                }
                if (categoryNames.size()>25){
                    categoryImages25=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(25));
                }
                if (categoryNames.size()>26){
                    categoryImages26=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(26));
                }
                if (categoryNames.size()>27){
                    categoryImages27=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(27));
                }
                if (categoryNames.size()>28){
                    categoryImages28=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(28));
                }
                if (categoryNames.size()>29){
                    categoryImages29=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(29));
                }
                if (categoryNames.size()>30){
                    categoryImages30=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(30));
                }
                if (categoryNames.size()>31){
                    categoryImages31=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(31));
                }
                if (categoryNames.size()>32){
                    categoryImages32=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(32));
                }
                if (categoryNames.size()>33){
                    categoryImages33=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(33));
                }
                if (categoryNames.size()>34){
                    categoryImages34=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(34));
                }
                if (categoryNames.size()>35){
                    categoryImages35=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(35));
                }
                if (categoryNames.size()>36){
                    categoryImages36=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(36));
                }
                if (categoryNames.size()>37){
                    categoryImages37=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(37));
                }
                if (categoryNames.size()>38){
                    categoryImages38=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(38));
                }
                if (categoryNames.size()>39){
                    categoryImages39=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(39));
                }
                if (categoryNames.size()>40){
                    categoryImages40=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(40));
                }
                if (categoryNames.size()>41){
                    categoryImages41=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(41));
                }
                if (categoryNames.size()>42){
                    categoryImages42=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(42));
                }
                if (categoryNames.size()>43){
                    categoryImages43=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(43));
                }
                if (categoryNames.size()>44){
                    categoryImages44=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(44));
                }
                if (categoryNames.size()>45){
                    categoryImages45=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(45));
                }
                if (categoryNames.size()>46){
                    categoryImages46=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(46));
                }
                if (categoryNames.size()>47){
                    categoryImages47=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(47));
                }
                if (categoryNames.size()>48){
                    categoryImages48=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(48));
                }
                if (categoryNames.size()>49){
                    categoryImages49=filterContaining(imagePaths.toArray(new String[imagePaths.size()]),categoryNames.get(49));
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The loader is hidden before the page is loaded, so whatever loadImagePage shows
                // is not covered by it.
                toggleLoader(false);
                // The page loads only after every category array has been rebuilt and the loader
                // is hidden. AsyncTask makes the fields written in doInBackground visible here on
                // the main thread.
                loadImagePage(page);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The loader is shown on the main thread before the background work starts. It
                // stays up until onPostExecute runs, even when doInBackground returns early.
                toggleLoader(true);
            }
        }.execute();
    }

    // Selects category 16 only, then resets paging.
    private void resetForModeTwo(int mode) {
        categoryFlag0=false;
        categoryFlag1=false;
        categoryFlag2=false;
        categoryFlag3=false;
        categoryFlag4=false;
        categoryFlag5=false;
        categoryFlag6=false;
        categoryFlag7=false;
        categoryFlag8=false;
        categoryFlag9=false;
        categoryFlag10=false;
        categoryFlag11=false;
        categoryFlag12=false;
        categoryFlag13=false;
        categoryFlag14=false;
        categoryFlag15=false;
        categoryFlag16=true;
        categoryFlag17=false;
        categoryFlag18=false;
        categoryFlag19=false;
        categoryFlag20=false;
        categoryFlag21=false;
        categoryFlag22=false;
        categoryFlag23=false;
        categoryFlag24=false;
        categoryFlag25=false;
        categoryFlag26=false;
        categoryFlag27=false;
        categoryFlag28=false;
        categoryFlag29=false;
        categoryFlag30=false;
        categoryFlag31=false;
        categoryFlag32=false;
        categoryFlag33=false;
        categoryFlag34=false;
        categoryFlag35=false;
        categoryFlag36=false;
        categoryFlag37=false;
        categoryFlag38=false;
        categoryFlag39=false;
        categoryFlag40=false;
        categoryFlag41=false;
        categoryFlag42=false;
        categoryFlag43=false;
        categoryFlag44=false;
        categoryFlag45=false;
        categoryFlag46=false;
        categoryFlag47=false;
        categoryFlag48=false;
        categoryFlag49=false;
        // This method follows the same order as resetForModeOne: every flag is set first, then
        // paging is reset, and mode is only passed through.
        resetPaging(mode);
    }

    private int currentPage1;

    /**
     * This array holds the matches for categoryNames.get(0), not the full path list. It stays null
     * until buildPageSets handles at least one name.
     */
    private String[] allImages;
    /**
     * categoryImagesN holds the matches for categoryNames.get(N). It stays null while the name
     * list is too short to reach N, and it is not cleared when the list later shrinks.
     */
    private String[] categoryImages1,categoryImages2,categoryImages3,categoryImages4,categoryImages5,
            categoryImages6,categoryImages7,categoryImages8, categoryImages9, categoryImages10,
            categoryImages11, categoryImages12,categoryImages13,categoryImages14,categoryImages15,
            categoryImages16, categoryImages17, categoryImages18, categoryImages19, categoryImages20,
            categoryImages21, categoryImages22, categoryImages23, categoryImages24, categoryImages25,
            categoryImages26, categoryImages27,categoryImages28, categoryImages29, categoryImages30,
            categoryImages31, categoryImages32, categoryImages33, categoryImages34, categoryImages35,
            categoryImages36, categoryImages37, categoryImages38, categoryImages39, categoryImages40,
            categoryImages41, categoryImages42, categoryImages43, categoryImages44, categoryImages45,
            categoryImages46, categoryImages47, categoryImages48, categoryImages49;

    private int categoryPageCount1;

}

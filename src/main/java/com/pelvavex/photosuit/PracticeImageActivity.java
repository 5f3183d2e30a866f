package com.pelvavex.photosuit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;

import ads.AdManager;
import dialog.DialogHelper;

/*
 * View references, per-category paging state and data holders the activity works with.
 */
public class PracticeImageActivity extends BaseAdActivity {
    /**
     * Static, so one value is shared by every instance of this activity and outlives any single
     * instance. It stays null until some code assigns it.
     */
    static File capturedImageFile;
    private ImageView categoryImage27;
    private TextView categoryLabel18;
    private View categoryIndicator20;
    private FrameLayout categoryFrame22;
    private Context appContext;
    /**
     * The categoryPageCount ints start at 0 until assigned, so a count read too early is 0 and
     * never negative.
     */
    private int categoryPageCount41;
    private ImageView categoryImage28;
    private TextView categoryLabel19;
    private View categoryIndicator21;
    private FrameLayout categoryFrame23;
    private ImageView pageImageOne;
    private int categoryPageCount42;
    private ImageView categoryImage29;
    private TextView categoryLabel20;
    private View categoryIndicator22;
    private FrameLayout categoryFrame24;
    private ImageView pageImageTwo;
    private int categoryPageCount43;
    private ImageView categoryImage30;
    private TextView categoryLabel21;
    private View categoryIndicator23;
    private FrameLayout categoryFrame25;
    private ImageView pageImageThree;
    private int categoryPageCount44;
    private ImageView categoryImage31;
    private TextView categoryLabel22;
    private View categoryIndicator24;
    private FrameLayout categoryFrame26;
    private ImageView pageImageFour;
    private int categoryPageCount45;
    private ImageView categoryImage32;
    private TextView categoryLabel23;
    private View categoryIndicator25;
    private FrameLayout categoryFrame27;
    private ImageView pageImageFive;
    private int categoryPageCount46;
    private ImageView categoryImage33;
    private TextView categoryLabel24;
    private View categoryIndicator26;
    private FrameLayout categoryFrame28;
    private ImageView pageImageSix;
    private int categoryPageCount47;
    private ImageView categoryImage34;
    private TextView categoryLabel25;
    private View categoryIndicator27;
    private FrameLayout categoryFrame29;
    private ImageView pageImageSeven;
    private int categoryPageCount48;
    private ImageView categoryImage35;
    private TextView categoryLabel26;
    private View categoryIndicator28;
    private FrameLayout categoryFrame30;
    private ImageView pageImageEight;
    private int categoryPageCount49;
    private ImageView categoryImage36;
    private TextView categoryLabel27;
    private View categoryIndicator29;
    private FrameLayout categoryFrame31;
    private ImageView pageImageNine;
    /**
     * This field has no access modifier, so it is package-private. Other classes in
     * com.pelvavex.photosuit can read and change it directly, unlike the private fields around it. The
     * same holds for currentImagePath, adHelper, containerFrame, previewImage, anchorView, the
     * pageFrame fields and the fields declared after the listeners.
     */
    HorizontalScrollView scrollView;
    private ImageView categoryImage37;
    private TextView categoryLabel28;
    private View categoryIndicator30;
    private FrameLayout categoryFrame32;
    private ImageView pageImageTen;
    String currentImagePath;
    private ImageView categoryImage38;
    private TextView categoryLabel29;
    private View categoryIndicator31;
    private FrameLayout categoryFrame33;
    private int categoryPageCount0;
    private File imageFile;
    private ImageView categoryImage39;
    private TextView categoryLabel30;
    private View categoryIndicator32;
    private FrameLayout categoryFrame34;
    private int categoryPageCount1;
    private ImageView categoryImage40;
    private TextView categoryLabel31;
    private View categoryIndicator33;
    private FrameLayout categoryFrame35;
    private int categoryPageCount2;
    private ImageView categoryImage41;
    private TextView categoryLabel32;
    private View categoryIndicator34;
    private FrameLayout categoryFrame36;
    private int categoryPageCount3;
    private ImageView categoryImage42;
    private TextView categoryLabel33;
    private View categoryIndicator35;
    private FrameLayout categoryFrame37;
    private int categoryPageCount4;
    private String imageName;
    private ImageView categoryImage43;
    private TextView categoryLabel34;
    private View categoryIndicator36;
    private FrameLayout categoryFrame38;
    private int categoryPageCount5;
    private ImageView categoryImage44;
    private TextView categoryLabel35;
    private View categoryIndicator37;
    private FrameLayout categoryFrame39;
    private int categoryPageCount6;
    private ImageView categoryImage45;
    private TextView categoryLabel36;
    private View categoryIndicator38;
    private FrameLayout categoryFrame40;
    private int categoryPageCount7;
    private ImageView categoryImage46;
    private TextView categoryLabel37;
    private View categoryIndicator39;
    private FrameLayout categoryFrame41;
    private int categoryPageCount8;
    private Bundle savedState;
    private ImageView categoryImage47;
    private TextView categoryLabel38;
    private View categoryIndicator40;
    private FrameLayout categoryFrame42;
    private int categoryPageCount9;
    private ImageView categoryImage48;
    private TextView categoryLabel39;
    private View categoryIndicator41;
    private FrameLayout categoryFrame43;
    private int categoryPageCount10;
    private ImageView categoryImage49;
    private TextView categoryLabel40;
    private View categoryIndicator42;
    private FrameLayout categoryFrame44;
    private int categoryPageCount11;
    /**
     * The view references start null. Calling any method on one before it is assigned throws
     * NullPointerException.
     */
    private ImageView categoryImage0;
    private ImageView categoryImage50;
    private TextView categoryLabel41;
    private View categoryIndicator43;
    private FrameLayout categoryFrame45;
    private int categoryPageCount12;
    private ImageView categoryImage1;
    private ImageView categoryImage51;
    private TextView categoryLabel42;
    private View categoryIndicator44;
    private FrameLayout categoryFrame46;
    private int categoryPageCount13;
    AdManager adHelper;
    private ImageView categoryImage2;
    private ImageView categoryImage52;
    private TextView categoryLabel43;
    private View categoryIndicator45;
    private FrameLayout categoryFrame47;
    private int categoryPageCount14;
    private ImageView categoryImage3;
    private ImageView categoryImage53;
    private TextView categoryLabel44;
    private View categoryIndicator46;
    private FrameLayout categoryFrame48;
    private int categoryPageCount15;
    private ImageView categoryImage4;
    private ImageView categoryImage54;
    private TextView categoryLabel45;
    private View categoryIndicator47;
    private FrameLayout categoryFrame49;
    private int categoryPageCount16;
    private ImageView categoryImage5;
    private ImageView categoryImage55;
    private TextView categoryLabel46;
    private View categoryIndicator48;
    FrameLayout containerFrame;
    private int categoryPageCount17;
    private ImageView categoryImage6;
    private ImageView categoryImage56;
    private TextView categoryLabel47;
    private View categoryIndicator49;
    ImageView previewImage;
    private int categoryPageCount18;
    private ImageView categoryImage7;
    private ImageView categoryImage57;
    private TextView categoryLabel48;
    private FrameLayout categoryFrame0;
    View anchorView;
    private int categoryPageCount19;
    private ImageView categoryImage8;
    private ImageView categoryImage58;
    private TextView categoryLabel49;
    private FrameLayout categoryFrame1;
    private int categoryPageCount20;
    private ImageView categoryImage9;
    private ImageView categoryImage59;
    private View categoryIndicator0;
    private FrameLayout categoryFrame2;
    private int categoryPageCount21;
    private ImageView categoryImage10;
    private ImageView categoryImage60;
    private View categoryIndicator1;
    private FrameLayout categoryFrame3;
    private int categoryPageCount22;
    private FrameLayout previousButtonFrame;
    private TextView categoryLabel0;
    private View categoryIndicator2;
    private FrameLayout categoryFrame4;
    private AVLoadingIndicatorView loader1;
    private int categoryPageCount23;
    private FrameLayout nextButtonFrame;
    private TextView categoryLabel1;
    private View categoryIndicator3;
    private FrameLayout categoryFrame5;
    private AVLoadingIndicatorView loader2;
    private int categoryPageCount24;
    private ImageView categoryImage11;
    private TextView categoryLabel2;
    private View categoryIndicator4;
    private FrameLayout categoryFrame6;
    private AVLoadingIndicatorView loader3;
    private int categoryPageCount25;
    private ImageView categoryImage12;
    private TextView categoryLabel3;
    private View categoryIndicator5;
    private FrameLayout categoryFrame7;
    private AVLoadingIndicatorView loader4;
    private int categoryPageCount26;
    private ImageView categoryImage13;
    private TextView categoryLabel4;
    private View categoryIndicator6;
    private FrameLayout categoryFrame8;
    private AVLoadingIndicatorView loader5;
    private int categoryPageCount27;
    private ImageView categoryImage14;
    private TextView categoryLabel5;
    private View categoryIndicator7;
    private FrameLayout categoryFrame9;
    private AVLoadingIndicatorView loader6;
    private int categoryPageCount28;
    private ImageView categoryImage15;
    private TextView categoryLabel6;
    private View categoryIndicator8;
    private FrameLayout categoryFrame10;
    private AVLoadingIndicatorView loader7;
    private int categoryPageCount29;
    private ImageView categoryImage16;
    private TextView categoryLabel7;
    private View categoryIndicator9;
    private FrameLayout categoryFrame11;
    private AVLoadingIndicatorView loader8;
    private int categoryPageCount30;
    private ImageView categoryImage17;
    private TextView categoryLabel8;
    private View categoryIndicator10;
    private FrameLayout categoryFrame12;
    private AVLoadingIndicatorView loader9;
    private int categoryPageCount31;
    private ImageView categoryImage18;
    private TextView categoryLabel9;
    private View categoryIndicator11;
    private FrameLayout categoryFrame13;
    FrameLayout pageFrameOne;
    private int categoryPageCount32;
    private ImageView categoryImage19;
    private TextView categoryLabel10;
    private View categoryIndicator12;
    private FrameLayout categoryFrame14;
    FrameLayout pageFrameTwo;
    private int categoryPageCount33;
    private ImageView categoryImage20;
    private TextView categoryLabel11;
    private View categoryIndicator13;
    private FrameLayout categoryFrame15;
    FrameLayout pageFrameThree;
    private int categoryPageCount34;
    private ImageView categoryImage21;
    private TextView categoryLabel12;
    private View categoryIndicator14;
    private FrameLayout categoryFrame16;
    FrameLayout pageFrameFour;
    private int categoryPageCount35;
    private ImageView categoryImage22;
    private TextView categoryLabel13;
    private View categoryIndicator15;
    private FrameLayout categoryFrame17;
    FrameLayout pageFrameFive;
    private int categoryPageCount36;
    private ImageView categoryImage23;
    private TextView categoryLabel14;
    private View categoryIndicator16;
    private FrameLayout categoryFrame18;
    FrameLayout pageFrameSix;
    private int categoryPageCount37;
    private ImageView categoryImage24;
    private TextView categoryLabel15;
    private View categoryIndicator17;
    private FrameLayout categoryFrame19;
    FrameLayout pageFrameSeven;
    private int categoryPageCount38;
    private ImageView categoryImage25;
    private TextView categoryLabel16;
    private View categoryIndicator18;
    private FrameLayout categoryFrame20;
    FrameLayout pageFrameEight;
    private int categoryPageCount39;
    private ImageView categoryImage26;
    private TextView categoryLabel17;
    private View categoryIndicator19;
    private FrameLayout categoryFrame21;
    FrameLayout pageFrameNine;
    private int categoryPageCount40;
    /**
     * Final fixes only the list reference, and the contents can still change. These lists are
     * created with the instance, so they are never null, even before any view is bound.
     */
    private final ArrayList<FrameLayout> frameViews = new ArrayList<>();
    private final ArrayList<TextView> titleViews = new ArrayList<>();
    private final ArrayList<ImageView> thumbnailViews = new ArrayList<>();
    private int currentStep = 0;
    /**
     * Final and created with the instance, so it is never null and each activity instance has its
     * own helper.
     */
    private final DialogHelper dialogHelper = new DialogHelper();
    /**
     * Unlike the view lists above, this field is not final and can be reassigned. Code that kept
     * the earlier reference would still see the old list after a reassignment.
     */
    private ArrayList<String> categoryKeys = new ArrayList<>();
    /**
     * Package-private and explicitly started at 0, so other classes in the package can read or
     * reset it.
     */
    int adTarget = 0;
    /**
     * packageLabel is final with no initializer, so every constructor has to assign it exactly
     * once or the class fails to compile. The same rule holds for downloadedFiles, dataPaths and
     * directoryNames below.
     */
    private final String packageLabel;
    private int itemCount;
    private final ArrayList<File> downloadedFiles;
    private final ArrayList<String> dataPaths;
    /**
     * The three listeners are null until assigned. Passing a null listener to
     * View.setOnClickListener leaves that view with no click handler.
     */
    View.OnClickListener leftClickListener;
    View.OnClickListener itemClickListener;
    View.OnClickListener categoryClickListener;
    /**
     * activeIndex, inactiveIndex and currentIndex all start at 0 until assigned, so before then
     * they refer to the same position.
     */
    private int activeIndex;
    private int inactiveIndex;
    private int currentIndex;
    private final ArrayList<String> directoryNames;
    private String currentKey;
    /**
     * The fifty categoryFlag fields start false until assigned.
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
    /**
     * Each categoryImages array stays null until it is assigned. Reading its length or an element
     * before then throws NullPointerException.
     */
    private String[] categoryImages0;
    private String[] categoryImages1;
    private String[] categoryImages2;
    private String[] categoryImages3;
    private String[] categoryImages4;
    private String[] categoryImages5;
    private String[] categoryImages6;
    private String[] categoryImages7;
    private String[] categoryImages8;
    private String[] categoryImages9;
    private String[] categoryImages10;
    private String[] categoryImages11;
    private String[] categoryImages12;
    private String[] categoryImages13;
    private String[] categoryImages14;
    private String[] categoryImages15;
    private String[] categoryImages16;
    private String[] categoryImages17;
    private String[] categoryImages18;
    private String[] categoryImages19;
    private String[] categoryImages20;
    private String[] categoryImages21;
    private String[] categoryImages22;
    private String[] categoryImages23;
    private String[] categoryImages24;
    private String[] categoryImages25;
    private String[] categoryImages26;
    private String[] categoryImages27;
    private String[] categoryImages28;
    private String[] categoryImages29;
    private String[] categoryImages30;
    private String[] categoryImages31;
    private String[] categoryImages32;
    private String[] categoryImages33;
    private String[] categoryImages34;
    private String[] categoryImages35;
    private String[] categoryImages36;
    private String[] categoryImages37;
    private String[] categoryImages38;
    private String[] categoryImages39;
    private String[] categoryImages40;
    private String[] categoryImages41;
    private String[] categoryImages42;
    private String[] categoryImages43;
    private String[] categoryImages44;
    private String[] categoryImages45;
    private String[] categoryImages46;
    private String[] categoryImages47;
    private String[] categoryImages48;
    private String[] categoryImages49;
    /**
     * Both page fields start at 0. Until one of them is assigned, they hold the same value.
     */
    int currentPage;
    int previousPage;
    ArrayList<String> categoryNames;
    ArrayList<String> dataFileUris;
    ArrayList<String> fileNames;
    /**
     * Starts false. Because it is package-private, classes in the same package can read or set it
     * without going through this activity.
     */
    boolean cropStarted;
}

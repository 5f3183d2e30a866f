package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.android.dialog.AlertDialogManager;
import com.android.progressview.AVLoadingIndicatorView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import download.AdManager;
import m2.PathUtils;
import util.AdConfig;
import util.AppConstants;
import util.AppUtils;
import util.Logger;

/**
 * Activity that walks a folder tree of ".data" assets into category lists, reopens category pages
 * through a chain of flags, and passes a returned or restored image file to the cropper. Picture
 * state lives in the static capturedImageFile, and the flag and page fields decide which category
 * advanceEmojiPage opens.
 */
public class PracticeImageActivity extends BaseAdActivity {
    /**
     * Static, so the chosen file outlives any one instance of this activity. It is written by
     * onActivityResult and by onCreate when restoring, and cropCapturedImage reads it.
     */
    static File capturedImageFile;
    private Context appContext;
    private int categoryPage40;
    private int categoryPage41;
    private int categoryPage42;
    private int categoryPage43;
    private int categoryPage44;
    private int categoryPage45;
    private int categoryPage46;
    private int categoryPage47;
    private int categoryPage48;
    HorizontalScrollView scrollView;
    String currentImagePath;
    private int defaultCategoryPage;
    private File selectedFile;
    private int categoryPage0;
    private int categoryPage1;
    private int categoryPage2;
    private int categoryPage3;
    private String imagePath;
    private int categoryPage4;
    private int categoryPage5;
    private int categoryPage6;
    private int categoryPage7;
    private Bundle savedState;
    private int categoryPage8;
    private int categoryPage9;
    private int categoryPage10;
    private ImageView mainImageView;
    private int categoryPage11;
    private int categoryPage12;
    AdManager adManager;
    private int categoryPage13;
    private int categoryPage14;
    private int categoryPage15;
    private int categoryPage16;
    private int categoryPage17;
    private ImageView cropImage;
    private int categoryPage18;
    private int categoryPage19;
    private int categoryPage20;
    private ImageView closeButtonImage;
    private int categoryPage21;
    private TextView titleText;
    private AVLoadingIndicatorView loader1;
    private int categoryPage22;
    private AVLoadingIndicatorView loader2;
    private int categoryPage23;
    private ImageView toolIcon1;
    private AVLoadingIndicatorView loader3;
    private int categoryPage24;
    private ImageView toolIcon2;
    private AVLoadingIndicatorView loader4;
    private int categoryPage25;
    private ImageView toolIcon3;
    private AVLoadingIndicatorView loader5;
    private int categoryPage26;
    private ImageView toolIcon4;
    private AVLoadingIndicatorView loader6;
    private int categoryPage27;
    private ImageView toolIcon5;
    private AVLoadingIndicatorView loader7;
    private int categoryPage28;
    private AVLoadingIndicatorView loader8;
    private int categoryPage29;
    private AVLoadingIndicatorView loader9;
    private int categoryPage30;
    private int categoryPage31;
    private TextView captionText;
    private View emptyView;
    private int categoryPage32;
    private int categoryPage33;
    private int categoryPage34;
    private int categoryPage35;
    private ImageView toolIcon6;
    private int categoryPage36;
    private int categoryPage37;
    private int categoryPage38;
    private int categoryPage39;
    /**
     * Final and created with the instance, so it is never null and each activity instance has its
     * own helper.
     */
    private final AlertDialogManager dialogHelper = new AlertDialogManager();
    /**
     * This is the source for every fill. It is copied to a fresh array on each call, so later
     * changes to it are picked up by the next fill.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Selects the outcome of FileSizeTask. A value of 1 shows the download dialog, and any other
     * value compares against the stored size.
     */
    int adTarget = 0;
    /**
     * packageLabel is final with no initializer, so every constructor has to assign it exactly
     * once or the class fails to compile. The same rule holds for downloadedFiles, dataPaths and
     * directoryNames below.
     */
    private final String packageLabel;
    private int currentStep;
    /**
     * Final, so this list is assigned once. The download callback clears it in place rather than
     * replacing it, so anything holding the same list sees it emptied.
     */
    private final ArrayList<File> downloadedFiles;
    /**
     * The list is final, so resetPaging empties it in place and it is never swapped for another
     * list.
     */
    private final ArrayList<String> dataPaths;
    View.OnClickListener addClickListener;
    View.OnClickListener leftClickListener;
    private int pageCount;
    /**
     * Despite the name, this is the page size. It is set to 9, one for each
     * overlayView1..overlayView9, and used as the divisor and multiplier in all page arithmetic.
     */
    private int currentPage;
    /**
     * Filled only by countDirectories, which empties it first, so it holds the result of the
     * latest call alone.
     */
    private final ArrayList<String> directoryNames;
    private String currentKey;
    /**
     * categoryFlag0 selects all images. Otherwise the first true flag from 1 to 49 wins, so if
     * several are set only the lowest-numbered one applies. With none set, nothing is added and no
     * indicators are shown.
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
    /**
     * Indexed in step with the flags: categoryFlagN uses categoryNames.get(N) as its filter key.
     * Both lists must hold more than N entries for that category to add anything.
     */
    ArrayList<String> categoryNames;
    ArrayList<String> dataFileUris;
    ArrayList<String> categoryKeys;

    // Walks the folder tree: folders become category names, "thumb.data" files thumbnails, other ".data" files items.
    public ArrayList<String> collectDataFiles(File assetsDir) {
        // listFiles returns null when the argument is not a directory or cannot be read. In that
        // case nothing is added and the shared list comes back unchanged. Nothing here creates or
        // clears the three lists, so they must exist before the first call, and walking the same
        // tree again appends every entry a second time.
        final File[] assetFiles = assetsDir.listFiles();
        if (assetFiles != null && assetFiles.length > 0) {
            for (int fileIndex = 0; fileIndex < assetFiles.length; ++fileIndex) {
                if (assetFiles[fileIndex].isDirectory()) {
                    // The folder name is added before its contents are walked. A folder "a"
                    // holding "b", with a sibling "c", therefore yields "a", "b", "c", though
                    // listFiles guarantees no order among siblings.
                    categoryNames.add(assetFiles[fileIndex].getName());
                    // The return value is ignored because every level of the recursion fills and
                    // returns the same dataFileUris list.
                    this.collectDataFiles(assetFiles[fileIndex]);
                    Logger.debug(this.logTag, "directory_name" + assetFiles[fileIndex].getName());
                } else if (assetFiles[fileIndex].getName().endsWith(".data")) {
                    // Only names already ending in ".data" reach this test. It is a suffix test,
                    // so "mythumb.data" also counts as a thumbnail.
                    if (assetFiles[fileIndex].getName().endsWith("thumb.data")) {
                        this.categoryKeys.add("file://" + assetFiles[fileIndex].getAbsolutePath());
                        // Sorting after each add keeps categoryKeys in case-insensitive order at
                        // every point of the walk, whatever order listFiles returns. For example,
                        // "B" and "a" end up as "a", "B". dataFileUris is never sorted and keeps
                        // listing order.
                        Collections.sort(this.categoryKeys, new Comparator<String>() {
                            public int compare(final String string, final String string2) {
                                return string.compareToIgnoreCase(string2);
                            }
                        });

                    } else {
                        this.dataFileUris.add("file://" + assetFiles[fileIndex].getAbsolutePath());
                        Logger.debug(this.logTag, "file_list" + this.dataFileUris.size());
                    }
                }
            }
        }
        // This returns the field itself, so the caller and later walks share one list.
        return dataFileUris;
    }

    public void setLoader1Visible(boolean value) {
        // GONE removes the loader from layout, so it takes no space while hidden, unlike
        // INVISIBLE. The other loader setters behave the same way for their own views.
        this.loader1.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public void setLoader2Visible(boolean value) {
        this.loader2.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public void setLoader3Visible(boolean value) {
        this.loader3.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public void setLoader4Visible(boolean value) {
        this.loader4.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public void setLoader5Visible(boolean value) {
        this.loader5.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    // Reopens the active category's page, or the default page when too few category folders were found.
    public void advanceEmojiPage() {
        // Only the first flag that is set is acted on, checked from categoryFlag0 upward. When
        // several flags are true, the lowest-numbered one wins and the rest are ignored.
        if (this.categoryFlag0) {
            Logger.debug(logTag, "places_emojis_loaded:");
            // Each branch opens its own category only when the walk found more folder names than
            // the number tested. Otherwise it opens the default category and shows the default
            // page. Every branch passes -2 through unchanged.
            if (this.categoryNames.size() > 1) {
                this.selectCategory1(-2);
                this.updateToolIcons();
                // The indicator takes a 1-based step, so the last page index of the opened
                // category is shown plus one, as is that of the default category.
                this.showStepIndicators(this.categoryPageCount1 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag1) {
            Logger.debug(logTag, "smiley_emojis_loaded:");
            if (this.categoryNames.size() > 2) {
                this.selectModeH(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount2 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag2) {
            Logger.debug(logTag, "objects_emojis_loaded:");
            if (this.categoryNames.size() > 3) {
                this.activateFirstMode(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount3 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag3) {
            Logger.debug(logTag, "symbols_emojis_loaded:");
            if (this.categoryNames.size() > 4) {
                this.activateModeJ(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount4 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag4) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 5) {
                this.activateModeK(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount5 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag5) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 6) {
                this.activateModeL(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount6 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag6) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 7) {
                this.activateModeM(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount7 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag7) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 8) {
                this.enterNormalState(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount8 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag8) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 9) {
                this.enterFailedState(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount9 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag9) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 10) {
                this.enterEmptyState(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount10 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag10) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 11) {
                this.enterLoadingState(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount11 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag11) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 12) {
                this.enterRetryState(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount12 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag12) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 13) {
                this.enterSavingState(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount13 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag13) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 14) {
                this.enterDoneState(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount14 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag14) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 15) {
                this.resetForModeOne(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount15 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag15) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 16) {
                this.resetForModeTwo(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount16 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag16) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 17) {
                this.selectCategory18(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount17 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag17) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 18) {
                this.selectCategory19(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount18 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag18) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 19) {
                this.selectCategory20(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount19 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag19) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 20) {
                this.selectCategory21(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount20 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag20) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 21) {
                this.selectCategory22(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount21 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag21) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 22) {
                this.selectCategory23(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount22 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag22) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 23) {
                this.selectCategory24(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount23 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag23) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 24) {
                this.selectCategory25(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount24 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag24) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 25) {
                this.selectCategory26(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount25 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        } else if (this.categoryFlag25) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 26) {
                this.openCategory25(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount26 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag26) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 27) {
                this.selectCategory27(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount27 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag27) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 28) {
                this.selectCategory28(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount28 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag28) {
            if (this.categoryNames.size() > 29) {
                this.selectCategory29(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount29 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag29) {
            if (this.categoryNames.size() > 30) {
                this.selectCategory30(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount30 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag30) {
            if (this.categoryNames.size() > 31) {
                this.selectCategory31(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount31 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag31) {
            if (this.categoryNames.size() > 32) {
                this.selectModeA(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount32 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag32) {
            if (this.categoryNames.size() > 33) {
                this.selectModeB(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount33 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag33) {
            if (this.categoryNames.size() > 34) {
                this.selectModeC(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount34 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag34) {
            if (this.categoryNames.size() > 35) {
                this.selectModeD(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount35 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag35) {
            if (this.categoryNames.size() > 36) {
                this.selectModeE(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount36 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag36) {
            if (this.categoryNames.size() > 37) {
                this.selectModeF(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount37 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag37) {
            if (this.categoryNames.size() > 38) {
                this.selectModeG(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount38 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag38) {
            if (this.categoryNames.size() > 39) {
                this.selectModeI(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount39 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag39) {
            if (this.categoryNames.size() > 40) {
                this.selectModeJ(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount40 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag40) {
            if (this.categoryNames.size() > 41) {
                this.selectModeK(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount41 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag41) {
            if (this.categoryNames.size() > 42) {
                this.selectModeL(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount42 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag42) {
            if (this.categoryNames.size() > 43) {
                this.selectModeM(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount43 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag43) {
            if (this.categoryNames.size() > 44) {
                this.selectModeN(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount44 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag44) {
            if (this.categoryNames.size() > 45) {
                this.selectModeO(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount45 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag45) {
            if (this.categoryNames.size() > 46) {
                this.selectModeP(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount46 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag46) {
            if (this.categoryNames.size() > 47) {
                this.selectModeQ(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount47 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }  else if (this.categoryFlag47) {
            if (this.categoryNames.size() > 48) {
                this.selectModeR(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount48 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPageCount0 + 1);
            }
        }
        else if (this.categoryFlag48) {
            this.categoryNames.size();
            this.openDefaultCategory(-2);
            this.updateToolIcons();
            this.showStepIndicators(this.categoryPageCount0 + 1);
        }
        else {
            // Reached only when none of the 49 category flags is set.
            applyDimTint();
        }
    }

    public void setLoader6Visible(boolean value) {
        this.loader6.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    /**
     * Because capturedImageFile is static, it may still hold a file set by an earlier instance.
     * When it is null, the missing-picture message is shown and the cropper is not opened.
     */
    public void cropCapturedImage() {
        Logger.debug(logTag, "Crop_Image: -------" + (capturedImageFile == null));
        if (capturedImageFile != null) {
            String file_path = capturedImageFile.getAbsolutePath();
            Logger.debug(logTag, "file_path::" + file_path);
            openCropper(file_path);
        } else {
            dialogHelper.showAlertToast(getHostActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    public void setLoader7Visible(boolean value) {
        this.loader7.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loader is hidden before any request code is examined, so it also disappears for
        // cancelled results and for codes not handled below.
        this.toggleLoader(false);
        Logger.debug(this.logTag, "onActivityResult: ************ ");
        try {
            // A successful result for this request closes the host activity. Any other result
            // code, including cancel, goes through the ad check and rotation instead.
            if (requestCode == 9824) {
                if (resultCode == RESULT_OK) {
                    this.getHostActivity().finish();
                } else {
                    Logger.debug(this.logTag, "***** Process Ad 6 ***** ");
                    checkForAdLoad();
                    rotateAd();
                }
            } else if (requestCode == 191) {
                // Results other than OK for this request do nothing beyond hiding the loader.
                if (resultCode == RESULT_OK) {
                    this.cropCapturedImage();
                    Logger.debug("Helk", capturedImageFile.getAbsolutePath());
                }
            } else if (requestCode == 292 && resultCode == RESULT_OK) {
                PracticeImageActivity.capturedImageFile = null;
                if (data != null) {
                    if (data.getData() != null) {
                        final Uri tmpFileUri = data.getData();
                        Logger.debug(this.logTag, "tmp_fileUri : " + tmpFileUri.getPath());
                        final String selectedImagePath = PathUtils.getPath(this.getHostActivity(), tmpFileUri);
                        // A null or empty resolved path leaves capturedImageFile unset. The
                        // crop below then shows the missing-picture message.
                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            Logger.debug(this.logTag, "selectedImagePath : " + selectedImagePath);
                            PracticeImageActivity.capturedImageFile = new File(selectedImagePath);
                            Logger.debug(this.logTag, "fileUri : " + PracticeImageActivity.capturedImageFile.getAbsolutePath());
                        }
                    }
                }
                // Runs for every OK result of this request, even when data or its URI is null.
                this.cropCapturedImage();
            }
        } catch (Exception t) {
            // Any exception from the branches above is only logged. The result is dropped and the
            // activity stays open.
            Logger.error(t);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_practice_image);
        appContext = this.getHostActivity();
        savedState = bundle;
        try {
            // The key "fileUri" must match the one written in onSaveInstanceState, and it holds a
            // plain file path rather than a URI. Restoring it before initialize and setupViews
            // lets both see the file after recreation. Only a non-null saved value replaces the
            // static, so a missing key keeps whatever it already held.
            if (bundle != null) {
                String savedPath = bundle.getString("fileUri");
                if (savedPath != null) {
                    capturedImageFile = new File(savedPath);
                }
            }
            final Intent intent = getIntent();
            // The extra is optional, and without it imagePath stays null. A failure reading the
            // bundle or the intent skips the rest of this block, but initialization below still
            // runs.
            if (intent.hasExtra("image_path")) {
                imagePath = intent.getStringExtra("image_path");
            }
        } catch (Exception ignored) {
            // the restored path and the extras are optional
        }
        // initialize runs before setupViews, and both run after setContentView, so the layout's
        // views exist when they look them up.
        initAdConfig();
        setupStickerViews();
        // The banner is requested only when ads are enabled for the host.
        if (AppUtils.shouldShowAds(this.getHostActivity())) {
            setupBannerContainer(R.id.adLayout);
        }
    }

    @Override
    public void onDestroy() {
        Logger.debug(this.logTag, "ONDESTROYYY FRAGMENT");
        // Views are reset and images cleared before super.onDestroy, while the activity is still
        // in its normal state.
        this.resetImageViews();
        this.clearImages();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // getPath is stored as given. It stays relative if the File was built from a relative
        // path, and onCreate rebuilds the File from exactly this string.
        if (PracticeImageActivity.capturedImageFile != null) {
            outState.putString("fileUri", PracticeImageActivity.capturedImageFile.getPath());
        }
        // The page index and the page size are saved next to the file path under "page" and
        // "count".
        outState.putInt("page", this.currentPage2);
        outState.putInt("count", this.currentPage);
    }

    public void setLoader8Visible(boolean value) {
        this.loader8.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public void setLoader9Visible(boolean value) {
        this.loader9.setVisibility(value ? View.VISIBLE : View.GONE);
    }
    private ImageView categoryImage27;
    private TextView categoryLabel18;
    private View categoryIndicator20;
    private FrameLayout categoryFrame22;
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
    private ImageView categoryImage37;
    private TextView categoryLabel28;
    private View categoryIndicator30;
    private FrameLayout categoryFrame32;
    private ImageView pageImageTen;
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
    private int categoryPageCount23;
    private FrameLayout nextButtonFrame;
    private TextView categoryLabel1;
    private View categoryIndicator3;
    private FrameLayout categoryFrame5;
    private int categoryPageCount24;
    private ImageView categoryImage11;
    private TextView categoryLabel2;
    private View categoryIndicator4;
    private FrameLayout categoryFrame6;
    private int categoryPageCount25;
    private ImageView categoryImage12;
    private TextView categoryLabel3;
    private View categoryIndicator5;
    private FrameLayout categoryFrame7;
    private int categoryPageCount26;
    private ImageView categoryImage13;
    private TextView categoryLabel4;
    private View categoryIndicator6;
    private FrameLayout categoryFrame8;
    private int categoryPageCount27;
    private ImageView categoryImage14;
    private TextView categoryLabel5;
    private View categoryIndicator7;
    private FrameLayout categoryFrame9;
    private int categoryPageCount28;
    private ImageView categoryImage15;
    private TextView categoryLabel6;
    private View categoryIndicator8;
    private FrameLayout categoryFrame10;
    private int categoryPageCount29;
    private ImageView categoryImage16;
    private TextView categoryLabel7;
    private View categoryIndicator9;
    private FrameLayout categoryFrame11;
    private int categoryPageCount30;
    private ImageView categoryImage17;
    private TextView categoryLabel8;
    private View categoryIndicator10;
    private FrameLayout categoryFrame12;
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
    /**
     * Total number of items. 0 means nothing is loaded yet, and the paging listener then only
     * loads page 0.
     */
    private int itemCount;
    View.OnClickListener itemClickListener;
    View.OnClickListener categoryClickListener;
    /**
     * activeIndex, inactiveIndex and currentIndex all start at 0 until assigned, so before then
     * they refer to the same position.
     */
    private int activeIndex;
    private int inactiveIndex;
    private int currentIndex;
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
    int previousPage;
    ArrayList<String> fileNames;
    /**
     * Starts false. Because it is package-private, classes in the same package can read or set it
     * without going through this activity.
     */
    boolean cropStarted;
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
    private File outputFile;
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
    private ImageView overlayView1;
    private FrameLayout slotFrame24;
    private ImageView overlayView2;
    private FrameLayout slotFrame25;
    private ImageView overlayView3;
    private FrameLayout slotFrame26;
    private ImageView overlayView4;
    private FrameLayout extraSlotFrame01;
    private ImageView overlayView5;
    private FrameLayout extraSlotFrame02;
    private ImageView overlayView6;
    FrameLayout downloadMoreFrame;
    private ImageView overlayView7;
    private ImageView overlayView8;
    private FrameLayout altSlotFrame05;
    private ImageView overlayView9;
    private FrameLayout altSlotFrame06;
    private FrameLayout altSlotFrame07;
    private ImageView dimView;
    private FrameLayout altSlotFrame08;
    private FrameLayout altSlotFrame09;
    private FrameLayout altSlotFrame10;
    private FrameLayout altSlotFrame11;
    private TextView counterText;
    private FrameLayout altSlotFrame12;
    private FrameLayout altSlotFrame13;
    private ImageView doneIcon;
    private FrameLayout altSlotFrame14;
    private FrameLayout altSlotFrame15;
    private FrameLayout altSlotFrame16;
    private FrameLayout altSlotFrame17;
    private FrameLayout altSlotFrame18;
    private FrameLayout altSlotFrame19;
    private FrameLayout altSlotFrame20;
    private FrameLayout altSlotFrame21;
    private FrameLayout altSlotFrame22;
    private FrameLayout altSlotFrame23;
    private FrameLayout altSlotFrame24;
    private FrameLayout altSlotFrame25;
    private FrameLayout altSlotFrame26;
    /**
     * Zero-based index of the page being shown. The previous button does nothing while it is 0.
     */
    private int currentPage2;
    private String[] allImages;

    /**
     * Every listener below reads currentPage, currentPage2 and itemCount when a click happens, not
     * when the listener is built. So it does not matter that those fields are assigned after the
     * listeners further down.
     */
    public PracticeImageActivity() {
        packageLabel = "practice/";
        currentStep = AdConfig.practicePack;
        downloadedFiles = new ArrayList<>();
        directoryNames = new ArrayList<>();
        leftClickListener = new View.OnClickListener() {
            // index of the first item on the current page
            private int pageOffset;

            @Override
            public void onClick(View view) {
                // Both branches give 0 on the first page. The product alone would be enough,
                // because currentPage2 == 0 makes it 0 anyway.
                if (currentPage2 == 0) {
                    pageOffset = 0;
                } else {
                    // Example: currentPage 9 and currentPage2 2 give an offset of 18, so
                    // overlayView4 selects item 21.
                    pageOffset = currentPage * currentPage2;
                }
                // Only the nine overlay views set currentIndex. Any other view leaves the previous
                // value in place, and that value is still logged and passed on below.
                if (view == overlayView1) {
                    currentIndex = pageOffset + 0;
                } else if (view == overlayView2) {
                    currentIndex = pageOffset + 1;
                } else if (view == overlayView3) {
                    currentIndex = pageOffset + 2;
                } else if (view == overlayView4) {
                    currentIndex = pageOffset + 3;
                } else if (view == overlayView5) {
                    currentIndex = pageOffset + 4;
                } else if (view == overlayView6) {
                    currentIndex = pageOffset + 5;
                } else if (view == overlayView7) {
                    currentIndex = pageOffset + 6;
                } else if (view == overlayView8) {
                    currentIndex = pageOffset + 7;
                } else if (view == overlayView9) {
                    currentIndex = pageOffset + 8;
                }

                Logger.debug(logTag, "Position==>" + currentIndex);
                // No bounds check is made here. On a partly filled last page, a tile past the last
                // item still gives an index up to pageOffset + 8.
                processStickerItem(currentIndex);
            }
        };
        // Handles the download frame and every category slot frame with one identity chain. A view
        // that matches none of them still runs the two ad calls.
        categoryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.debug(logTag, "***** Process Ad 4 ***** ");

                // The ad check and rotation run before any branch, so every click through this
                // listener counts toward ads, including the download click.
                checkForAdLoad();
                rotateAd();
                // The download path only sets adTarget and starts or offers a download. It does
                // not change the tool icons or the step indicators.
                if (view == downloadMoreFrame) {
                    adTarget = 1;
                    // FileSizeTask is started only when a network is reported. Otherwise the
                    // download dialog is shown with an empty string argument.
                    if (AppUtils.isNetworkAvailable(getHostActivity())) {
                        new FileSizeTask().execute();
                    } else {
                        showDownloadDialog("");
                    }
                } else if (view == altSlotFrame05) {
                    // Tab k (altSlotFrame05 = 1 ... extraSlotFrame02 = 50) opens category flag k-1
                    // and shows categoryPageCount(k-1).
                    openDefaultCategory(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount0 + 1);
                } else if (view == altSlotFrame06) {
                    selectCategory1(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount1 + 1);
                } else if (view == altSlotFrame07) {
                    selectModeH(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount2 + 1);
                } else if (view == altSlotFrame08) {
                    activateFirstMode(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount3 + 1);
                } else if (view == altSlotFrame09) {
                    activateModeJ(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount4 + 1);
                } else if (view == altSlotFrame10) {
                    activateModeK(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount5 + 1);
                } else if (view == altSlotFrame11) {
                    activateModeL(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount6 + 1);
                } else if (view == altSlotFrame12) {
                    activateModeM(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount7 + 1);
                } else if (view == altSlotFrame13) {
                    enterNormalState(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount8 + 1);
                } else if (view == altSlotFrame14) {
                    enterFailedState(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount9 + 1);
                } else if (view == altSlotFrame15) {
                    enterEmptyState(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount10 + 1);
                } else if (view == altSlotFrame16) {
                    enterLoadingState(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount11 + 1);
                } else if (view == altSlotFrame17) {
                    enterRetryState(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount12 + 1);
                } else if (view == altSlotFrame18) {
                    enterSavingState(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount13 + 1);
                } else if (view == altSlotFrame19) {
                    enterDoneState(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount14 + 1);
                } else if (view == altSlotFrame20) {
                    resetForModeOne(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount15 + 1);
                } else if (view == altSlotFrame21) {
                    resetForModeTwo(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount16 + 1);
                } else if (view == altSlotFrame22) {
                    selectCategory18(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount17 + 1);
                } else if (view == altSlotFrame23) {
                    selectCategory19(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount18 + 1);
                } else if (view == altSlotFrame24) {
                    selectCategory20(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount19 + 1);
                } else if (view == altSlotFrame25) {
                    selectCategory21(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount20 + 1);
                } else if (view == altSlotFrame26) {
                    selectCategory22(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount21 + 1);
                } else if (view == slotFrame01) {
                    selectCategory23(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount22 + 1);
                } else if (view == slotFrame02) {
                    selectCategory24(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount23 + 1);
                } else if (view == slotFrame03) {
                    selectCategory25(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount24 + 1);
                } else if (view == slotFrame04) {
                    selectCategory26(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount25 + 1);
                } else if (view == slotFrame05) {
                    openCategory25(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount26 + 1);
                } else if (view == slotFrame06) {
                    selectCategory27(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount27 + 1);
                } else if (view == slotFrame07) {
                    selectCategory28(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount28 + 1);
                } else if (view == slotFrame08) {
                    selectCategory29(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount29 + 1);
                } else if (view == slotFrame09) {
                    selectCategory30(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount30 + 1);
                } else if (view == slotFrame10) {
                    selectCategory31(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount31 + 1);
                } else if (view == slotFrame11) {
                    selectModeA(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount32 + 1);
                } else if (view == slotFrame12) {
                    selectModeB(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount33 + 1);
                } else if (view == slotFrame13) {
                    selectModeC(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount34 + 1);
                } else if (view == slotFrame14) {
                    selectModeD(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount35 + 1);
                } else if (view == slotFrame15) {
                    selectModeE(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount36 + 1);
                } else if (view == slotFrame16) {
                    selectModeF(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount37 + 1);
                } else if (view == slotFrame17) {
                    selectModeG(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount38 + 1);
                } else if (view == slotFrame18) {
                    selectModeI(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount39 + 1);
                } else if (view == slotFrame19) {
                    selectModeJ(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount40 + 1);
                } else if (view == slotFrame20) {
                    selectModeK(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount41 + 1);
                } else if (view == slotFrame21) {
                    selectModeL(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount42 + 1);
                } else if (view == slotFrame22) {
                    selectModeM(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount43 + 1);
                } else if (view == slotFrame23) {
                    selectModeN(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount44 + 1);
                } else if (view == slotFrame24) {
                    selectModeO(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount45 + 1);
                } else if (view == slotFrame25) {
                    selectModeP(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount46 + 1);
                } else if (view == slotFrame26) {
                    selectModeQ(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount47 + 1);
                } else if (view == extraSlotFrame01) {
                    selectModeR(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount48 + 1);
                } else if (view == extraSlotFrame02) {
                    activateLastMode(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount49 + 1);
                }
            }
        };
        // Handles the previous and next paging frames. Ads and page changes apply only once
        // itemCount is nonzero.
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no items, nothing is paged and no ad call runs. The click just requests
                // page 0, presumably to load the first batch.
                if (itemCount != 0) {
                    // Integer division, so 20 items at 9 per page log 2 and 18 log 1. That is the
                    // zero-based index of the last page.
                    Logger.debug(logTag, "page number:" + (itemCount - 1) / currentPage);
                    Logger.debug(logTag, "***** Process Ad 5 ***** ");
                    checkForAdLoad();
                    rotateAd();
                    if (view == nextButtonFrame) {
                        // currentPage2 equal to (itemCount - 1) / currentPage means the last
                        // page is showing. Example: 20 items give a last index of 2, so next on
                        // page 2 goes to advanceEmojiPage instead of loadImagePage(1).
                        if (currentPage2 == (itemCount - 1) / currentPage) {
                            // The highlight moves to currentPage2 + 1 in both branches, before any
                            // page change takes effect.
                            updateDotVisibility(currentPage2 + 1);
                            tintIconB();
                            advanceEmojiPage();
                        } else {
                            // Not on the last page: tint both icons and load the next page with a
                            // +1 step.
                            updateDotVisibility(currentPage2 + 1);
                            tintIconA();
                            tintIconB();
                            loadImagePage(1);
                        }
                    } else if (view == previousButtonFrame) {
                        // On page 0 the previous click changes nothing, but the ad check and
                        // rotation above have already run.
                        if (currentPage2 != 0) {
                            // Mirror of the next path, using a -1 step. The two icon tints are
                            // called in the opposite order from the next branch.
                            updateDotVisibility(currentPage2 - 1);
                            tintIconB();
                            tintIconA();
                            loadImagePage(-1);
                        }
                    }

                } else {
                    // Reached only while itemCount is 0, so this always logs a total of 0.
                    Logger.debug(logTag, "total page is " + itemCount);
                    loadImagePage(0);
                }
            }
        };
        // Nine items per page, one for each overlay view in leftClickListener. Changing it without
        // changing the number of overlay views breaks the index mapping.
        currentPage = 9;
        // Paging starts on the first page with no items counted.
        currentPage2 = 0;
        itemCount = 0;
        dataPaths = new ArrayList<>();
        // Initial key before any category is chosen.
        currentKey = "love";
        // All category flags start cleared.
        categoryFlag0 = false;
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
        // Every image array starts empty instead of null, so its length can be read before
        // anything is loaded.
        allImages = new String[0];
        categoryImages1 = new String[0];
        categoryImages2 = new String[0];
        categoryImages3 = new String[0];
        categoryImages4 = new String[0];
        categoryImages5 = new String[0];
        categoryImages6 = new String[0];
        categoryImages7 = new String[0];
        categoryImages8 = new String[0];
        categoryImages9 = new String[0];
        categoryImages10 = new String[0];
        categoryImages11 = new String[0];
        categoryImages12 = new String[0];
        categoryImages13 = new String[0];
        categoryImages14 = new String[0];
        categoryImages15 = new String[0];
        categoryImages16 = new String[0];
        categoryImages17 = new String[0];
        categoryImages18 = new String[0];
        categoryImages19 = new String[0];
        categoryImages20 = new String[0];
        categoryImages21 = new String[0];
        categoryImages22 = new String[0];
        categoryImages23 = new String[0];
        categoryImages24 = new String[0];
        categoryImages25 = new String[0];
        categoryImages26 = new String[0];
        categoryImages27 = new String[0];
        categoryImages28 = new String[0];
        categoryImages29 = new String[0];
        categoryImages30 = new String[0];
        categoryImages31 = new String[0];
        categoryImages32 = new String[0];
        categoryImages33 = new String[0];
        categoryImages34 = new String[0];
        categoryImages35 = new String[0];
        categoryImages36 = new String[0];
        categoryImages37 = new String[0];
        categoryImages38 = new String[0];
        categoryImages39 = new String[0];
        categoryImages40 = new String[0];
        categoryImages41 = new String[0];
        categoryImages42 = new String[0];
        categoryImages43 = new String[0];
        categoryImages44 = new String[0];
        categoryImages45 = new String[0];
        categoryImages46 = new String[0];
        categoryImages47 = new String[0];
        categoryImages48 = new String[0];
        categoryImages49 = new String[0];
        // Drawable IDs for the selected and unselected page-indicator dots.
        activeIndex = com.fashion.tattoo.name.my.photo.editor.R.drawable.selected_dots;
        inactiveIndex = com.fashion.tattoo.name.my.photo.editor.R.drawable.unselected_dots;
        categoryNames = new ArrayList<>();
        dataFileUris = new ArrayList<>();
        categoryKeys = new ArrayList<>();
        // No crop has begun when the screen is created.
        cropStarted = false;
    }
    /**
     * Selects the category behind categoryFlag32 and then applies it with val. Every selectMode
     * method follows this pattern: clear all fifty flags, set at most one, then call
     * applyCategory. Across A to R, the flag that is set rises from 32 to 48 in letter order.
     * There is one exception: H sets flag 2. Flags 0, 1, 3 to 31 and 49 are never set by these
     * methods.
     */
    private void selectModeA(int val) {
        categoryFlag0 = false;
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
        categoryFlag32 = true;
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
        // This call comes after all fifty assignments, so a flag left over from an earlier
        // selection cannot still be true when applyCategory runs. Moving the call above the
        // assignments would let it see the previous selection instead.
        resetPaging(val);
    }

    /**
     * Selects the category behind categoryFlag33, leaves every other flag false, and passes val on
     * to applyCategory unchanged.
     */
    private void selectModeB(int val) {
        categoryFlag0 = false;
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
        categoryFlag33 = true;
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
        resetPaging(val);
    }

    /**
     * Selects the category behind categoryFlag34, leaves every other flag false, and passes val on
     * to applyCategory.
     */
    private void selectModeC(int val) {
        categoryFlag0 = false;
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
        categoryFlag34 = true;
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
        resetPaging(val);
    }

    /**
     * Selects the category behind categoryFlag35, leaves every other flag false, and passes val on
     * to applyCategory.
     */
    private void selectModeD(int val) {
        categoryFlag0 = false;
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
        categoryFlag35 = true;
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
        resetPaging(val);
    }

    /**
     * Selects the category behind categoryFlag36, leaves every other flag false, and passes val on
     * to applyCategory.
     */
    private void selectModeE(int val) {
        categoryFlag0 = false;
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
        categoryFlag36 = true;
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
        resetPaging(val);
    }

    /**
     * Selects the category behind categoryFlag37, leaves every other flag false, and passes val on
     * to applyCategory.
     */
    private void selectModeF(int val) {
        categoryFlag0 = false;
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
        categoryFlag37 = true;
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
        resetPaging(val);
    }

    /**
     * Selects the category behind categoryFlag38, leaves every other flag false, and passes val on
     * to applyCategory.
     */
    private void selectModeG(int val) {
        categoryFlag0 = false;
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
        categoryFlag38 = true;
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
        resetPaging(val);
    }

    private void selectModeH(int val) {
        categoryFlag0 = false;
        categoryFlag1 = false;
        categoryFlag2 = true;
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
        resetPaging(val);
    }

    /**
     * Selects the category behind categoryFlag39. This continues the sequence after G's 38, since
     * H sets flag 2 instead.
     */
    private void selectModeI(int val) {
        categoryFlag0 = false;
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
        categoryFlag39 = true;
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
        resetPaging(val);
    }

    /**
     * Selects the category behind categoryFlag40, leaves every other flag false, and passes val on
     * to applyCategory.
     */
    private void selectModeJ(int val) {
        categoryFlag0 = false;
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
        categoryFlag40 = true;
        categoryFlag41 = false;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        categoryFlag48 = false;
        categoryFlag49 = false;
        resetPaging(val);
    }

    /**
     * Selects the category behind categoryFlag41, the first index that also has a
     * categoryPageCount field.
     */
    private void selectModeK(int val) {
        categoryFlag0 = false;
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
        categoryFlag41 = true;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        categoryFlag48 = false;
        categoryFlag49 = false;
        resetPaging(val);
    }

    /**
     * Selects the category behind categoryFlag42, leaves every other flag false, and passes val on
     * to applyCategory.
     */
    private void selectModeL(int val) {
        categoryFlag0 = false;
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
        categoryFlag42 = true;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        categoryFlag48 = false;
        categoryFlag49 = false;
        resetPaging(val);
    }

    /**
     * Selects the category behind categoryFlag43, leaves every other flag false, and passes val on
     * to applyCategory.
     */
    private void selectModeM(int val) {
        categoryFlag0 = false;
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
        categoryFlag43 = true;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        categoryFlag48 = false;
        categoryFlag49 = false;
        resetPaging(val);
    }

    /**
     * Selects the category behind categoryFlag44, leaves every other flag false, and passes val on
     * to applyCategory.
     */
    private void selectModeN(int val) {
        categoryFlag0 = false;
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
        categoryFlag44 = true;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        categoryFlag48 = false;
        categoryFlag49 = false;
        resetPaging(val);
    }

    /**
     * Selects the category behind categoryFlag45, leaves every other flag false, and passes val on
     * to applyCategory.
     */
    private void selectModeO(int val) {
        categoryFlag0 = false;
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
        categoryFlag45 = true;
        categoryFlag46 = false;
        categoryFlag47 = false;
        categoryFlag48 = false;
        categoryFlag49 = false;
        resetPaging(val);
    }

    /**
     * Selects the category behind categoryFlag46, leaves every other flag false, and passes val on
     * to applyCategory.
     */
    private void selectModeP(int val) {
        categoryFlag0 = false;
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
        categoryFlag46 = true;
        categoryFlag47 = false;
        categoryFlag48 = false;
        categoryFlag49 = false;
        resetPaging(val);
    }

    /**
     * Selects the category behind categoryFlag47, leaves every other flag false, and passes val on
     * to applyCategory.
     */
    private void selectModeQ(int val) {
        categoryFlag0 = false;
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
        categoryFlag47 = true;
        categoryFlag48 = false;
        categoryFlag49 = false;
        resetPaging(val);
    }

    /**
     * Selects the category behind categoryFlag48, the highest flag any selectMode method sets;
     * categoryFlag49 is only ever assigned false.
     */
    private void selectModeR(int val) {
        categoryFlag0 = false;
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
        categoryFlag48 = true;
        categoryFlag49 = false;
        resetPaging(val);
    }

    /**
     * Ten indicators, driven by showStepIndicators.
     */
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
    private Bundle extras;
    private int itemWidth;
    private int itemHeight;
    private int selectedItem;
    View.OnClickListener pageClickListener;

    /**
     * Assigns all fifty flags, with only categoryFlag3 true, then calls resetPaging. After this
     * call exactly one category flag is set, whatever the earlier state was.
     */
    private void activateFirstMode(int resId) {
        categoryFlag0 = false;
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = true;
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
        // resetPaging runs only after every flag has been written, so it never sees two flags set
        // at once or a stale one.
        resetPaging(resId);
    }

    /**
     * Same pattern with only categoryFlag49 true. A new flag must be added to every activate
     * method, or a previously true flag could stay set.
     */
    private void activateLastMode(int resId) {
        categoryFlag0 = false;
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
        categoryFlag49 = true;
        resetPaging(resId);
    }

    // Highlights the page dot at the given position and dims all others.
    private void updateDotVisibility(int itemNumber) {
        ImageView imageView;
        int dotRes;
        // Each case writes all ten dots, so the result does not depend on which dot was active
        // before. A new page count needs both a new case and a new dot field.
        switch (itemNumber) {
            case 0:
                setImageResourceOf(pageDot1, activeIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 1:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, activeIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 2:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, activeIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 3:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, activeIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 4:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, activeIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 5:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, activeIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 6:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, activeIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 7:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, activeIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 8:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, activeIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 9:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = activeIndex;
                break;
            // Any itemNumber outside 0..9, including a negative one, returns here before any dot
            // is touched. The previous highlight then stays on screen unchanged.
            default:
                return;
        }
        // Every case from 0 to 9 sets pageDot10 here, after the switch, and not inside the case.
        // Only case 9 passes activeIndex, so exactly one of the ten dots ends up active.
        setImageResourceOf(imageView, dotRes);
    }

    /**
     * Leaves only categoryFlag4 true, then resets paging with resId.
     */
    private void activateModeJ(int resId) {
        categoryFlag0 = false;
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = true;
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
        resetPaging(resId);
    }

    // Clears every overlay image and hides all loading indicators.
    private void resetImageViews() {
        try {
            // Each view is null-checked separately, so this method can run before the views are
            // bound. Unbound views are simply skipped.
            if (overlayView1 != null) {
                overlayView1.invalidate();
                // The bitmap is cleared before the transparent drawable is set. The tag is cleared
                // afterwards, so no earlier tag value survives the reset.
                overlayView1.setImageBitmap(null);
                overlayView1.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView1.setTag(null);
                appConfig.cancelDisplayTask(overlayView1);
            }
            if (overlayView2 != null) {
                overlayView2.invalidate();
                overlayView2.setImageBitmap(null);
                overlayView2.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView2.setTag(null);
                appConfig.cancelDisplayTask(overlayView2);
            }
            if (overlayView3 != null) {
                overlayView3.invalidate();
                overlayView3.setImageBitmap(null);
                overlayView3.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView3.setTag(null);
                appConfig.cancelDisplayTask(overlayView3);
            }
            if (overlayView4 != null) {
                overlayView4.invalidate();
                overlayView4.setImageBitmap(null);
                overlayView4.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView4.setTag(null);
                appConfig.cancelDisplayTask(overlayView4);
            }
            if (overlayView5 != null) {
                overlayView5.invalidate();
                overlayView5.setImageBitmap(null);
                overlayView5.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView5.setTag(null);
                appConfig.cancelDisplayTask(overlayView5);
            }
            if (overlayView6 != null) {
                overlayView6.invalidate();
                overlayView6.setImageBitmap(null);
                overlayView6.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView6.setTag(null);
                appConfig.cancelDisplayTask(overlayView6);
            }
            if (overlayView7 != null) {
                overlayView7.invalidate();
                overlayView7.setImageBitmap(null);
                overlayView7.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView7.setTag(null);
                appConfig.cancelDisplayTask(overlayView7);
            }
            if (overlayView8 != null) {
                overlayView8.invalidate();
                overlayView8.setImageBitmap(null);
                overlayView8.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView8.setTag(null);
                appConfig.cancelDisplayTask(overlayView8);
            }
            if (overlayView9 != null) {
                overlayView9.invalidate();
                overlayView9.setImageBitmap(null);
                overlayView9.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView9.setTag(null);
                appConfig.cancelDisplayTask(overlayView9);
            }
            // Loaders are only hidden when they exist. A null loader never reaches its
            // setLoaderNVisible call.
            if (loader1 != null) {
                setLoader1Visible(false);
            }
            if (loader2 != null) {
                setLoader2Visible(false);
            }
            if (loader3 != null) {
                setLoader3Visible(false);
            }
            if (loader4 != null) {
                setLoader4Visible(false);
            }
            if (loader5 != null) {
                setLoader5Visible(false);
            }
            if (loader6 != null) {
                setLoader6Visible(false);
            }
            if (loader7 != null) {
                setLoader7Visible(false);
            }
            if (loader8 != null) {
                setLoader8Visible(false);
            }
            if (loader9 != null) {
                setLoader9Visible(false);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Leaves only categoryFlag5 true, then resets paging with resId.
     */
    private void activateModeK(int resId) {
        categoryFlag0 = false;
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = true;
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
        resetPaging(resId);
    }

    /**
     * Leaves only categoryFlag6 true, then resets paging with resId.
     */
    private void activateModeL(int resId) {
        categoryFlag0 = false;
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = true;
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
        resetPaging(resId);
    }

    private void applyDimTint() {
        // MULTIPLY scales each colour channel by 0x4D/0xFF, about 0.30. A white pixel (255, 255,
        // 255) becomes (77, 77, 77) and black stays black, so the view is darkened to about 30%
        // brightness. The alpha of #4D4D4D is FF, so transparency is not affected.
        int dimColor = Color.parseColor("#4D4D4D");
        // There is no null check here, so dimView must already be assigned before this is called,
        // or a NullPointerException is thrown.
        dimView.setColorFilter(dimColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Leaves only categoryFlag7 true, then resets paging with resId.
     */
    private void activateModeM(int resId) {
        categoryFlag0 = false;
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = false;
        categoryFlag7 = true;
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
        resetPaging(resId);
    }
    private ImageView previousButtonImage;
    private int arrayTxtSize;
    private int settingSizeLeft;
    private ImageView spareImageTwo;
    private ImageView spareImageOne;

    // Fills the nine grid cells with the images of the current page; -3 first derives the page from itemCount.
    private void loadPageImages(int i) {

        // With an empty list nothing here runs. The frames keep their earlier visibility, and
        // currentPage2 is not recomputed even when i is -3.
        if (this.dataPaths.size() > 0) {
            if (i == -3) {
                // Integer division turns the last position into its page. With itemCount 20 and
                // currentPage 9 this gives page 2, and with 18 page 1. A currentPage of 0 throws
                // ArithmeticException here.
                this.currentPage2 = (this.itemCount - 1) / this.currentPage;
                Logger.debug(logTag, "page number:" + this.currentPage2);
            }
            // This is the first list index for the page. Cell k (0 to 8) shows
            // dataPaths[firstIndex + k], so page 2 with currentPage 9 starts at 18 and covers 18 to
            // 26. Nine cells are filled whatever currentPage is, so each page reads indices
            // firstIndex to firstIndex + 8.
            int firstIndex = this.currentPage * this.currentPage2;
            refreshNavIcons();
            // appConfig is fetched again on every call. Cells 1 and 2 load through it, and the
            // cell 2 failure callback reads this field at the moment it fires.
            this.appConfig = ImageLoader.getInstance();
            if (this.dataPaths.size() > firstIndex) {
                this.pageFrameOne.setVisibility(View.VISIBLE);

                // The tag is set to the requested path before the load starts, and it stays set
                // whether or not the load succeeds.
                this.overlayView1.setTag(this.dataPaths.get(firstIndex));
                // Any exception from starting this load is swallowed. The frame stays visible with
                // the new tag, and this call attaches no click listener.
                try {
                    Logger.debug("TAG", "laodedimagesview" + this.dataPaths.get(firstIndex));


                    this.appConfig.displayImage(this.dataPaths.get(firstIndex), this.overlayView1, new ImageLoadingListener() {
                        @Override
                        public void onLoadingFailed(String str, View view, FailReason failReason) {
                            PracticeImageActivity.this.setLoader1Visible(false);
                        }

                        @Override
                        public void onLoadingStarted(String str, View view) {
                            PracticeImageActivity.this.setLoader1Visible(true);
                        }

                        @Override
                        public void onLoadingComplete(String str, View view, Bitmap bitmap) {
                            PracticeImageActivity.this.setLoader1Visible(false);
                            // The click listener is attached only once a bitmap arrives, so a cell
                            // whose image never arrives gets no listener from this call.
                            PracticeImageActivity.this.overlayView1.setOnClickListener(PracticeImageActivity.this.leftClickListener);
                        }

                        @Override
                        public void onLoadingCancelled(String str, View view) {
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

            if (this.dataPaths.size() > 1 + firstIndex) {
                this.pageFrameTwo.setVisibility(View.VISIBLE);

                this.overlayView2.setTag(this.dataPaths.get(firstIndex + 1));

                try {
                    // The failure callback below rereads dataPaths at index firstIndex + 1 when it
                    // fires. The path it passes to appConfig.displayImage is whatever sits at that
                    // index then, not a copy taken here.
                        this.appConfig.displayImage(this.dataPaths.get(firstIndex + 1), this.overlayView2, new ImageLoadingListener() {
                            @Override
                            public void onLoadingFailed(String str, View view, FailReason failReason) {
                                // Only cell 2 follows a failure with a second call, appConfig.displayImage on
                                // the same index. A failure in cell 1 only hides its loader.
                                PracticeImageActivity.this.setLoader2Visible(false);
                                ImageLoader appConfig = PracticeImageActivity.this.appConfig;
                                appConfig.displayImage(PracticeImageActivity.this.dataPaths.get(firstIndex + 1), PracticeImageActivity.this.overlayView2);
                            }

                            @Override
                            public void onLoadingStarted(String str, View view) {
                                PracticeImageActivity.this.setLoader2Visible(true);
                            }

                            @Override
                            public void onLoadingComplete(String str, View view, Bitmap bitmap) {
                                PracticeImageActivity.this.setLoader2Visible(false);
                                PracticeImageActivity.this.overlayView2.setOnClickListener(PracticeImageActivity.this.leftClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String str, View view) {
                                PracticeImageActivity.this.setLoader2Visible(false);
                            }
                        });
                } catch (Exception unused2) {
                }
            } else {
                this.pageFrameTwo.setVisibility(View.INVISIBLE);
            }
            if (this.dataPaths.size() > 2 + firstIndex) {
                this.pageFrameThree.setVisibility(View.VISIBLE);
                this.overlayView3.setTag(this.dataPaths.get(firstIndex + 2));

                // Cells 3 to 9 load through Glide into a custom target instead of appConfig. The
                // bitmap reaches overlayView3 only through onResourceReady below, so nothing is shown
                // in this cell until it runs.
                Glide.with(this).asBitmap().load(this.dataPaths.get(firstIndex + 2)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable drawable) {
                        super.onLoadFailed(drawable);
                    }

                    @Override
                    public void onLoadStarted(Drawable drawable) {
                        super.onLoadStarted(drawable);
                        // onLoadStarted shows the loader, onLoadCleared and onResourceReady hide it,
                        // and onLoadFailed only defers to the
                        // superclass, so it leaves the loader as it is.
                        PracticeImageActivity.this.setLoader3Visible(true);
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {
                        PracticeImageActivity.this.setLoader3Visible(false);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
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
            if (this.dataPaths.size() > 3 + firstIndex) {
                this.pageFrameFour.setVisibility(View.VISIBLE);
                this.overlayView4.setTag(this.dataPaths.get(firstIndex + 3));

                Glide.with(this).asBitmap().load(this.dataPaths.get(firstIndex + 3)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable drawable) {
                        super.onLoadFailed(drawable);
                    }

                    @Override
                    public void onLoadStarted(Drawable drawable) {
                        super.onLoadStarted(drawable);
                        PracticeImageActivity.this.setLoader4Visible(true);
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {
                        PracticeImageActivity.this.setLoader4Visible(false);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        PracticeImageActivity.this.setLoader4Visible(false);
                        PracticeImageActivity.this.overlayView4.setOnClickListener(PracticeImageActivity.this.leftClickListener);
                        PracticeImageActivity.this.overlayView4.setImageBitmap(bitmap);
                    }
                });
            } else {
                this.pageFrameFour.setVisibility(View.INVISIBLE);
            }
            if (this.dataPaths.size() > 4 + firstIndex) {
                this.pageFrameFive.setVisibility(View.VISIBLE);
                    this.overlayView5.setTag(this.dataPaths.get(firstIndex + 4));

                    Glide.with(this).asBitmap().load(this.dataPaths.get(firstIndex + 4)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(Drawable drawable) {
                            super.onLoadFailed(drawable);
                        }

                        @Override
                        public void onLoadStarted(Drawable drawable) {
                            super.onLoadStarted(drawable);
                            PracticeImageActivity.this.setLoader5Visible(true);
                        }

                        @Override
                        public void onLoadCleared(Drawable drawable) {
                            PracticeImageActivity.this.setLoader5Visible(false);
                        }

                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            PracticeImageActivity.this.setLoader5Visible(false);
                            PracticeImageActivity.this.overlayView5.setOnClickListener(PracticeImageActivity.this.leftClickListener);
                            PracticeImageActivity.this.overlayView5.setImageBitmap(bitmap);
                        }
                    });
            } else {
                this.pageFrameFive.setVisibility(View.INVISIBLE);
            }
            if (this.dataPaths.size() > 5 + firstIndex) {
                this.pageFrameSix.setVisibility(View.VISIBLE);
                this.overlayView6.setTag(this.dataPaths.get(firstIndex + 5));

                Glide.with(this).asBitmap().load(this.dataPaths.get(firstIndex + 5)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable drawable) {
                        super.onLoadFailed(drawable);
                    }

                    @Override
                    public void onLoadStarted(Drawable drawable) {
                        super.onLoadStarted(drawable);
                        PracticeImageActivity.this.setLoader6Visible(true);
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {
                        PracticeImageActivity.this.setLoader6Visible(false);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        PracticeImageActivity.this.setLoader6Visible(false);
                        PracticeImageActivity.this.overlayView6.setOnClickListener(PracticeImageActivity.this.leftClickListener);
                        PracticeImageActivity.this.overlayView6.setImageBitmap(bitmap);
                    }
                });
            } else {
                this.pageFrameSix.setVisibility(View.INVISIBLE);
            }
            if (this.dataPaths.size() > 6 + firstIndex) {
                this.pageFrameSeven.setVisibility(View.VISIBLE);
                this.overlayView7.setTag(this.dataPaths.get(firstIndex + 6));

                Glide.with(this).asBitmap().load(this.dataPaths.get(firstIndex + 6)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable drawable) {
                        super.onLoadFailed(drawable);
                    }

                    @Override
                    public void onLoadStarted(Drawable drawable) {
                        super.onLoadStarted(drawable);
                        PracticeImageActivity.this.setLoader7Visible(true);
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {
                        PracticeImageActivity.this.setLoader7Visible(false);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        PracticeImageActivity.this.setLoader7Visible(false);
                        PracticeImageActivity.this.overlayView7.setOnClickListener(PracticeImageActivity.this.leftClickListener);
                        PracticeImageActivity.this.overlayView7.setImageBitmap(bitmap);
                    }
                });
            } else {
                this.pageFrameSeven.setVisibility(View.INVISIBLE);
            }
            if (this.dataPaths.size() > 7 + firstIndex) {
                this.pageFrameEight.setVisibility(View.VISIBLE);
                this.overlayView8.setTag(this.dataPaths.get(firstIndex + 7));

                Glide.with(this).asBitmap().load(this.dataPaths.get(firstIndex + 7)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable drawable) {
                        super.onLoadFailed(drawable);
                    }

                    @Override
                    public void onLoadStarted(Drawable drawable) {
                        super.onLoadStarted(drawable);
                        PracticeImageActivity.this.setLoader8Visible(true);
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {
                        PracticeImageActivity.this.setLoader8Visible(false);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        PracticeImageActivity.this.setLoader8Visible(false);
                        PracticeImageActivity.this.overlayView8.setOnClickListener(PracticeImageActivity.this.leftClickListener);
                        PracticeImageActivity.this.overlayView8.setImageBitmap(bitmap);
                    }
                });
            } else {
                this.pageFrameEight.setVisibility(View.INVISIBLE);
            }
            if (this.dataPaths.size() > 8 + firstIndex) {
                this.pageFrameNine.setVisibility(View.VISIBLE);
                this.overlayView9.setTag(this.dataPaths.get(firstIndex + 8));

                Glide.with(this).asBitmap().load(this.dataPaths.get(firstIndex + 8)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable drawable) {
                        super.onLoadFailed(drawable);
                    }

                    @Override
                    public void onLoadStarted(Drawable drawable) {
                        super.onLoadStarted(drawable);
                        PracticeImageActivity.this.setLoader9Visible(true);
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {
                        PracticeImageActivity.this.setLoader9Visible(false);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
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
     * Icon B is dimmed on the last page, taken as (itemCount - 1) / currentPage (page 2 for
     * itemCount 20 and currentPage 9). Icon A is dimmed on page 0. With a single page both are dimmed, and
     * nothing here removes either tint.
     */
    private void refreshNavIcons() {
        if (this.currentPage2 == (this.itemCount - 1) / this.currentPage) {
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

    /**
     * Set during setup to the practice folder under AppConstants.cachePath; rootPathDirectory is
     * the File for the same path.
     */
    String rootPath;
    private File rootPathDirectory;
    ImageView backIcon;
    View downloadMoreIndicator;
    private ImageView stickerCategory2Image;
    private ImageView stickerCategory4Image;
    private ImageView stickerCategory5Image;
    private ImageView stickerCategory7Image;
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
    private TextView stickerCategory2Label;
    private TextView stickerCategory3Label;
    private TextView stickerCategory5Label;
    private TextView stickerCategory6Label;
    private TextView stickerCategory7Label;
    private TextView stickerCategory8Label;
    private TextView stickerCategory9Label;
    private TextView stickerCategory10Label, stickerCategory12Label, stickerCategory13Label, stickerCategory15Label, stickerCategory16Label, stickerCategory17Label, stickerCategory18Label;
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
        // Next and previous share itemClickListener, so the handler has to branch on which
        // frame was clicked.
        nextButtonFrame.setOnClickListener(itemClickListener);

        previousButtonImage = (ImageView) findViewById(R.id.sticker_img_previous);

        previousButtonFrame = (FrameLayout) findViewById(R.id.sticker_frm_previous);
        previousButtonFrame.setOnClickListener(itemClickListener);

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
                    dialogHelper.showAlertToast(getHostActivity(), getString(R.string.camera_not_found));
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
        // imagePaths empty rather than holding the old entries. The size log below then reports
        // 0.
        try {
            // This is plain string concatenation, so basePath must end with a separator, or
            // "practice" is glued onto its last segment. For example, a base of "/a/b/" gives
            // "/a/b/practice/practice/", while "/a/b" gives "/a/bpractice/practice/".
            rootPath = AppConstants.cachePath + "practice/practice/";
            Log.e(logTag, "root_path_000" + rootPath);
            rootPathDirectory = new File(rootPath);
            Log.e(logTag, "rootPathDirectory_" + rootPathDirectory.getAbsolutePath());
            // Clearing empties the old list object before the field is replaced. This matters only
            // if collectDataFiles fails or something else still holds a reference to the old list.
            imagePaths.clear();
            imagePaths = collectDataFiles(rootPathDirectory);
        } catch (Exception e) {}
        Log.e(logTag, "allImageList_00" + imagePaths.size());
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

    private ImageView imageView;

    private TextView statusText;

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
                // its earlier value. onPostExecute still runs afterwards and hides the loader,
                // but loads no page while the path list is empty.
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
                if (imagePaths != null && imagePaths.size() > 0) {
                    loadImagePage(page);
                }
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

    private ImageView moreAppImage;
    private ImageView practiceImage;
    private AVLoadingIndicatorView loader;

    /**
     * Makes category 18 the only selected category, then resets paging to the given page. The
     * flags are all written before resetPaging runs, so it sees the new selection.
     */
    private void selectCategory18(int page) {
        categoryFlag0 = false;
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
        categoryFlag17 = true;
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
        resetPaging(page);
    }

    /**
     * Makes category 19 the only selected category, then resets paging to the given page.
     */
    private void selectCategory19(int page) {
        categoryFlag0 = false;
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
        categoryFlag18 = true;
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
        resetPaging(page);
    }

    /**
     * Makes category 1 the only selected category, then resets paging to the given page.
     */
    private void openDefaultCategory(int page) {
        categoryFlag0 = true;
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
        resetPaging(page);
    }

    /**
     * Makes category 20 the only selected category, then resets paging to the given page.
     */
    private void selectCategory20(int page) {
        categoryFlag0 = false;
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
        categoryFlag19 = true;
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
        resetPaging(page);
    }

    /**
     * Makes category 21 the only selected category, then resets paging to the given page.
     */
    private void selectCategory21(int page) {
        categoryFlag0 = false;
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
        categoryFlag20 = true;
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
        resetPaging(page);
    }

    /**
     * Makes category 22 the only selected category, then resets paging to the given page.
     */
    private void selectCategory22(int page) {
        categoryFlag0 = false;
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
        categoryFlag21 = true;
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
        resetPaging(page);
    }

    /**
     * Full-screen dialog with no title that offers the download now or later. stickerSize is shown
     * as text only and must not be null, since isEmpty() is called on it.
     */
    private void showDownloadDialog(String stickerSize) {
        final Dialog dialog = new Dialog(AppUtils.getDialogContext(getHostActivity()));
        // 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView, or the call
        // throws.
        dialog.requestWindowFeature(1);
        // Without a window nothing is built or shown, and the call does nothing.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // -1 is MATCH_PARENT for both width and height. Together with the clear background,
            // the layout fills the screen.
            dialog.getWindow().setLayout(-1, -1);
            View view = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
            ((TextView) view.findViewById(R.id.tvTitleText)).setTypeface(AppUtils.getTitleTypeface(getHostActivity()));
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close_dialog);
            TextView txtNow = (TextView) view.findViewById(R.id.txt_now);
            TextView txtLater = (TextView) view.findViewById(R.id.txt_later);
            TextView txt = (TextView) view.findViewById(R.id.txt_msg_mb);
            // An empty size hides the size line completely (8 is View.GONE, so it takes no space).
            // Otherwise the size string is added as given. For example, "12.5" gives the message
            // text followed by "12.5 MB."
            if (stickerSize.isEmpty()) {
                txt.setVisibility(8);
            } else {
                txt.setText(getString(R.string.download_sub_mb_msg) + stickerSize + " MB.");
            }
            dialog.setContentView(view);
            dialog.show();

            ivClose.setOnClickListener(v -> dialog.dismiss());
            // The dialog is dismissed before the download starts, so it is not still showing if
            // the download fails straight away or if onCompleted recreates the activity.
            txtNow.setOnClickListener(v -> {
                dialog.dismiss();
                downloadStickerPack();
            });
            txtLater.setOnClickListener(v -> dialog.dismiss());
        }
    }

    /**
     * Makes category 23 the only selected category, then resets paging to the given page.
     */
    private void selectCategory23(int page) {
        categoryFlag0 = false;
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
        categoryFlag22 = true;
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
        resetPaging(page);
    }

    private void downloadStickerPack() {
        // The download starts only when a network is available. Otherwise the connection alert
        // below is shown and nothing is started.
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            // The new task is kept in adHelper, replacing any earlier one. onStarted and
            // onFailed do nothing, so a cancelled download leaves the files, the preference and
            // the screen as they were.
            adHelper = new AdManager(appContext, true, currentStep, null, new AdManager.DownloadTaskCallback() {
                @Override
                public void onStarted() {

                }

                // Runs once the download finishes. The steps go in order: build the folder path,
                // clear the list, delete the file, count the folders, save the count, reload the
                // config, then recreate the activity.
                @Override
                public void onCompleted() {
                    // The path keeps its trailing slash so it can be joined with a file name
                    // below, as in basePath + "practice/" + name.
                    currentImagePath = AppConstants.cachePath + "practice/";
                    File folder = new File(currentImagePath);
                    downloadedFiles.clear();
                    try {
                        // Removes the file named for this step from the practice folder.
                        // File.delete() returns false if the file is missing, and that result is
                        // ignored, so a missing file does not stop the steps that follow.
                        File file = new File(AppConstants.cachePath + "practice/" + AdConfig.stickerFileNames[currentStep]);
                        file.delete();
                        // The number of folders now in the practice folder. It is stored as this
                        // step's count, so a later download replaces the old value rather than
                        // adding to it.
                        int stickerSizeAfterDownload = countDirectories(folder);
                        Logger.debug(logTag, "--==stickerSizeAfterDownload==--" + stickerSizeAfterDownload);
                        // Saved under the key for the same currentStep index used for the file
                        // name, so the two arrays must stay the same length and in the same order.
                        AppUtils.putInt(getHostActivity(), AdConfig.linkNames[currentStep], stickerSizeAfterDownload);
                        // The config is reset and refreshed before recreate(), so the rebuilt
                        // activity reads the new count rather than the one it had before.
                        appConfig.clearMemoryCache();
                        appConfig.clearDiskCache();
                        // recreate() rebuilds the host activity, so any view state in this
                        // instance is lost. Nothing after this line should rely on the current
                        // views.
                        getHostActivity().recreate();
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }

                @Override
                public void onFailed() {

                }
            });
            adHelper.execute();
            // The return keeps the offline alert from showing after a download has started.
            return;
        }

        dialogHelper.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
    }

    /**
     * Makes category 24 the only selected category, then resets paging to the given page.
     */
    private void selectCategory24(int page) {
        categoryFlag0 = false;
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
        categoryFlag23 = true;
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
        resetPaging(page);
    }

    /**
     * Makes category 25 the only selected category, then resets paging to the given page.
     */
    private void selectCategory25(int page) {
        categoryFlag0 = false;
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
        categoryFlag24 = true;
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
        resetPaging(page);
    }

    // Asks again as long as any permission is denied but none is permanently denied.
    private boolean checkStoragePermissions() {
        // One-element array so the anonymous listeners can write a result that this method
        // returns.
        final boolean[] flag = {false};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this).withPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES").withListener(new MultiplePermissionsListener() {
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (!report.areAllPermissionsGranted()) {
                        // A denial that is not permanent calls this method again from inside the
                        // listener, which starts a new request each time.
                        if (!report.isAnyPermissionPermanentlyDenied()) {
                            checkStoragePermissions();
                        }
                        flag[0] = false;
                        return;
                    }
                    flag[0] = true;
                    launchCamera();
                }

                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                }
            }).check();
        } else {
            Dexter.withContext(this).withPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}).withListener(new MultiplePermissionsListener() {
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (!report.areAllPermissionsGranted()) {
                        if (!report.isAnyPermissionPermanentlyDenied()) {
                            checkStoragePermissions();
                        }
                        flag[0] = false;
                        return;
                    }
                    flag[0] = true;
                    launchCamera();
                }

                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                }
            }).check();
        }
        return flag[0];
    }

    /**
     * Makes category 26 the only selected category, then resets paging to the given page.
     */
    private void selectCategory26(int page) {
        categoryFlag0 = false;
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
        categoryFlag25 = true;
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
        resetPaging(page);
    }

    /**
     * INVISIBLE, not GONE, so every slot keeps its space and the layout does not shift. All fifty
     * slot views must be bound first, or a NullPointerException is thrown.
     */
    private void hideAllSlots() {
        stickerCategory1Indicator.setVisibility(View.INVISIBLE);
        stickerCategory2Indicator.setVisibility(View.INVISIBLE);
        anchorView.setVisibility(View.INVISIBLE);
        stickerCategory4Indicator.setVisibility(View.INVISIBLE);
        stickerCategory5Indicator.setVisibility(View.INVISIBLE);
        errorView.setVisibility(View.INVISIBLE);
        stickerCategory7Indicator.setVisibility(View.INVISIBLE);
        stickerCategory8Indicator.setVisibility(View.INVISIBLE);
        stickerCategory9Indicator.setVisibility(View.INVISIBLE);
        stickerCategory10Indicator.setVisibility(View.INVISIBLE);
        stickerCategory11Indicator.setVisibility(View.INVISIBLE);
        stickerCategory12Indicator.setVisibility(View.INVISIBLE);
        emptyView.setVisibility(View.INVISIBLE);
        stickerCategory14Indicator.setVisibility(View.INVISIBLE);
        stickerCategory15Indicator.setVisibility(View.INVISIBLE);
        stickerCategory16Indicator.setVisibility(View.INVISIBLE);
        stickerCategory17Indicator.setVisibility(View.INVISIBLE);
        stickerCategory18Indicator.setVisibility(View.INVISIBLE);
        stickerCategory19Indicator.setVisibility(View.INVISIBLE);
        stickerCategory20Indicator.setVisibility(View.INVISIBLE);
        stickerCategory21Indicator.setVisibility(View.INVISIBLE);
        stickerCategory22Indicator.setVisibility(View.INVISIBLE);
        stickerCategory23Indicator.setVisibility(View.INVISIBLE);
        stickerCategory24Indicator.setVisibility(View.INVISIBLE);
        stickerCategory25Indicator.setVisibility(View.INVISIBLE);
        stickerCategory26Indicator.setVisibility(View.INVISIBLE);
        stickerCategory27Indicator.setVisibility(View.INVISIBLE);
        stickerCategory28Indicator.setVisibility(View.INVISIBLE);
        stickerCategory29Indicator.setVisibility(View.INVISIBLE);
        stickerCategory30Indicator.setVisibility(View.INVISIBLE);
        stickerCategory31Indicator.setVisibility(View.INVISIBLE);
        stickerCategory32Indicator.setVisibility(View.INVISIBLE);
        stickerCategory33Indicator.setVisibility(View.INVISIBLE);
        stickerCategory34Indicator.setVisibility(View.INVISIBLE);
        stickerCategory35Indicator.setVisibility(View.INVISIBLE);
        stickerCategory36Indicator.setVisibility(View.INVISIBLE);
        stickerCategory37Indicator.setVisibility(View.INVISIBLE);
        stickerCategory38Indicator.setVisibility(View.INVISIBLE);
        stickerCategory39Indicator.setVisibility(View.INVISIBLE);
        stickerCategory40Indicator.setVisibility(View.INVISIBLE);
        stickerCategory41Indicator.setVisibility(View.INVISIBLE);
        stickerCategory42Indicator.setVisibility(View.INVISIBLE);
        stickerCategory43Indicator.setVisibility(View.INVISIBLE);
        stickerCategory44Indicator.setVisibility(View.INVISIBLE);
        stickerCategory45Indicator.setVisibility(View.INVISIBLE);
        stickerCategory46Indicator.setVisibility(View.INVISIBLE);
        stickerCategory47Indicator.setVisibility(View.INVISIBLE);
        stickerCategory48Indicator.setVisibility(View.INVISIBLE);
        stickerCategory49Indicator.setVisibility(View.INVISIBLE);
        stickerCategory50Indicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Makes category 27 the only selected category, then resets paging to the given page.
     */
    private void openCategory25(int page) {
        categoryFlag0 = false;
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
        categoryFlag26 = true;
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
        resetPaging(page);
    }

    /**
     * drawableId must be a valid drawable resource id.
     */
    private void setImageResourceOf(ImageView imageView, int drawableId) {
        imageView.setImageResource(drawableId);
    }
    private ImageView extraImage;
    private ImageView secondaryImage;
    private ImageView selectedImage;
    private FrameLayout frameContainer;

    /**
     * Marks category 27 as the only selected one, then hands position to resetPaging.
     */
    private void selectCategory27(int position) {
        categoryFlag0 = false;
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
        categoryFlag27 = true;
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
        resetPaging(position);
    }

    /**
     * Shows the frame at position only when a category name exists for it, and hides it otherwise.
     * Position must be valid in frameViews and titleViews even when it is past the end of
     * categoryNames.
     */
    private void showItemTitle(int position) {
        if (categoryNames.size() > position) {
            String categoryName = categoryNames.get(position);
            // A name without an underscore leaves the title text as it was, but the frame is still
            // shown.
            if (categoryName.contains("_")) {
                // Keeps the text after the first underscore and capitalizes its first letter, e.g.
                // "12_flowers" becomes "Flowers". At least one character must follow that
                // underscore, because substring(0, 1) throws on an empty remainder.
                String rawName = categoryNames.get(position).substring(
                        categoryNames.get(position).indexOf("_") + 1);
                String displayName = rawName.substring(0, 1).toUpperCase() + rawName.substring(1);
                titleViews.get(position).setText(displayName);
            }
            frameViews.get(position).setVisibility(View.VISIBLE);
        } else {
            frameViews.get(position).setVisibility(View.GONE);
        }
    }

    /**
     * new BigDecimal(float) takes the exact binary value, and HALF_EVEN sends exact ties to the
     * even digit: roundFloat(0.125f, 2) gives 0.12 and roundFloat(0.375f, 2) gives 0.38.
     * floatValue() converts back to binary, so the result is only the float closest to that
     * decimal. A negative precision rounds to the left of the point, e.g. -1 rounds to tens.
     */
    public static float roundFloat(float input, int precision) {
        BigDecimal bd = new BigDecimal(input);
        bd = bd.setScale(precision, RoundingMode.HALF_EVEN);
        return bd.floatValue();
    }

    /**
     * Marks category 28 as the only selected one, then hands position to resetPaging.
     */
    private void selectCategory28(int position) {
        categoryFlag0 = false;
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
        categoryFlag28 = true;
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
        resetPaging(position);
    }

    /**
     * Does nothing when pos is past the end of categoryKeys.
     */
    private void loadThumbnail(final int pos) {
        if (categoryKeys.size() > pos) {
            appConfig.loadImage(
                    categoryKeys.get(pos),
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        }

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                        }

                        // Only this callback, the one that receives the bitmap, changes the
                        // thumbnail. On failure or any other event the view keeps what it showed
                        // before. pos is captured, so the bitmap goes to the slot requested even
                        // if the user has moved on.
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            thumbnailViews.get(pos).setImageBitmap(loadedImage);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                        }
                    });
        }
    }

    /**
     * A null or empty path shows a message and does not navigate.
     */
    private void openCropper(String path) {
        if (path != null && path.length() != 0) {
            Logger.debug(logTag, "cropp_path::" + path);
            cropStarted = true;
            // The intent is built here but started only inside onFinished, so DashActivity opens
            // only once processDirectAd calls back.
            final Intent nextIntent = new Intent(this.getHostActivity(), DashActivity.class);
            nextIntent.putExtra("image_uri", path);
            processDirectAd(this.getHostActivity(), new BaseAdActivity.AdCallback() {
                @Override
                public void onFinished() {
                    startActivityForResult(nextIntent, 9824);
                    // This activity finishes right after launching DashActivity, so returning from
                    // it does not come back to this screen.
                    finish();
                }
            });
        } else {
            dialogHelper.showAlertToast(getHostActivity(),
                    getString(com.fashion.tattoo.name.my.photo.editor.R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Marks category 1 as the only selected one, then hands position to resetPaging.
     */
    private void selectCategory1(int position) {
        categoryFlag0 = false;
        categoryFlag1 = true;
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
        resetPaging(position);
    }

    /**
     * The ad checks run before the bounds test, so they happen even when position is out of range.
     * Position must not be negative, because the debug line reads dataPaths outside the try.
     */
    private void processStickerItem(int position) {
        Logger.debug(logTag, "***** Process Ad 3 ***** ");
        checkForAdLoad();
        rotateAd();
        if (position < dataPaths.size()) {
            Logger.debug(logTag, "stickerData.get(position)" + dataPaths.get(position));
            try {
                // Any exception thrown while opening the cropper is logged and dropped, and the
                // user stays on this screen.
                openCropper(dataPaths.get(position));
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Marks category 29 as the only selected one, then hands position to resetPaging.
     */
    private void selectCategory29(int position) {
        categoryFlag0 = false;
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
        categoryFlag29 = true;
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
        resetPaging(position);
    }

    /**
     * Marks category 30 as the only selected one, then hands position to resetPaging.
     */
    private void selectCategory30(int position) {
        categoryFlag0 = false;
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
        categoryFlag30 = true;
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
        resetPaging(position);
    }

    // Shows the first pageIndex indicators and hides the rest.
    private void showStepIndicators(int pageIndex) {
        // Cases 1 to 6 set only indicators 1 to 6 and fall through to the shared tail, which hides
        // 7 to 10. Cases 7 to 10 set all ten themselves and return early. Any value outside 1 to
        // 10, including 0 and negatives, hides all ten.
        if (pageIndex == 1) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.GONE);
            pageDot3.setVisibility(View.GONE);
            pageDot4.setVisibility(View.GONE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
        } else if (pageIndex == 2) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.GONE);
            pageDot4.setVisibility(View.GONE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
        } else if (pageIndex == 3) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.GONE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
        } else if (pageIndex == 4) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
        } else if (pageIndex == 5) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.GONE);
        } else if (pageIndex == 6) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
        } else if (pageIndex == 7) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.VISIBLE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
            return;
        } else if (pageIndex == 8) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.VISIBLE);
            pageDot8.setVisibility(View.VISIBLE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
            return;
        } else if (pageIndex == 9) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.VISIBLE);
            pageDot8.setVisibility(View.VISIBLE);
            pageDot9.setVisibility(View.VISIBLE);
            pageDot10.setVisibility(View.GONE);
            return;
        } else if (pageIndex == 10) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.VISIBLE);
            pageDot8.setVisibility(View.VISIBLE);
            pageDot9.setVisibility(View.VISIBLE);
            pageDot10.setVisibility(View.VISIBLE);
            return;
        } else {
            pageDot1.setVisibility(View.GONE);
            pageDot2.setVisibility(View.GONE);
            pageDot3.setVisibility(View.GONE);
            pageDot4.setVisibility(View.GONE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
        }
        pageDot7.setVisibility(View.GONE);
        pageDot8.setVisibility(View.GONE);
        pageDot9.setVisibility(View.GONE);
        pageDot10.setVisibility(View.GONE);
    }

    /**
     * Marks category 31 as the only selected one, then hands position to resetPaging.
     */
    private void selectCategory31(int position) {
        categoryFlag0 = false;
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
        categoryFlag31 = true;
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
        resetPaging(position);
    }

    /**
     * Three clearing passes, each in its own try, so a failure in one pass does not stop the
     * others. Inside a pass, though, an exception at one view skips the views after it.
     */
    public void clearImages() {
        try {
            overlayView1.setImageBitmap(null);
            overlayView2.setImageBitmap(null);
            overlayView3.setImageBitmap(null);
            overlayView4.setImageBitmap(null);
            overlayView5.setImageBitmap(null);
            overlayView6.setImageBitmap(null);
            overlayView7.setImageBitmap(null);
            overlayView8.setImageBitmap(null);
            overlayView9.setImageBitmap(null);
        } catch (Exception e1) {
            Logger.error(e1);
        }
        try {
            // 0 is never a valid resource id, so this leaves the views with no image resource.
            overlayView1.setImageResource(0);
            overlayView2.setImageResource(0);
            overlayView3.setImageResource(0);
            overlayView4.setImageResource(0);
            overlayView5.setImageResource(0);
            overlayView6.setImageResource(0);
            overlayView7.setImageResource(0);
            overlayView8.setImageResource(0);
            overlayView9.setImageResource(0);
        } catch (Exception e2) {
            Logger.error(e2);
        }
        try {
            overlayView1.setImageDrawable(null);
            overlayView2.setImageDrawable(null);
            overlayView3.setImageDrawable(null);
            overlayView4.setImageDrawable(null);
            overlayView5.setImageDrawable(null);
            overlayView6.setImageDrawable(null);
            overlayView7.setImageDrawable(null);
            overlayView8.setImageDrawable(null);
            overlayView9.setImageDrawable(null);
        } catch (Exception e3) {
            Logger.error(e3);
        }
    }

    /**
     * Returns how many direct subdirectories parent has and records their names; plain files are
     * skipped and nothing below the first level is counted.
     */
    public int countDirectories(File parent) {
        directoryNames.clear();
        // listFiles returns null when parent is not a directory or cannot be read, and the method
        // then returns 0 with the list left empty. The order of entries is not guaranteed.
        File[] files = parent.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    directoryNames.add(files[i].getName());
                }
            }
        }
        return directoryNames.size();
    }

    /**
     * The result has the same length as list, with matches packed at the front in input order and
     * null in every slot left over. For example, {"a_x", "b", "c_x"} with "_x" gives {"a_x",
     * "c_x", null}. Callers must stop at the first null. An empty containing matches every
     * element, and a null element or a null containing throws NullPointerException.
     */
    public String[] filterContaining(String[] list, String containing) {
        String[] result = new String[list.length];
        int count = 0;

        for (int i = 0; i < list.length; i++) {
            if (list[i].contains(containing)) {
                result[count++] = list[i];
            }
        }
        return result;
    }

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
                savedState = null;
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
                        // The last page index, with one indicator added on top. Example: 45 images
                        // at 20 per page give 2 and show 3 indicators; 40 images give 1 and show 2.
                        categoryPageCount0 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount0 + 1);
                    } else if (categoryFlag1) {
                        categoryPageCount1 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount1 + 1);
                    } else if (categoryFlag2) {
                        categoryPageCount2 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount2 + 1);
                    } else if (categoryFlag3) {
                        categoryPageCount3 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount3 + 1);
                    } else if (categoryFlag4) {
                        categoryPageCount4 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount4 + 1);
                    } else if (categoryFlag5) {
                        categoryPageCount5 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount5 + 1);
                    } else if (categoryFlag6) {
                        categoryPageCount6 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount6 + 1);
                    } else if (categoryFlag7) {
                        categoryPageCount7 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount7 + 1);
                    } else if (categoryFlag8) {
                        categoryPageCount8 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount8 + 1);
                    } else if (categoryFlag9) {
                        categoryPageCount9 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount9 + 1);
                    } else if (categoryFlag10) {
                        categoryPageCount10 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount10 + 1);
                    } else if (categoryFlag11) {
                        categoryPageCount11 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount11 + 1);
                    } else if (categoryFlag12) {
                        categoryPageCount12 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount12 + 1);
                    } else if (categoryFlag13) {
                        categoryPageCount13 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount13 + 1);
                    } else if (categoryFlag14) {
                        categoryPageCount14 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount14 + 1);
                    } else if (categoryFlag15) {
                        categoryPageCount15 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount15 + 1);
                    } else if (categoryFlag16) {
                        categoryPageCount16 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount16 + 1);
                    } else if (categoryFlag17) {
                        categoryPageCount17 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount17 + 1);
                    } else if (categoryFlag18) {
                        categoryPageCount18 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount18 + 1);
                    } else if (categoryFlag19) {
                        categoryPageCount19 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount19 + 1);
                    } else if (categoryFlag20) {
                        categoryPageCount20 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount20 + 1);
                    } else if (categoryFlag21) {
                        categoryPageCount21 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount21 + 1);
                    } else if (categoryFlag22) {
                        categoryPageCount22 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount22 + 1);
                    } else if (categoryFlag23) {
                        categoryPageCount23 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount23 + 1);
                    } else if (categoryFlag24) {
                        categoryPageCount24 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount24 + 1);
                    } else if (categoryFlag25) {
                        categoryPageCount25 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount25 + 1);
                    } else if (categoryFlag26) {
                        categoryPageCount26 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount26 + 1);
                    } else if (categoryFlag27) {
                        categoryPageCount27 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount27 + 1);
                    } else if (categoryFlag28) {
                        categoryPageCount28 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount28 + 1);
                    } else if (categoryFlag29) {
                        categoryPageCount29 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount29 + 1);
                    } else if (categoryFlag30) {
                        categoryPageCount30 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount30 + 1);
                    } else if (categoryFlag31) {
                        categoryPageCount31 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount31 + 1);
                    } else if (categoryFlag32) {
                        categoryPageCount32 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount32 + 1);
                    } else if (categoryFlag33) {
                        categoryPageCount33 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount33 + 1);
                    } else if (categoryFlag34) {
                        categoryPageCount34 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount34 + 1);
                    } else if (categoryFlag35) {
                        categoryPageCount35 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount35 + 1);
                    } else if (categoryFlag36) {
                        categoryPageCount36 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount36 + 1);
                    } else if (categoryFlag37) {
                        categoryPageCount37 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount37 + 1);
                    } else if (categoryFlag38) {
                        categoryPageCount38 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount38 + 1);
                    } else if (categoryFlag39) {
                        categoryPageCount39 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount39 + 1);
                    } else if (categoryFlag40) {
                        categoryPageCount40 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount40 + 1);
                    } else if (categoryFlag41) {
                        categoryPageCount41 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount41 + 1);
                    } else if (categoryFlag42) {
                        categoryPageCount42 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount42 + 1);
                    } else if (categoryFlag43) {
                        categoryPageCount43 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount43 + 1);
                    } else if (categoryFlag44) {
                        categoryPageCount44 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount44 + 1);
                    } else if (categoryFlag45) {
                        categoryPageCount45 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount45 + 1);
                    } else if (categoryFlag46) {
                        categoryPageCount46 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount46 + 1);
                    } else if (categoryFlag47) {
                        categoryPageCount47 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount47 + 1);
                    } else if (categoryFlag48) {
                        categoryPageCount48 = (itemCount - 1) / currentPage;
                        showStepIndicators(categoryPageCount48 + 1);
                    } else if (categoryFlag49) {
                        categoryPageCount49 = (itemCount - 1) / currentPage;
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


    private ImageView stickerCategory8Image, stickerCategory9Image, stickerCategory11Image, stickerCategory13Image, stickerCategory14Image, stickerCategory15Image, stickerCategory16Image, closeDialogButton;
    private View stickerCategory12Indicator, stickerCategory14Indicator, stickerCategory15Indicator, stickerCategory16Indicator, stickerCategory17Indicator, stickerCategory18Indicator, stickerCategory19Indicator, stickerCategory20Indicator;


    public void launchCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The name is the current time in milliseconds, so each capture gets a new file in the
            // app's private files directory.
            capturedImageFile = new File(appContext.getFilesDir() + File.separator + (new Date().getTime()) + ".jpg");

            // If no app can handle the capture intent, nothing is launched and nothing is
            // reported.
            if (intent.resolveActivity(getPackageManager()) != null) {
                if (capturedImageFile != null) {
                    Uri photoUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Logger.debug(logTag, "SDK >= N 24");
                        // These grants let the camera app write the photo into the content Uri,
                        // which it could not otherwise open.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // The authority is the package name plus ".provider" and must match the
                        // provider declared in the manifest, or getUriForFile throws.
                        photoUri = FileProvider.getUriForFile(appContext, getApplicationContext().getPackageName() + ".provider", capturedImageFile);
                    } else {
                        Logger.debug(logTag, "SDK: " + Build.VERSION.SDK_INT);
                        photoUri = Uri.fromFile(capturedImageFile);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    // Request code 191 marks a camera capture. The result handler must use the
                    // same value.
                    startActivityForResult(intent, 191);
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void launchGalleryPicker() {
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // setFlags replaces any flags already set rather than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // Request code 292 marks a gallery pick. The result handler must use the same value.
            startActivityForResult(intent, 292);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void checkCameraAndCapture() {
        // From Android 13 (TIRAMISU), image access is checked through the media-images permission.
        // Older versions use the storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasMediaImagesPermission()) {
                // The camera request code is passed so the permission result can tell this request
                // apart from a gallery request.
                requestMediaPermission(AppConstants.cameraPermissionRequest);
            } else {
                try {
                    // Even with the first permission granted, the camera opens only once
                    // checkStoragePermissions' listener reports all permissions granted.
                    checkStoragePermissions();
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        } else if (!hasStoragePermission()) {
            requestStoragePermission(AppConstants.cameraPermissionRequest);
        } else {
            try {
                checkStoragePermissions();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    public void checkGalleryAndPick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasMediaImagesPermission()) {
                // The gallery request code is passed so the permission result can tell this
                // request apart from a camera request.
                requestMediaPermission(AppConstants.galleryPermissionRequest);
            } else {
                launchGalleryPicker();
            }
        } else if (!hasStoragePermission()) {
            requestStoragePermission(AppConstants.galleryPermissionRequest);
        } else {
            try {
                launchGalleryPicker();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    public void loadThemeColor() {
        try {
            // "#212121" is used when no theme preference is stored. A malformed stored value makes
            // parseColor throw, and that is caught and logged. The parsed color is not kept.
            Color.parseColor(AppUtils.getString(getHostActivity(), "APP_COLOR_THEME", "#212121"));
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Every view listed here must already be bound, because each is dereferenced without a null
     * check.
     */
    public void applyThemeColorFilters() {
        // The tint is this fixed color, not the stored theme preference. With MULTIPLY, each
        // channel is scaled by 0x21/255 (33/255, about 13%), so a white pixel becomes #212121.
        int color = Color.parseColor("#212121");
        backIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        cropImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory2Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        closeButtonImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory4Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory5Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        doneIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory7Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory8Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory9Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        spareImageTwo.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory11Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        selectedImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory13Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory14Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory15Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory16Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        previewImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory18Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory19Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory20Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory21Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory22Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory23Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory24Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory25Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory26Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory27Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory28Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory29Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory30Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory31Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory32Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory33Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory34Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory35Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory36Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory37Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory38Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory39Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory40Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory41Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory42Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory43Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory44Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory45Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory46Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory47Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory48Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory49Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory50Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot1.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot2.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot3.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot4.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot5.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot6.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot7.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot8.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot9.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot10.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dimView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        previousButtonImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        // Show the indicator of the selected category and scroll its image into view
        if (categoryFlag0) {
            // Hiding every slot first leaves exactly one indicator visible after the switch.
            hideAllSlots();
            stickerCategory1Indicator.setVisibility(View.VISIBLE);
            // Flag N pairs with the (N+1)th indicator and image by position in the row. Slots 3, 6
            // and 13 use anchorView, errorView and emptyView as indicators.
            scrollView.requestChildFocus(cropImage, cropImage);
        } else if (categoryFlag1) {
            hideAllSlots();
            stickerCategory2Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory2Image, stickerCategory2Image);
        } else if (categoryFlag2) {
            hideAllSlots();
            anchorView.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(closeButtonImage, closeButtonImage);
        } else if (categoryFlag3) {
            hideAllSlots();
            stickerCategory4Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory4Image, stickerCategory4Image);
        } else if (categoryFlag4) {
            hideAllSlots();
            stickerCategory5Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory5Image, stickerCategory5Image);
        } else if (categoryFlag5) {
            hideAllSlots();
            errorView.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(doneIcon, doneIcon);
        } else if (categoryFlag6) {
            hideAllSlots();
            stickerCategory7Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory7Image, stickerCategory7Image);
        } else if (categoryFlag7) {
            hideAllSlots();
            stickerCategory8Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory8Image, stickerCategory8Image);
        } else if (categoryFlag8) {
            hideAllSlots();
            stickerCategory9Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory9Image, stickerCategory9Image);
        } else if (categoryFlag9) {
            hideAllSlots();
            stickerCategory10Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(spareImageTwo, spareImageTwo);
        } else if (categoryFlag10) {
            hideAllSlots();
            stickerCategory11Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory11Image, stickerCategory11Image);
        } else if (categoryFlag11) {
            hideAllSlots();
            stickerCategory12Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(selectedImage, selectedImage);
        } else if (categoryFlag12) {
            hideAllSlots();
            emptyView.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory13Image, stickerCategory13Image);
        } else if (categoryFlag13) {
            hideAllSlots();
            stickerCategory14Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory14Image, stickerCategory14Image);
        } else if (categoryFlag14) {
            hideAllSlots();
            stickerCategory15Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory15Image, stickerCategory15Image);
        } else if (categoryFlag15) {
            hideAllSlots();
            stickerCategory16Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory16Image, stickerCategory16Image);
        } else if (categoryFlag16) {
            hideAllSlots();
            stickerCategory17Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(previewImage, previewImage);
        } else if (categoryFlag17) {
            hideAllSlots();
            stickerCategory18Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory18Image, stickerCategory18Image);
        } else if (categoryFlag18) {
            hideAllSlots();
            stickerCategory19Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory19Image, stickerCategory19Image);
        } else if (categoryFlag19) {
            hideAllSlots();
            stickerCategory20Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory20Image, stickerCategory20Image);
        } else if (categoryFlag20) {
            hideAllSlots();
            stickerCategory21Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory21Image, stickerCategory21Image);
        } else if (categoryFlag21) {
            hideAllSlots();
            stickerCategory22Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory22Image, stickerCategory22Image);
        } else if (categoryFlag22) {
            hideAllSlots();
            stickerCategory23Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory23Image, stickerCategory23Image);
        } else if (categoryFlag23) {
            hideAllSlots();
            stickerCategory24Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory24Image, stickerCategory24Image);
        } else if (categoryFlag24) {
            hideAllSlots();
            stickerCategory25Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory25Image, stickerCategory25Image);
        } else if (categoryFlag25) {
            hideAllSlots();
            stickerCategory26Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory26Image, stickerCategory26Image);
        } else if (categoryFlag26) {
            hideAllSlots();
            stickerCategory27Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory27Image, stickerCategory27Image);
        } else if (categoryFlag27) {
            hideAllSlots();
            stickerCategory28Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory28Image, stickerCategory28Image);
        } else if (categoryFlag28) {
            hideAllSlots();
            stickerCategory29Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory29Image, stickerCategory29Image);
        } else if (categoryFlag29) {
            hideAllSlots();
            stickerCategory30Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory30Image, stickerCategory30Image);
        } else if (categoryFlag30) {
            hideAllSlots();
            stickerCategory31Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory31Image, stickerCategory31Image);
        } else if (categoryFlag31) {
            hideAllSlots();
            stickerCategory32Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory32Image, stickerCategory32Image);
        } else if (categoryFlag32) {
            hideAllSlots();
            stickerCategory33Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory33Image, stickerCategory33Image);
        } else if (categoryFlag33) {
            hideAllSlots();
            stickerCategory34Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory34Image, stickerCategory34Image);
        } else if (categoryFlag34) {
            hideAllSlots();
            stickerCategory35Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory35Image, stickerCategory35Image);
        } else if (categoryFlag35) {
            hideAllSlots();
            stickerCategory36Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory36Image, stickerCategory36Image);
        } else if (categoryFlag36) {
            hideAllSlots();
            stickerCategory37Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory37Image, stickerCategory37Image);
        } else if (categoryFlag37) {
            hideAllSlots();
            stickerCategory38Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory38Image, stickerCategory38Image);
        } else if (categoryFlag38) {
            hideAllSlots();
            stickerCategory39Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory39Image, stickerCategory39Image);
        } else if (categoryFlag39) {
            hideAllSlots();
            stickerCategory40Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory40Image, stickerCategory40Image);
        } else if (categoryFlag40) {
            hideAllSlots();
            stickerCategory41Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory41Image, stickerCategory41Image);
        } else if (categoryFlag41) {
            hideAllSlots();
            stickerCategory42Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory42Image, stickerCategory42Image);
        } else if (categoryFlag42) {
            hideAllSlots();
            stickerCategory43Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory43Image, stickerCategory43Image);
        } else if (categoryFlag43) {
            hideAllSlots();
            stickerCategory44Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory44Image, stickerCategory44Image);
        } else if (categoryFlag44) {
            hideAllSlots();
            stickerCategory45Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory45Image, stickerCategory45Image);
        } else if (categoryFlag45) {
            hideAllSlots();
            stickerCategory46Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory46Image, stickerCategory46Image);
        } else if (categoryFlag46) {
            hideAllSlots();
            stickerCategory47Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory47Image, stickerCategory47Image);
        } else if (categoryFlag47) {
            hideAllSlots();
            stickerCategory48Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory48Image, stickerCategory48Image);
        } else if (categoryFlag48) {
            hideAllSlots();
            stickerCategory49Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory49Image, stickerCategory49Image);
        } else if (categoryFlag49) {
            hideAllSlots();
            stickerCategory50Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory50Image, stickerCategory50Image);
        }
    }

    // Reads the remote file size and compares it with the size stored for the current step
    class FileSizeTask extends AsyncTask<Void, Void, Float> {

        /**
         * This runs on a worker thread, so it must not touch views. The loader and frame are
         * changed only in onPreExecute and onPostExecute, which run on the UI thread.
         */
        @Override
        protected Float doInBackground(Void... voids) {
            URLConnection urlConnection = null;

            float size = 0;

            URL url = null;
            try {
                // currentStep indexes both AdConfig.fileUrls and AdConfig.fileSizeKeys, so it must be a
                // valid index in both arrays.
                url = new URL(AdConfig.fileUrls[currentStep]);
                Log.e("TAG", "doInBackground: "+ url );
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            try {
                urlConnection = url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                urlConnection.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // getContentLength returns -1 when the server sends no length, or when it exceeds the
            // int range, so the result can be -1 rather than a size.
            size = (float) urlConnection.getContentLength();
            if (urlConnection instanceof HttpURLConnection) {
                ((HttpURLConnection) urlConnection).disconnect();
            }

            return size;
        }

        @Override
        protected void onPostExecute(Float aFloat) {

            // Bytes go to KB and then to MB, both by 1024. For example, 3,145,728 bytes gives 3072
            // KB and 3.0 MB. A length of -1 gives about -0.00000095 MB before rounding.
            float fileSizeInKB = aFloat / 1024;
            float fileSizeInMB = fileSizeInKB / 1024;
            fileSizeInMB = roundFloat( fileSizeInMB,2);

            Logger.debug(logTag, "fileSizeInMB ::" + fileSizeInMB);

            // When adTarget is 1 the size is only offered in the dialog, and the stored size is
            // neither read nor compared.
            if(adTarget == 1 ){
                showDownloadDialog("" + fileSizeInMB);
            }else {

               // The stored value is the size string last saved under this step's key. Any
               // difference, including a change in the second decimal, counts as new content.
               String previousDownloadedSize =  AppUtils.getString(getHostActivity(), AdConfig.fileSizeKeys[currentStep], "0");

                // Float-to-string always includes a decimal point, so the stored preference must
                // hold exactly that form (for example "3.0", not "3"). The default "0" can never
                // match, so with nothing stored the download frame is always shown.
                if (!previousDownloadedSize.equals(""+fileSizeInMB)) {
                    Logger.debug(logTag, "MMMMBBBB" + fileSizeInMB);
                    downloadMoreFrame.setVisibility(View.VISIBLE);
                } else {
                    downloadMoreFrame.setVisibility(View.GONE);
                    Logger.debug(logTag, "ELSE MMMMBBBB" + fileSizeInMB);
                }
            }


            // The loader is hidden after either branch, pairing with toggleLoader(true) in
            // onPreExecute.
            toggleLoader(false);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            toggleLoader(true);
        }
    }
}

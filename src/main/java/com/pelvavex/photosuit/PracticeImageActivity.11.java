package com.pelvavex.photosuit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.fashion.tattoo.name.my.photo.editor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import ads.AdManager;
import dialog.DialogHelper;
import util.AppUtils;
import util.Logger;
import util.PathUtils;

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
    private final DialogHelper dialogHelper = new DialogHelper();
    private ArrayList<String> imagePaths = new ArrayList<>();
    int adTarget = 0;
    private final String packageLabel;
    private int currentStep;
    private final ArrayList<File> downloadedFiles;
    private final ArrayList<String> dataPaths;
    View.OnClickListener addClickListener;
    View.OnClickListener leftClickListener;
    private int pageCount;
    private int currentPage;
    private final ArrayList<String> directoryNames;
    private String currentKey;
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
                this.openCategory0(-2);
                this.updateToolIcons();
                // The indicator takes a 1-based step, so page 0 is shown as step 1 and the default
                // page as defaultCategoryPage + 1.
                this.showStepIndicators(this.categoryPage0 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag1) {
            Logger.debug(logTag, "smiley_emojis_loaded:");
            if (this.categoryNames.size() > 2) {
                this.openCategory1(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage1 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag2) {
            Logger.debug(logTag, "objects_emojis_loaded:");
            if (this.categoryNames.size() > 3) {
                this.openCategory2(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage2 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag3) {
            Logger.debug(logTag, "symbols_emojis_loaded:");
            if (this.categoryNames.size() > 4) {
                this.openCategory3(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage3 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag4) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 5) {
                this.openCategory4(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage4 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag5) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 6) {
                this.openCategory5(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage5 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag6) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 7) {
                this.openCategory6(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage6 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag7) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 8) {
                this.openCategory7(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage7 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag8) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 9) {
                this.openCategory8(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage8 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag9) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 11) {
                this.openCategory9(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage9 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag10) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 12) {
                this.openCategory10(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage10 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag11) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 13) {
                this.openCategory11(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage11 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag12) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 14) {
                this.openCategory12(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage12 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag13) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 15) {
                this.openCategory13(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage13 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag14) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 16) {
                this.openCategory14(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage14 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag15) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 17) {
                this.openCategory15(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage15 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag16) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 18) {
                this.openCategory16(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage16 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag17) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 19) {
                this.openCategory17(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage17 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag18) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 20) {
                this.openCategory18(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage18 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag19) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 21) {
                this.openCategory19(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage19 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag20) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 22) {
                this.openCategory20(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage20 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag21) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 23) {
                this.openCategory21(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage21 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag22) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 24) {
                this.openCategory22(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage22 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag23) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 25) {
                this.openCategory23(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage23 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag24) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 26) {
                this.openCategory24(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage24 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        } else if (this.categoryFlag25) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 27) {
                this.openCategory25(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage25 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag26) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 28) {
                this.openCategory26(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage26 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag27) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 29) {
                this.openCategory27(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage27 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag28) {
            if (this.categoryNames.size() > 30) {
                this.openCategory28(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage28 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag29) {
            if (this.categoryNames.size() > 1) {
                this.openCategory29(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage29 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag30) {
            if (this.categoryNames.size() > 1) {
                this.openCategory30(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage30 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag31) {
            if (this.categoryNames.size() > 1) {
                this.openCategory31(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage31 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag32) {
            if (this.categoryNames.size() > 1) {
                this.openCategory32(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage32 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag33) {
            if (this.categoryNames.size() > 1) {
                this.openCategory33(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage33 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag34) {
            if (this.categoryNames.size() > 1) {
                this.openCategory34(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage34 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag35) {
            if (this.categoryNames.size() > 1) {
                this.openCategory35(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage35 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag36) {
            if (this.categoryNames.size() > 1) {
                this.openCategory36(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage36 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag37) {
            if (this.categoryNames.size() > 1) {
                this.openCategory37(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage37 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag38) {
            if (this.categoryNames.size() > 1) {
                this.openCategory38(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage38 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag39) {
            if (this.categoryNames.size() > 1) {
                this.openCategory39(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage39 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag40) {
            if (this.categoryNames.size() > 1) {
                this.openCategory40(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage40 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag41) {
            if (this.categoryNames.size() > 1) {
                this.openCategory41(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage41 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag42) {
            if (this.categoryNames.size() > 1) {
                this.openCategory41(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage41 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag43) {
            if (this.categoryNames.size() > 1) {
                this.openCategory43(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage43 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag44) {
            if (this.categoryNames.size() > 1) {
                this.openCategory44(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage44 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag45) {
            if (this.categoryNames.size() > 1) {
                this.openCategory45(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage45 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag46) {
            if (this.categoryNames.size() > 1) {
                this.openCategory46(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage46 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }  else if (this.categoryFlag47) {
            if (this.categoryNames.size() > 1) {
                this.openCategory47(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.categoryPage47 + 1);
            } else {
                this.openDefaultCategory(-2);
                this.updateToolIcons();
                this.showStepIndicators(this.defaultCategoryPage + 1);
            }
        }
        else if (this.categoryFlag48) {
            this.categoryNames.size();
            this.openDefaultCategory(-2);
            this.updateToolIcons();
            this.showStepIndicators(this.defaultCategoryPage + 1);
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
            dialogHelper.showMessage(getHostActivity(), getString(R.string.Picture_not_exist_in_memory_card));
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
                if (data != null) {
                    if (data.getData() != null) {
                        final Uri tmpFileUri = data.getData();
                        Logger.debug(this.logTag, "tmp_fileUri : " + tmpFileUri.getPath());
                        final String selectedImagePath = PathUtils.getPath(this.getHostActivity(), tmpFileUri);
                        // A null or empty resolved path leaves capturedImageFile unchanged. The
                        // crop below then uses the previous file, or shows the missing-picture
                        // message if there is none.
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
        initialize();
        setupViews();
        // The banner is requested only when ads are enabled for the host.
        if (AppUtils.isAdEnabled(this.getHostActivity())) {
            loadBannerAd(R.id.adLayout);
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
        // The current page and the page count are saved next to the file path under "page" and
        // "count".
        outState.putInt("page", this.currentPage);
        outState.putInt("count", this.pageCount);
    }

    public void setLoader8Visible(boolean value) {
        this.loader8.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public void setLoader9Visible(boolean value) {
        this.loader9.setVisibility(value ? View.VISIBLE : View.GONE);
    }
}

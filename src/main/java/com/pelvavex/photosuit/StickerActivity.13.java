package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import util.Logger;

/**
 * Sticker picker that pages through stickers one category at a time. The category comes from the
 * first true flag among the booleans below. A page holds 9 stickers for the first category in
 * horizontal layout and 12 otherwise.
 */
public class StickerActivity extends BaseAdActivity {
    private ImageView img;
    private TextView mTxt1;
    private TextView mTxt2;
    private View panelView;
    private View overlayView;
    private FrameLayout stickerFrame;
    private FrameLayout previewFrame;

    // Page counts, one per sticker category
    private int select_option_background_vertical;
    /**
     * Each count is written only by changePage, as itemTotal divided by the page size, when its
     * category is the one selected. Counts pair with the flags by declaration order, not by name.
     */
    private int select_option_bottom_help_count;
    private int select_option_highlight_count;
    private int time2_initialize_value;
    private int whole_music_alpha_count;
    private int project_effects_menu_select_i;
    private int project_effects_menu_bar_enable;
    private int menu_open_length;
    private int project_effects_menu_select_option;
    private int select_option_background_horizontal_checks_1;
    private int effect_object;
    private int time_find_select_option_up_check_total;
    private int time_find_select_option_down_check_total;
    private int time_find_select_option_left_check_total;
    private int select_option_background_right_check_count;
    private int select_option_current_index_count;
    private int time_find_select_option_move_check_total;
    private int select_option_effects_count;
    private int select_option_selected_count;
    private int select_option_selected_check_total_valid;
    private int select_option_selected_get_total_valid;
    private int select_option_selected_move_total_valid;
    private int select_option_selected_length_total_valid;
    private int select_option_selected_object_total_valid;
    private int select_option_background_move_check_total_shift;
    private int select_check_and_allow_total_valid;
    private int select_check_selected_total_valid;
    private int select_check_selected_total_count_valid;
    private int select_check_selected_total_add_count;
    private int select_check_selected_total_get_count;
    private int select_check_selected_total_allow_count;
    private int select_check_selected_total_len_count;
    private int select_check_selected_total_object_count;
    private int select_check_selected_total_length_count;
    private int select_check_selected_total_length_allow_count;
    private int select_check_selected_total_length_shift_count;
    private int select_check_selected_total_length_value_count;
    private int select_check_selected_total_shift_count;
    private int select_check_selected_total_shift_allow_count;
    private int select_check_selected_items_count;
    private int select_check_move_and_item_count;
    private int select_check_selected_length_count;
    private int select_check_selected_length_get_count;
    private int select_check_box_count;
    private int select_check_box_item_count;
    private int select_check_box_check_box_count;
    private int select_check_box_item_shift_count;
    private int select_check_box_shift_count;
    private int select_check_box_shift_check_box_count;
    private int select_check_box_shift_item_shift_count;

    /**
     * Every category lookup filters this full list, converting it into a new array on each call.
     */
    private ArrayList<String> stickerNames = new ArrayList<>();
    /**
     * Affects only the first category: when true, that category pages 9 at a time instead of 12.
     */
    private boolean isHorizontal = true;
    private ArrayList<String> filterStrings = new ArrayList<>();
    /**
     * rv_row is the stickers per page, only ever 9 or 12. currentPage is the zero-based page
     * index, so page 0 covers the first rv_row names. itemTotal is the size showObject had after
     * the last reload, and 0 until one happens.
     */
    private int rv_row = 12, currentPage = 0, itemTotal = 0;
    /**
     * The names being paged. Category results are appended here and the whole list is re-sorted
     * ignoring case.
     */
    private ArrayList<String> showObject = new ArrayList<>();
    /**
     * Starting value only; each category branch replaces it with that category's al_cat entry.
     */
    private String rootFolder = "love";

    // Selected sticker category, one flag per category
    private boolean static_show_sticker = false;
    /**
     * changePage checks these flags in declaration order and acts on the first true one, so if
     * several are true the earliest wins. The Nth flag maps to al_cat index N-1 and to
     * categoryStickersN.
     */
    private boolean select_option_bottom_help = false;
    private boolean select_option_highlight = false;
    private boolean control = false;
    private boolean select_option_move = false;
    private boolean select_option_background_bottom_panel = false;
    private boolean select_option_background_up = false;
    private boolean project_effects_menu_enable = false;
    private boolean select_option_background_horizontal_checks = false;
    private boolean select_option_background_down = false;
    private boolean select_option_background_wall_paper = false;
    private boolean select_option_background_up_check = false;
    private boolean select_option_background_down_check = false;
    private boolean select_option_background_left_check = false;
    private boolean select_option_background_right_check = false;
    private boolean select_option_current_index = false;
    private boolean select_option_move_check = false;
    private boolean select_option_effects = false;
    private boolean select_option_selected = false;
    private boolean select_option_selected_check = false;
    private boolean select_option_selected_get = false;
    private boolean select_option_selected_move = false;
    private boolean select_option_selected_length = false;
    private boolean select_option_selected_object = false;
    private boolean select_option_background_move_check_total = false;
    private boolean select_check_and_allow_total = false;
    private boolean select_check_selected_total = false;
    private boolean select_check_selected_total_count = false;
    private boolean select_check_selected_total_add = false;
    private boolean select_check_selected_total_get = false;
    private boolean select_check_selected_total_allow = false;
    private boolean select_check_selected_total_len = false;
    private boolean select_check_selected_total_object = false;
    private boolean select_check_selected_total_length = false;
    private boolean select_check_selected_total_length_allow = false;
    private boolean select_check_selected_total_length_shift = false;
    private boolean select_check_selected_total_length_value = false;
    private boolean select_check_selected_total_shift = false;
    private boolean select_check_selected_total_shift_allow = false;
    private boolean select_check_selected_items = false;
    private boolean select_check_move_and_item = false;
    private boolean select_check_selected_length = false;
    private boolean select_check_selected_length_get = false;
    private boolean select_check_box = false;
    private boolean select_check_box_item = false;
    private boolean select_check_box_check_box = false;
    private boolean select_check_box_item_shift = false;
    private boolean select_check_box_shift = false;
    private boolean select_check_box_shift_check_box = false;
    private boolean select_check_box_shift_item_shift = false;

    // Sticker files found for each category
    private String[] categoryStickers1 = new String[0];
    /**
     * These arrays start empty, not null. changePage overwrites the array for the selected
     * category with each filter result.
     */
    private String[] categoryStickers2 = new String[0];
    private String[] categoryStickers3 = new String[0];
    private String[] categoryStickers4 = new String[0];
    private String[] categoryStickers5 = new String[0];
    private String[] categoryStickers6 = new String[0];
    private String[] categoryStickers7 = new String[0];
    private String[] categoryStickers8 = new String[0];
    private String[] categoryStickers9 = new String[0];
    private String[] categoryStickers10 = new String[0];
    private String[] categoryStickers11 = new String[0];
    private String[] categoryStickers12 = new String[0];
    private String[] categoryStickers13 = new String[0];
    private String[] categoryStickers14 = new String[0];
    private String[] categoryStickers15 = new String[0];
    private String[] categoryStickers16 = new String[0];
    private String[] categoryStickers17 = new String[0];
    private String[] categoryStickers18 = new String[0];
    private String[] categoryStickers19 = new String[0];
    private String[] categoryStickers20 = new String[0];
    private String[] categoryStickers21 = new String[0];
    private String[] categoryStickers22 = new String[0];
    private String[] categoryStickers23 = new String[0];
    private String[] categoryStickers24 = new String[0];
    private String[] categoryStickers25 = new String[0];
    private String[] categoryStickers26 = new String[0];
    private String[] categoryStickers27 = new String[0];
    private String[] categoryStickers28 = new String[0];
    private String[] categoryStickers29 = new String[0];
    private String[] categoryStickers30 = new String[0];
    private String[] categoryStickers31 = new String[0];
    private String[] categoryStickers32 = new String[0];
    private String[] categoryStickers33 = new String[0];
    private String[] categoryStickers34 = new String[0];
    private String[] categoryStickers35 = new String[0];
    private String[] categoryStickers36 = new String[0];
    private String[] categoryStickers37 = new String[0];
    private String[] categoryStickers38 = new String[0];
    private String[] categoryStickers39 = new String[0];
    private String[] categoryStickers40 = new String[0];
    private String[] categoryStickers41 = new String[0];
    private String[] categoryStickers42 = new String[0];
    private String[] categoryStickers43 = new String[0];
    private String[] categoryStickers44 = new String[0];
    private String[] categoryStickers45 = new String[0];
    private String[] categoryStickers46 = new String[0];
    private String[] categoryStickers47 = new String[0];
    private String[] categoryStickers48 = new String[0];
    private String[] categoryStickers49 = new String[0];
    private String[] categoryStickers50 = new String[0];
    /**
     * Category names by position: entry N-1 belongs to the Nth category flag. A category loads
     * only when both al_cat and al_file have an entry at its index.
     */
    ArrayList<String> al_cat = new ArrayList<>();
    /**
     * changePage reads only the size of this list, as the second length bound for each category
     * index.
     */
    ArrayList<String> al_file = new ArrayList<>();

    //........................................................................................Change Pages............................................................................................................
    public void changePage(int pageMove) {
        // Moves the sticker grid by pageMove and fills it. 1 goes one page forward, -1 one page
        // back, 0 back to the first page, and any other value keeps the current page. The selected
        // category's names are appended to showObject only when the list does not yet reach the
        // end of the requested page. Otherwise the existing list is paged directly. Any exception
        // is logged and swallowed, so callers never see a failure.
        try {
            // Runs before the page number changes or anything loads, so the grid is emptied even
            // when this call loads nothing, returns early or fails.
            clearViews();
            if (pageMove == 1) {
                currentPage++;
            } else if (pageMove == -1) {
                // Nothing here keeps currentPage from going below 0. At -1 the page end in the
                // next test is 0, so the reload is skipped and loadPage receives the move.
                currentPage--;
            } else if (pageMove == 0) {
                currentPage = 0;
            }
            // Reload test: the list must end before the end of the requested page, and itemTotal
            // must be 0 or differ from the list size. With rv_row 12 and currentPage 2 the end is
            // 36, so a 30-name list reloads and a 40-name list goes straight to loadPage. The test
            // uses rv_row as the previous call left it, because the branches below only set it
            // afterwards. After a reload itemTotal equals the list size, so the same list is not
            // reloaded again unless it is empty.
            if (showObject.size() < rv_row * currentPage + rv_row && (itemTotal == 0 || itemTotal != showObject.size())) {
                //For First Object (9 per page when isHorizontal)
                if (static_show_sticker) {
                    // Only horizontal layout changes the page size here. Otherwise rv_row keeps
                    // its current value, which is 12 by default or after any other category has
                    // run.
                    if (isHorizontal) {
                        rv_row = 9;
                    }
                    // The first category needs an entry at index 0 in both al_cat and al_file. If
                    // either list is empty nothing is appended and showObject stays as it was.
                    if (al_cat.size() > 0 && al_file.size() > 0) {
                        // rootFolder ends up holding the name of the category last looked up, and
                        // the filter below matches against it.
                        rootFolder = al_cat.get(0);
                        // The filter receives a new array built from stickerNames at this moment,
                        // not the list itself.
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        // Overwritten on every lookup, including with an empty result.
                        categoryStickers1 = c;
                        // A category with no matching names is handed to loadStickers with the
                        // same pageMove instead of being appended.
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            // Appends in the filter's order. showObject is not cleared here, so
                            // names from earlier calls stay and duplicates are kept.
                            Collections.addAll(showObject, c);
                            // Removes every null entry, not just the first, so the comparator
                            // below never sees null.
                            showObject.removeAll(Collections.singleton(null));
                            // Sorts the whole list, earlier names included, so page offsets always
                            // refer to this sorted order. Collections.sort is stable, so names
                            // equal apart from letter case keep their relative order.
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            // Case-insensitive order, so "apple" sorts before
                                            // "Rose"; by plain code point "Rose" would come first.
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Second Object
                else if (select_option_bottom_help) {
                    // Resets the page size to 12, undoing the 9 that the first category may have
                    // left in rv_row.
                    rv_row = 12;
                    // select_option_bottom_help is the second category. It reads al_cat index 1
                    // and needs at least two entries in both al_cat and al_file; otherwise
                    // showObject is left untouched.
                    if (al_cat.size() > 1 && al_file.size() > 1) {
                        rootFolder = al_cat.get(1);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers2 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Third Object
                else if (select_option_highlight) {
                    rv_row = 12;
                    // select_option_highlight is the third category and reads al_cat index 2. Both
                    // lists need at least three entries, or nothing is appended.
                    if (al_cat.size() > 2 && al_file.size() > 2) {
                        rootFolder = al_cat.get(2);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers3 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For forth Object
                else if (control) {
                    rv_row = 12;
                    // control is the fourth category and reads al_cat index 3. With fewer than
                    // four entries in al_cat or al_file, this branch adds nothing.
                    if (al_cat.size() > 3 && al_file.size() > 3) {
                        rootFolder = al_cat.get(3);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]),
                                rootFolder);
                        categoryStickers4 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For fifth Object
                else if (select_option_move) {
                    rv_row = 12;
                    // select_option_move is the fifth category and reads al_cat index 4. Both
                    // lists need at least five entries.
                    if (al_cat.size() > 4 && al_file.size() > 4) {
                        rootFolder = al_cat.get(4);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]),
                                rootFolder);
                        categoryStickers5 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For sixth Object
                else if (select_option_background_bottom_panel) {
                    rv_row = 12;
                    // select_option_background_bottom_panel is the sixth category and reads al_cat
                    // index 5. At least six entries are needed in each list.
                    if (al_cat.size() > 5 && al_file.size() > 5) {
                        rootFolder = al_cat.get(5);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers6 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Seventh Object
                else if (select_option_background_up) {
                    rv_row = 12;
                    // select_option_background_up is the seventh category and reads al_cat index
                    // 6. Both lists need at least seven entries.
                    if (al_cat.size() > 6 && al_file.size() > 6) {
                        rootFolder = al_cat.get(6);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers7 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Eight Object
                else if (project_effects_menu_enable) {
                    rv_row = 12;
                    // project_effects_menu_enable is the eighth category and reads al_cat index 7.
                    // Both lists need at least eight entries.
                    if (al_cat.size() > 7 && al_file.size() > 7) {
                        rootFolder = al_cat.get(7);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers8 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Ninth Object
                else if (select_option_background_horizontal_checks) {
                    rv_row = 12;
                    // select_option_background_horizontal_checks is the ninth category and reads
                    // al_cat index 8. Both lists need at least nine entries.
                    if (al_cat.size() > 8 && al_file.size() > 8) {
                        rootFolder = al_cat.get(8);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers9 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Tenth Object
                else if (select_option_background_down) {
                    rv_row = 12;
                    // select_option_background_down is the tenth category and reads al_cat index
                    // 9. Both lists need at least ten entries.
                    if (al_cat.size() > 9 && al_file.size() > 9) {
                        rootFolder = al_cat.get(9);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers10 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Eleventh Object
                else if (select_option_background_wall_paper) {
                    rv_row = 12;
                    // select_option_background_wall_paper is the eleventh category and reads
                    // al_cat index 10. Both lists need at least eleven entries.
                    if (al_cat.size() > 10 && al_file.size() > 10) {
                        rootFolder = al_cat.get(10);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers11 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twelve Object
                else if (select_option_background_up_check) {
                    rv_row = 12;
                    // select_option_background_up_check is the twelfth category and reads al_cat
                    // index 11. Both lists need at least twelve entries.
                    if (al_cat.size() > 11 && al_file.size() > 11) {
                        rootFolder = al_cat.get(11);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers12 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirteen Object
                else if (select_option_background_down_check) {
                    rv_row = 12;
                    // select_option_background_down_check is category 13 and reads al_cat index
                    // 12. Both lists need at least 13 entries.
                    if (al_cat.size() > 12 && al_file.size() > 12) {
                        rootFolder = al_cat.get(12);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers13 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourteen Object
                else if (select_option_background_left_check) {
                    rv_row = 12;
                    // select_option_background_left_check is category 14 and reads al_cat index
                    // 13. Both lists need at least 14 entries.
                    if (al_cat.size() > 13 && al_file.size() > 13) {
                        rootFolder = al_cat.get(13);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers14 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fifteen Object
                else if (select_option_background_right_check) {
                    rv_row = 12;
                    // select_option_background_right_check is category 15 and reads al_cat index
                    // 14. Both lists need at least 15 entries.
                    if (al_cat.size() > 14 && al_file.size() > 14) {
                        rootFolder = al_cat.get(14);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers15 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Sixteen Object
                else if (select_option_current_index) {
                    rv_row = 12;
                    // select_option_current_index is category 16 and reads al_cat index 15. Both
                    // lists need at least 16 entries.
                    if (al_cat.size() > 15 && al_file.size() > 15) {
                        rootFolder = al_cat.get(15);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers16 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Seventeen Object
                else if (select_option_move_check) {
                    rv_row = 12;
                    // select_option_move_check is category 17 and reads al_cat index 16. Both
                    // lists need at least 17 entries.
                    if (al_cat.size() > 16 && al_file.size() > 16) {
                        rootFolder = al_cat.get(16);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers17 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Eighteen Object
                else if (select_option_effects) {
                    rv_row = 12;
                    // select_option_effects is category 18 and reads al_cat index 17. Both lists
                    // need at least 18 entries.
                    if (al_cat.size() > 17 && al_file.size() > 17) {
                        rootFolder = al_cat.get(17);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers18 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Nineteen Object
                else if (select_option_selected) {
                    rv_row = 12;
                    // select_option_selected is category 19 and reads al_cat index 18. Both lists
                    // need at least 19 entries.
                    if (al_cat.size() > 18 && al_file.size() > 18) {
                        rootFolder = al_cat.get(18);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers19 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Object
                else if (select_option_selected_check) {
                    rv_row = 12;
                    // select_option_selected_check is category 20 and reads al_cat index 19. Both
                    // lists need at least 20 entries.
                    if (al_cat.size() > 19 && al_file.size() > 19) {
                        rootFolder = al_cat.get(19);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers20 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty One Object
                else if (select_option_selected_get) {
                    rv_row = 12;
                    // select_option_selected_get is category 21 and reads al_cat index 20. Both
                    // lists need at least 21 entries.
                    if (al_cat.size() > 20 && al_file.size() > 20) {
                        rootFolder = al_cat.get(20);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers21 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Two Object
                else if (select_option_selected_move) {
                    rv_row = 12;
                    // select_option_selected_move is category 22 and reads al_cat index 21. Both
                    // lists need at least 22 entries.
                    if (al_cat.size() > 21 && al_file.size() > 21) {
                        rootFolder = al_cat.get(21);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers22 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Three Object
                else if (select_option_selected_length) {
                    rv_row = 12;
                    // select_option_selected_length is category 23 and reads al_cat index 22. Both
                    // lists need at least 23 entries.
                    if (al_cat.size() > 22 && al_file.size() > 22) {
                        rootFolder = al_cat.get(22);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers23 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Four Object
                else if (select_option_selected_object) {
                    rv_row = 12;
                    // select_option_selected_object is category 24 and reads al_cat index 23. Both
                    // lists need at least 24 entries.
                    if (al_cat.size() > 23 && al_file.size() > 23) {
                        rootFolder = al_cat.get(23);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers24 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Five Object
                else if (select_option_background_move_check_total) {
                    rv_row = 12;
                    // select_option_background_move_check_total is category 25 and reads al_cat
                    // index 24. Both lists need at least 25 entries.
                    if (al_cat.size() > 24 && al_file.size() > 24) {
                        rootFolder = al_cat.get(24);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]),
                                rootFolder);
                        categoryStickers25 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Six Object
                else if (select_check_and_allow_total) {
                    rv_row = 12;
                    // select_check_and_allow_total is category 26 and reads al_cat index 25. Both
                    // lists need at least 26 entries.
                    if (al_cat.size() > 25 && al_file.size() > 25) {
                        rootFolder = al_cat.get(25);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers26 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Seven Object
                else if (select_check_selected_total) {
                    rv_row = 12;
                    // select_check_selected_total is category 27 and reads al_cat index 26. Both
                    // lists need at least 27 entries.
                    if (al_cat.size() > 26 && al_file.size() > 26) {
                        rootFolder = al_cat.get(26);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers27 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Eighth Object
                else if (select_check_selected_total_count) {
                    rv_row = 12;
                    // select_check_selected_total_count is category 28 and reads al_cat index 27.
                    // Both lists need at least 28 entries.
                    if (al_cat.size() > 27 && al_file.size() > 27) {
                        rootFolder = al_cat.get(27);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers28 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Nine Object
                else if (select_check_selected_total_add) {
                    rv_row = 12;
                    // select_check_selected_total_add is category 29 and reads al_cat index 28.
                    // Both lists need at least 29 entries.
                    if (al_cat.size() > 28 && al_file.size() > 28) {
                        rootFolder = al_cat.get(28);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers29 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Object
                else if (select_check_selected_total_get) {
                    rv_row = 12;
                    // select_check_selected_total_get is category 30 and reads al_cat index 29.
                    // Both lists need at least 30 entries.
                    if (al_cat.size() > 29 && al_file.size() > 29) {
                        rootFolder = al_cat.get(29);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers30 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty One Object
                else if (select_check_selected_total_allow) {
                    rv_row = 12;
                    // select_check_selected_total_allow is category 31 and reads al_cat index 30.
                    // Both lists need at least 31 entries.
                    if (al_cat.size() > 30 && al_file.size() > 30) {
                        rootFolder = al_cat.get(30);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers31 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Two Object
                else if (select_check_selected_total_len) {
                    rv_row = 12;
                    // select_check_selected_total_len is category 32 and reads al_cat index 31.
                    // Both lists need at least 32 entries.
                    if (al_cat.size() > 31 && al_file.size() > 31) {
                        rootFolder = al_cat.get(31);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]),
                                rootFolder);
                        categoryStickers32 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Three Object
                else if (select_check_selected_total_object) {
                    rv_row = 12;
                    // select_check_selected_total_object is category 33 and reads al_cat index 32.
                    // Both lists need at least 33 entries.
                    if (al_cat.size() > 32 && al_file.size() > 32) {
                        rootFolder = al_cat.get(32);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers33 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Four Object
                else if (select_check_selected_total_length) {
                    rv_row = 12;
                    // select_check_selected_total_length is category 34 and reads al_cat index 33.
                    // Both lists need at least 34 entries.
                    if (al_cat.size() > 33 && al_file.size() > 33) {
                        rootFolder = al_cat.get(33);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers34 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Five Object
                else if (select_check_selected_total_length_allow) {
                    rv_row = 12;
                    // select_check_selected_total_length_allow is category 35 and reads al_cat
                    // index 34. Both lists need at least 35 entries.
                    if (al_cat.size() > 34 && al_file.size() > 34) {
                        rootFolder = al_cat.get(34);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers35 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Six Object
                else if (select_check_selected_total_length_shift) {
                    rv_row = 12;
                    // select_check_selected_total_length_shift is category 36 and reads al_cat
                    // index 35. Both lists need at least 36 entries.
                    if (al_cat.size() > 35 && al_file.size() > 35) {
                        rootFolder = al_cat.get(35);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers36 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Seven Object
                else if (select_check_selected_total_length_value) {
                    rv_row = 12;
                    // select_check_selected_total_length_value is category 37 and reads al_cat
                    // index 36. Both lists need at least 37 entries.
                    if (al_cat.size() > 36 && al_file.size() > 36) {
                        rootFolder = al_cat.get(36);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers37 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Eight Object
                else if (select_check_selected_total_shift) {
                    rv_row = 12;
                    // select_check_selected_total_shift is category 38 and reads al_cat index 37.
                    // Both lists need at least 38 entries.
                    if (al_cat.size() > 37 && al_file.size() > 37) {
                        rootFolder = al_cat.get(37);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers38 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Nine Object
                else if (select_check_selected_total_shift_allow) {
                    rv_row = 12;
                    // select_check_selected_total_shift_allow is category 39 and reads al_cat
                    // index 38. Both lists need at least 39 entries.
                    if (al_cat.size() > 38 && al_file.size() > 38) {
                        rootFolder = al_cat.get(38);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers39 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Object
                else if (select_check_selected_items) {
                    rv_row = 12;
                    // select_check_selected_items is category 40 and reads al_cat index 39. Both
                    // lists need at least 40 entries.
                    if (al_cat.size() > 39 && al_file.size() > 39) {
                        rootFolder = al_cat.get(39);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers40 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty One Object
                else if (select_check_move_and_item) {
                    rv_row = 12;
                    // select_check_move_and_item is category 41 and reads al_cat index 40. Both
                    // lists need at least 41 entries.
                    if (al_cat.size() > 40 && al_file.size() > 40) {
                        rootFolder = al_cat.get(40);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers41 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Two Object
                else if (select_check_selected_length) {
                    rv_row = 12;
                    // select_check_selected_length is category 42 and reads al_cat index 41. Both
                    // lists need at least 42 entries.
                    if (al_cat.size() > 41 && al_file.size() > 41) {
                        rootFolder = al_cat.get(41);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers42 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Three Object
                else if (select_check_selected_length_get) {
                    rv_row = 12;
                    // select_check_selected_length_get is category 43 and reads al_cat index 42.
                    // Both lists need at least 43 entries.
                    if (al_cat.size() > 42 && al_file.size() > 42) {
                        rootFolder = al_cat.get(42);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers43 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Four Object
                else if (select_check_box) {
                    rv_row = 12;
                    // select_check_box is category 44 and reads al_cat index 43. Both lists need
                    // at least 44 entries.
                    if (al_cat.size() > 43 && al_file.size() > 43) {
                        rootFolder = al_cat.get(43);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers44 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Five Object
                else if (select_check_box_item) {
                    rv_row = 12;
                    // select_check_box_item is category 45 and reads al_cat index 44. Both lists
                    // need at least 45 entries.
                    if (al_cat.size() > 44 && al_file.size() > 44) {
                        rootFolder = al_cat.get(44);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers45 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Six Object
                else if (select_check_box_check_box) {
                    rv_row = 12;
                    // select_check_box_check_box is category 46 and reads al_cat index 45. Both
                    // lists need at least 46 entries.
                    if (al_cat.size() > 45 && al_file.size() > 45) {
                        rootFolder = al_cat.get(45);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers46 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Seven Object
                else if (select_check_box_item_shift) {
                    rv_row = 12;
                    // select_check_box_item_shift is category 47 and reads al_cat index 46. Both
                    // lists need at least 47 entries.
                    if (al_cat.size() > 46 && al_file.size() > 46) {
                        rootFolder = al_cat.get(46);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers47 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Eight Object
                else if (select_check_box_shift) {
                    rv_row = 12;
                    // select_check_box_shift is category 48 and reads al_cat index 47. Both lists
                    // need at least 48 entries.
                    if (al_cat.size() > 47 && al_file.size() > 47) {
                        rootFolder = al_cat.get(47);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers48 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Nine Object
                else if (select_check_box_shift_check_box) {
                    rv_row = 12;
                    // select_check_box_shift_check_box is category 49 and reads al_cat index 48.
                    // Both lists need at least 49 entries.
                    if (al_cat.size() > 48 && al_file.size() > 48) {
                        rootFolder = al_cat.get(48);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers49 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fifty Object
                else if (select_check_box_shift_item_shift) {
                    rv_row = 12;
                    // select_check_box_shift_item_shift is the last of the 50 categories and reads
                    // al_cat index 49. Both lists need at least 50 entries.
                    if (al_cat.size() > 49 && al_file.size() > 49) {
                        rootFolder = al_cat.get(49);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers50 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                // Read after any append, null removal and sort above. When no branch added
                // anything, this is the unchanged list.
                int size = showObject.size();
                // Setting itemTotal to the list size is what lets the reload test at the top skip
                // this same list on the next call.
                itemTotal = size;
                // size was read from showObject just above, so this is in effect a non-empty
                // check: an empty list never reaches loadPage from here.
                if (size != 0 && size == showObject.size()) {
                    // Runs before the page count below is worked out, and it runs even when no
                    // category flag is set.
                    loadPage(pageMove);
                }

                // Store the page count of the selected category and refresh the page indicator
                int pageCount;
                // Same precedence as the loading chain above: the first true flag picks the page
                // size and the count field. Count fields pair with flags by position, not by name.
                // For example, the count for the control flag goes to time2_initialize_value.
                if (static_show_sticker) {
                    // rv_row is set again with the same rule as in the loading chain, so the
                    // division uses the page size of the selected category.
                    if (isHorizontal) {
                        rv_row = 9;
                    }
                    // Integer division. rv_row is only ever set to 9 or 12 in this class, so it is
                    // never 0 here. With 20 names and rv_row 9 this gives 2.
                    pageCount = itemTotal / rv_row;
                    select_option_background_vertical = pageCount;
                } else if (select_option_bottom_help) {
                    rv_row = 12;
                    // 30 names give 30 / 12 = 2, and an empty list gives 0.
                    pageCount = itemTotal / 12;
                    select_option_bottom_help_count = pageCount;
                } else if (select_option_highlight) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_option_highlight_count = pageCount;
                } else if (control) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    time2_initialize_value = pageCount;
                } else if (select_option_move) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    whole_music_alpha_count = pageCount;
                } else if (select_option_background_bottom_panel) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    project_effects_menu_select_i = pageCount;
                } else if (select_option_background_up) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    project_effects_menu_bar_enable = pageCount;
                } else if (project_effects_menu_enable) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    menu_open_length = pageCount;
                } else if (select_option_background_horizontal_checks) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    project_effects_menu_select_option = pageCount;
                } else if (select_option_background_down) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_option_background_horizontal_checks_1 = pageCount;
                } else if (select_option_background_wall_paper) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    effect_object = pageCount;
                } else if (select_option_background_up_check) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    time_find_select_option_up_check_total = pageCount;
                } else if (select_option_background_down_check) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    time_find_select_option_down_check_total = pageCount;
                } else if (select_option_background_left_check) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    time_find_select_option_left_check_total = pageCount;
                } else if (select_option_background_right_check) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_option_background_right_check_count = pageCount;
                } else if (select_option_current_index) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_option_current_index_count = pageCount;
                } else if (select_option_move_check) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    time_find_select_option_move_check_total = pageCount;
                } else if (select_option_effects) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_option_effects_count = pageCount;
                } else if (select_option_selected) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_option_selected_count = pageCount;
                } else if (select_option_selected_check) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_option_selected_check_total_valid = pageCount;
                } else if (select_option_selected_get) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_option_selected_get_total_valid = pageCount;
                } else if (select_option_selected_move) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_option_selected_move_total_valid = pageCount;
                } else if (select_option_selected_length) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_option_selected_length_total_valid = pageCount;
                } else if (select_option_selected_object) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_option_selected_object_total_valid = pageCount;
                } else if (select_option_background_move_check_total) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_option_background_move_check_total_shift = pageCount;
                } else if (select_check_and_allow_total) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_and_allow_total_valid = pageCount;
                } else if (select_check_selected_total) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_selected_total_valid = pageCount;
                } else if (select_check_selected_total_count) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_selected_total_count_valid = pageCount;
                } else if (select_check_selected_total_add) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_selected_total_add_count = pageCount;
                } else if (select_check_selected_total_get) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_selected_total_get_count = pageCount;
                } else if (select_check_selected_total_allow) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_selected_total_allow_count = pageCount;
                } else if (select_check_selected_total_len) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_selected_total_len_count = pageCount;
                } else if (select_check_selected_total_object) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_selected_total_object_count = pageCount;
                } else if (select_check_selected_total_length) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_selected_total_length_count = pageCount;
                } else if (select_check_selected_total_length_allow) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_selected_total_length_allow_count = pageCount;
                } else if (select_check_selected_total_length_shift) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_selected_total_length_shift_count = pageCount;
                } else if (select_check_selected_total_length_value) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_selected_total_length_value_count = pageCount;
                } else if (select_check_selected_total_shift) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_selected_total_shift_count = pageCount;
                } else if (select_check_selected_total_shift_allow) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_selected_total_shift_allow_count = pageCount;
                } else if (select_check_selected_items) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_selected_items_count = pageCount;
                } else if (select_check_move_and_item) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_move_and_item_count = pageCount;
                } else if (select_check_selected_length) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_selected_length_count = pageCount;
                } else if (select_check_selected_length_get) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_selected_length_get_count = pageCount;
                } else if (select_check_box) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_box_count = pageCount;
                } else if (select_check_box_item) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_box_item_count = pageCount;
                } else if (select_check_box_check_box) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_box_check_box_count = pageCount;
                } else if (select_check_box_item_shift) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_box_item_shift_count = pageCount;
                } else if (select_check_box_shift) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_box_shift_count = pageCount;
                } else if (select_check_box_shift_check_box) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_box_shift_check_box_count = pageCount;
                } else if (select_check_box_shift_item_shift) {
                    rv_row = 12;
                    pageCount = itemTotal / 12;
                    select_check_box_shift_item_shift_count = pageCount;
                } else {
                    // With no category flag set the method ends here and the indicator is not
                    // refreshed, though loadPage may already have run above.
                    return;
                }
                // Passes the count plus one. 30 names give 30 / 12 = 2, so checkImg gets 3, and an
                // empty list gives 1.
                checkImg(pageCount + 1);
            } else loadPage(pageMove);
        } catch (Exception e) {
            // Logged and swallowed. By this point the views may be cleared, currentPage moved and
            // showObject partly extended, and none of that is rolled back.
            Logger.log(e);
        }
    }
}

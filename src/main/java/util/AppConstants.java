package util;

/**
 * The app's one set of constants: preference keys, request codes and the base directory. The
 * older packages' Constant and AppConstants classes point here.
 */
public class AppConstants {
    /** The one preferences file. */
    public static final String PREF_NAME = "tattoo_name_prefs";

    /** Base directory for the app's working files: externalCacheDir + "/", set by MyApplication. */
    public static String cachePath = "";

    /** Kill switch: set while the server reports the service down (status 3). */
    public static final String noServiceKey = "disable_account";
    /** Set while the server turns ads off (status 2 / disabled_ad). */
    public static final String adDisabledKey = "disable_ad";
    /** Banner and interstitial ad ids sent by the server. */
    public static final String adUrl1Key = "banner_ad_id";
    public static final String adUrl2Key = "interstitial_ad_id";

    /** Intent extra: the Places reference of the studio a details screen shows. */
    public static final String KEY_REFERENCE = "reference";

    /** Request codes. */
    public static final int READ_WRITE_PERMISSION = 7001;
    public static final int requestCodeLocation = 7002;
    public static final int MEDIA_PERMISSION_REQUEST = 7003;

    public static final int requestCodeIdeas = 7021;
    public static final int requestCodeMyWorks = 7022;

    /** The public Pictures folder, set by the home screen. */
    public static String picturesDir = "";

    /** Notification channel of the feed's news. */
    public static final String FEED_CHANNEL_ID = "feed_news";
    /** Media permission asked for the camera and for the gallery. */
    public static final int cameraPermissionRequest = 7011;
    public static final int galleryPermissionRequest = 7012;
    /** Storage permission asked for, and the screen started for, practice. */
    public static final int requestCodePractice = 7023;
}

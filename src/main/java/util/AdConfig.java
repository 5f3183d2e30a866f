package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Ad ids and store links. The older packages' AdConfig and ChangeConstants classes point here.
 */
public class AdConfig {
    /** Banner and interstitial ad ids; the server's ids replace them. */
    public static String adUrl1 = "";
    public static String adUrl2 = "";
    /** Devices whose ad requests are marked as tests; none here. */
    public static final String TEST_AD_DEVICE_ID_1 = "";
    public static final String TEST_AD_DEVICE_ID_2 = "";
    public static final String TEST_AD_DEVICE_ID_3 = "";
    /** Places web service key; the server's google_places_api replaces it (the stand-in needs none). */
    public static String API_KEY_FOR_GET_PLACES = "";

    /** Opens this app's page in the store, or in the browser when no store app is there. */
    public static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}

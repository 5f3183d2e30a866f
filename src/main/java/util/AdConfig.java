package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import e2.ApiUrls;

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

    /** Opens the store page of the package, or the browser's when no store app is there. */
    public static void openStoreLink(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * The sticker packs on the server, index = pack: the preference key of the folder count after
     * its download, its zip, the preference key of its size, the folder under the base directory
     * it unpacks into and the zip's name there.
     */
    public static String[] linkNames = {"sticker_pack_1_count", "sticker_pack_2_count"};
    public static String[] fileUrls = {ApiUrls.getServerUrl() + "packs/stickers1.zip", ApiUrls.getServerUrl() + "packs/stickers2.zip"};
    public static String[] fileSizeKeys = {"sticker_pack_1_size", "sticker_pack_2_size"};
    public static String[] folderNames = {"stickers/", "stickers/"};
    public static String[] stickerFileNames = {"stickers1.zip", "stickers2.zip"};
}

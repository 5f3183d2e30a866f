package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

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
     * The sticker packs and, last, the practice pack on the server, index = pack: the preference
     * key of the folder count after its download, its zip, the preference key of its size, the
     * folder under the base directory it unpacks into and the zip's name there.
     */
    public static String[] linkNames = {"sticker_pack_1_count", "sticker_pack_2_count", "practice_pack_1_count"};
    public static String[] fileUrls = {ApiUrls.getServerUrl() + "packs/stickers1.zip", ApiUrls.getServerUrl() + "packs/stickers2.zip", ApiUrls.getServerUrl() + "packs/practice1.zip"};
    public static String[] fileSizeKeys = {"sticker_pack_1_size", "sticker_pack_2_size", "practice_pack_1_size"};
    public static String[] folderNames = {"stickers/", "stickers/", "practice/"};
    public static String[] stickerFileNames = {"stickers1.zip", "stickers2.zip", "practice1.zip"};
    /** The practice screen's pack. */
    public static final int practicePack = 2;

    /** The size asked for a catalogue thumbnail: half the screen width, two to a row. */
    public static int getImageSize(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    /** The size asked for a full image: the screen height. */
    public static int getRequiredHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Offers the saved image at path to the apps that share images, with its title. */
    public static void shareImage(Context context, String path, String title) {
        context.startActivity(Intent.createChooser(getShareIntent(context, path, title), title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Sends the saved image at path straight to the app packageName, with its title. */
    public static void shareToApp(Activity activity, String path, String title, String packageName) {
        activity.startActivity(getShareIntent(activity, path, title).setPackage(packageName));
    }

    /** ACTION_SEND of the saved image at path, through the app's FileProvider, with its title. */
    private static Intent getShareIntent(Context context, String path, String title) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}

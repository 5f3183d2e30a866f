package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Ad ids and store links. The older packages' AdConfig and ChangeConstants classes point here.
 */
public class AdConfig {
    /** Banner and interstitial ad ids; the server's ids replace them. */
    public static String adUrl1 = "";
    public static String adUrl2 = "";

    /** Opens this app's page in the store, or in the browser when no store app is there. */
    public static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** Sends the image to the given app's share screen. */
    public static void shareToApp(Activity activity, String path, String title, String packageName) {
        Intent intent = shareIntent(activity, path, title);
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }

    /** Offers the image to every app that takes a shared image. */
    public static void shareToOthers(Activity activity, String path, String title) {
        activity.startActivity(Intent.createChooser(shareIntent(activity, path, title), title));
    }

    private static Intent shareIntent(Activity activity, String path, String title) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}

package util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.format.DateUtils;
import android.os.Environment;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.pelvavex.feeds.FeedsActivity;
import com.pelvavex.feeds.ResponseData;
import com.pelvavex.photosuit.BaseAdActivity;

import app.model.FontItem;
import j2.ImageItem;
import model.FrameCategory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import e2.ApiUrls;

/**
 * The app's one utility class: preferences, ad gates and counters, files and the image loader.
 * The older packages' Utils and AppUtils classes point here.
 */
public class AppUtils {

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(AppConstants.PREF_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Ads start show_ad_after_days days after the date of the first launch.
     */
    public static boolean isAdConfigReady(Context context) {
        String firstDate = getString(context, "last_user_ad_update_date", "");
        if (firstDate.length() == 0) {
            return false;
        }
        try {
            long start = new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(firstDate).getTime();
            long days = (System.currentTimeMillis() - start) / (24L * 60 * 60 * 1000);
            return days >= getInt(context, "show_ad_after_days", 0);
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }

    /** The kill switch: the server reports the service down. */
    public static boolean isPremiumUser(Context context) {
        return getBoolean(context, AppConstants.noServiceKey, false);
    }

    public static boolean isAdsDisabled(Context context) {
        return getBoolean(context, AppConstants.adDisabledKey, false);
    }

    public static boolean shouldShowAds(Context context) {
        return !isPremiumUser(context) && !isAdsDisabled(context) && isNetworkAvailable(context);
    }

    private static void increment(Context context, String key) {
        putInt(context, key, getInt(context, key, 0) + 1);
    }

    public static void updateAdCounter(Context context) {
        increment(context, "ad_counter");
    }

    public static void updateProgressCounter(Context context) {
        increment(context, "ad_counter_progress");
    }

    /** Starts the next interstitial cycle: the count starts again and runs to interstitial_position. */
    public static void onInterstitialClosed(Context context) {
        putInt(context, "ad_counter_progress", 0);
        putInt(context, "progress_ad_count", getInt(context, "interstitial_position", 7));
    }

    public static void updateRotateCounter(Context context) {
        increment(context, "rotate_counter");
    }

    /** True once every rotate_position counts; the count then starts again. */
    public static boolean canShowRotateAd(Context context) {
        if (getInt(context, "rotate_counter", 0) < getInt(context, "rotate_position", 7)) {
            return false;
        }
        putInt(context, "rotate_counter", 0);
        return true;
    }

    /** 1 (Google) for google_ad_ratio percent of the calls, else 2 (Facebook). */
    public static int getRandomAd(Context context) {
        return new Random().nextInt(100) < getInt(context, "google_ad_ratio", 100) ? 1 : 2;
    }

    public static void trackBannerRequest(Context context) {
        increment(context, "banner_request_count");
    }

    public static void trackInterstitialRequest(Context context) {
        increment(context, "interstitial_request_count");
    }

    public static void initImageLoader(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
    }

    public static ImageLoader getAppConfig(Activity activity) {
        initImageLoader(activity);
        return ImageLoader.getInstance();
    }

    /** Location services are on: the GPS or the network provider is enabled. */
    public static boolean isGPSLocationServiceConnected(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** A text from the server worth showing: not null and not blank. */
    public static boolean isValidString(Context context, String text) {
        return text != null && text.trim().length() > 0;
    }

    /** A distance in kilometres as the studio screens show it, e.g. 1.44 gives "1.4 km". */
    public static String formatDist(double distance) {
        return String.format(Locale.US, "%.1f km", distance);
    }

    public static Context getDialogContext(Activity activity) {
        return new ContextThemeWrapper(activity, R.style.MyAlertDialogStyle);
    }

    /**
     * Writes the bitmap as a PNG under the base directory and returns its path, or null when the
     * file cannot be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String name) {
        File file = new File(AppConstants.cachePath, "temp_" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Logger.logErrorWithContext(context, "saveBitmap", e);
            return null;
        }
    }

    /**
     * Writes the bitmap as a PNG under a new name in the base directory and returns its path, or
     * null when the file cannot be written.
     */
    public static String saveTempBitmap(Context context, Bitmap bitmap) {
        return saveBitmap(context, bitmap, String.valueOf(System.currentTimeMillis()));
    }

    /** Step index of an edit history: a later call with the same index replaces the file. */
    public static String saveTempBitmap(Context context, Bitmap bitmap, int index) {
        return saveBitmap(context, bitmap, "step_" + index);
    }

    /** The view as it is drawn now, at its own size. */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getPreferences(context).getLong(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    /** Sends the app's requests with the User-Agent stored under User_Agent. */
    public static void saveHttpClient(Context context, AsyncHttpClient client) {
        client.setUserAgent(getString(context, "User_Agent", ""));
    }

    /** The installed version code, or 0 when it cannot be read. */
    public static int getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(e);
            return 0;
        }
    }

    /** Each word starting with a capital: "cartoon cat" becomes "Cartoon Cat". */
    public static String formatName(String name) {
        StringBuilder formatted = new StringBuilder();
        for (String word : name.trim().split(" ")) {
            if (word.length() > 0) {
                formatted.append(formatted.length() > 0 ? " " : "").append(word.substring(0, 1).toUpperCase(Locale.US)).append(word.substring(1));
            }
        }
        return formatted.toString();
    }

    /** The text font, as TextViewRegular sets it. */
    public static Typeface getTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
    }

    /** The title font, as TextViewTitle sets it. */
    public static Typeface getTitleTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Playball.ttf");
    }

    public static void showMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** True when the file was deleted. */
    public static boolean deleteFile(Context context, File file) {
        return file.delete();
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    /** The fonts as a new list, which the screen marks and hands to its adapter. */
    public static ArrayList<FontItem> prepareFontList(ArrayList<FontItem> fontItems) {
        return new ArrayList<>(fontItems);
    }

    /**
     * The folder downloads are saved in, named after the app under the shared Pictures directory,
     * made when missing; null when it cannot be made. checkOnly marks the callers that only test
     * for the folder: they get it made as well.
     */
    public static String getDownloadDir(Context context, boolean checkOnly) {
        File dir = getDownloadFolder();
        return dir.isDirectory() || dir.mkdirs() ? dir.getAbsolutePath() : null;
    }

    /** The app's folder under the shared Pictures directory. */
    private static File getDownloadFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Tattoo Name On My Photo Editor");
    }

    /** The path of the saved image name in dir, or null when it is not there. */
    public static String getImagePath(Context context, String name, String dir) {
        File file = new File(dir, name);
        return file.isFile() ? file.getAbsolutePath() : null;
    }

    public static boolean isFileExist(Context context, String name, String dir) {
        return getImagePath(context, name, dir) != null;
    }

    /** Lets the gallery list the file. */
    public static void refreshGallery(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /** The images saved in the download folder (Pictures/app name), by file name. */
    public static ArrayList<ImageItem> getDownloadedImages() {
        File[] files = getDownloadFolder().listFiles(File::isFile);
        ArrayList<ImageItem> images = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                ImageItem image = new ImageItem();
                image.fileName = file.getName();
                image.title = file.getName();
                image.filePath = file.getAbsolutePath();
                images.add(image);
            }
        }
        return images;
    }

    /**
     * The saved works (My works): the images in the app's Pictures folder, where the editor saves
     * them, newest first.
     */
    public static ArrayList<FrameCategory> getMyWorks(Context context) {
        ArrayList<FrameCategory> works = new ArrayList<>();
        String dir = getDownloadDir(context, true);
        File[] files = dir == null ? null : new File(dir).listFiles();
        if (files == null) {
            return works;
        }
        Arrays.sort(files, (first, second) -> Long.compare(second.lastModified(), first.lastModified()));
        for (File file : files) {
            if (file.isFile()) {
                FrameCategory work = new FrameCategory();
                work.filePath = file.getAbsolutePath();
                works.add(work);
            }
        }
        return works;
    }

    /** Deletes the edit steps a previous session left in the base directory (saveBitmap's temp_ files). */
    public static void DeleteTempImageArray() {
        File[] files = new File(AppConstants.cachePath).listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].getName().startsWith("temp_")) {
                files[i].delete();
            }
        }
    }

    /** Makes TLS 1.2 the protocol of the app's https connections (older devices offer it only on request). */
    public static void initializeSSLContext(Context context) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Writes the bitmap as name.jpg (format "jpg") or name.png into the download folder, lets the
     * gallery list it and returns its path; null when it cannot be written.
     */
    public static String saveBitmapToGallery(Activity activity, Bitmap bitmap, String name, int quality, String format) {
        boolean jpeg = "jpg".equals(format);
        File file = new File(getDownloadDir(activity, false), name + (jpeg ? ".jpg" : ".png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, quality, out);
        } catch (IOException e) {
            Logger.logErrorWithContext(activity, "saveBitmapToGallery", e);
            return null;
        }
        refreshGallery(activity, file);
        return file.getAbsolutePath();
    }

    /** Empties the image loaders' memory caches. */
    public static void clearCaches(Context context) {
        ImageLoader.getInstance().clearMemoryCache();
        Glide.get(context).clearMemory();
    }

    /** True when the device has a camera. */
    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static String formatDate(long time, String format) {
        return new SimpleDateFormat(format, Locale.US).format(new Date(time));
    }

    /** The date given in one format written in another, or "" when it does not parse. */
    public static String convertDate(String date, String fromFormat, String toFormat) {
        try {
            return new SimpleDateFormat(toFormat, Locale.US).format(new SimpleDateFormat(fromFormat, Locale.US).parse(date));
        } catch (Exception e) {
            Logger.error(e);
            return "";
        }
    }

    /** Whole days from the first yyyy-MM-dd date to the second, or 0 when one does not parse. */
    public static int daysBetween(String fromDate, String toDate) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            return (int) ((format.parse(toDate).getTime() - format.parse(fromDate).getTime()) / DateUtils.DAY_IN_MILLIS);
        } catch (Exception e) {
            Logger.error(e);
            return 0;
        }
    }

    /** A feed item's pubDate (RFC 822, as "Fri, 07 Mar 2025 09:30:00 +0000"), or null when it does not parse. */
    public static Date parseDate(String pubDate) {
        try {
            return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).parse(pubDate);
        } catch (Exception e) {
            return null;
        }
    }

    /** A feed item's pubDate as the feed list shows it: how long ago, as "2 days ago". */
    public static CharSequence formatDate(String pubDate) {
        Date date = parseDate(pubDate);
        return date == null ? pubDate : DateUtils.getRelativeTimeSpanString(date.getTime());
    }

    public static Date getcurrentDateTime(Context context) {
        return new Date();
    }

    /** True when the second date is later than the first. */
    public static boolean compare(Context context, Date first, Date second) {
        return first.before(second);
    }

    /** Whole hours from the first date to the second. */
    public static long printDifference(Context context, Date start, Date end) {
        return (end.getTime() - start.getTime()) / DateUtils.HOUR_IN_MILLIS;
    }

    /** The RSS feed of tattoo news on the server. */
    public static String getFeedUrl() {
        return ApiUrls.getServerUrl() + "feed/";
    }

    /** The XML document of the text, or null when it does not parse. */
    public static Document parseXml(Context context, String xml) {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            Logger.logErrorWithContext(context, "parseXml", e);
            return null;
        }
    }

    /** The text of the element's first child element with the tag, or "" when it has none. */
    public static String getXmlText(String tag, Element element) {
        NodeList nodes = element.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
    }

    /** The url of the element's first media element with the tag (media:content), or "" when it has none. */
    public static String getXmlMedia(String tag, Element element) {
        NodeList nodes = element.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? "" : ((Element) nodes.item(0)).getAttribute("url");
    }

    /** The feed items stored by the last fetch, or null when none were stored. */
    public static ArrayList<ResponseData> loadFeedItems(Context context) {
        String json = getString(context, "feed_items", "");
        if (json.length() == 0) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<ResponseData>>() {
        }.getType());
    }

    public static void saveFeedItems(Context context, ArrayList<ResponseData> items) {
        putString(context, "feed_items", new Gson().toJson(items));
    }

    /** The notification channel of the feed's news (Android 8 and later). */
    public static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(AppConstants.FEED_CHANNEL_ID, context.getString(R.string.feed_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    /**
     * Posts notification 1555 for a feed item. A tap opens the feed list, which then opens the
     * item's link (notification_url) and fetches the feed again (FromSplash false).
     */
    public static void showNotification(Context context, ResponseData item) {
        putString(context, "notification_url", item.getLink());
        putBoolean(context, "FromSplash", false);
        Intent intent = new Intent(context, FeedsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1555, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, AppConstants.FEED_CHANNEL_ID)
                .setSmallIcon(R.drawable.iv_bell)
                .setContentTitle(item.getTitle())
                .setContentText(item.getDescription())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManagerCompat.from(context).notify(1555, builder.build());
    }

    /** Seeds the settings the server's config sets, until a config has arrived (LAST_META_DATE). */
    public static void ensureDefaults(Context context) {
        if (getString(context, "LAST_META_DATE", "").length() > 0) {
            return;
        }
        putString(context, "APP_COLOR_THEME", "#212121");
        putBoolean(context, AppConstants.noServiceKey, false);
        putBoolean(context, AppConstants.adDisabledKey, false);
        putInt(context, "notification_open", 0);
        putInt(context, "show_ad_after_days", 0);
        putBoolean(context, "rotate_data", true);
        putBoolean(context, "reload_ad_view", false);
        putInt(context, "google_ad_ratio", 100);
        putInt(context, "facebook_ad_ratio", 0);
        putBoolean(context, "show_progress", true);
        putInt(context, "BlOG_DATA", 0);
        putInt(context, "PROGRESS_DELAY", 1000);
        putInt(context, "FLIP_ADS_DELAY", 8000);
        onInterstitialClosed(context);
        String[] counts = {"rate_us_count", "interstitial_position", "direct_position", "rotate_position"};
        int[] values = {5, 7, 5, 7};
        for (int i = 0; i < counts.length; i++) {
            if (getInt(context, counts[i], 0) == 0) {
                putInt(context, counts[i], values[i]);
            }
        }
    }

    /** Sets the shared storage flag of the screens (BaseAdActivity.storagePermissionChecked). */
    public static void setStorageFlag(Context context, boolean flag) {
        BaseAdActivity.storagePermissionChecked = flag;
    }

    /** Records that the server's config, with its more-apps list, has been applied: the home screen shows the more apps from then on. */
    public static void markUpdated(Context context) {
        putBoolean(context, "moreeapp_show", true);
    }
}

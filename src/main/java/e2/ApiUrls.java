package e2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.fashion.tattoo.name.my.photo.editor.R;
import com.loopj.android.http.RequestParams;
import com.pelvavex.photosuit.BuildConfig;

import java.util.Locale;

import j2.ImageItem;
import model.FrameCategory;

/**
 * Builds every server URL from one setting, the server address: the string resource server_url,
 * or the system property "server.url" when it is set (tests point the app at their own server).
 */
public class ApiUrls {

    /** Kept from the calls with a Context, for the callers that have none (Algorithm, getDistanceUrl). */
    private static Context appContext;

    public static String getBaseUrl(Context context) {
        appContext = context.getApplicationContext();
        return getServerUrl();
    }

    /** The server address; a Context must have been given once before (MyApplication.onCreate does). */
    public static String getServerUrl() {
        String url = System.getProperty("server.url");
        return url != null ? url : appContext.getString(R.string.server_url);
    }

    public static String getUpdateUrl(Context context) {
        return getBaseUrl(context) + "awstart";
    }

    /** The fields of the config request (ApiInterface.getIdeas). */
    public static RequestParams getUpdateParams(Context context) {
        RequestParams params = new RequestParams();
        params.put("id", context.getPackageName());
        params.put("device_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        params.put("app_version", "" + BuildConfig.VERSION_CODE);
        params.put("os_version", Build.VERSION.RELEASE);
        params.put("app_store", "google");
        params.put("phone_brand", Build.BRAND);
        params.put("phone_model", Build.MODEL);
        params.put("language", Locale.getDefault().getLanguage());
        params.put("lang_region", Locale.getDefault().getCountry());
        return params;
    }

    public static String getCategoryUrl(Context context) {
        return getBaseUrl(context) + "categories";
    }

    /** Folder of the tutorial images under the server address: folder/category folder/step. */
    public static String getCategoryFolder(Context context) {
        return "tutorials";
    }

    public static String getImageListUrl(Context context) {
        return getBaseUrl(context) + "catalogue";
    }

    /** One page of the catalogue: count items from index start. */
    public static RequestParams getImageListParams(Context context, String start, String count) {
        RequestParams params = new RequestParams();
        params.put("start", start);
        params.put("count", count);
        return params;
    }

    /** The catalogue image, or with local the saved file of a My gallery item. */
    public static String getImageUrl(Context context, ImageItem item, int size, boolean local) {
        if (local) {
            return "file://" + item.filePath;
        }
        return getBaseUrl(context) + "images/" + item.fileName;
    }

    public static String getImageUrl(Context context, FrameCategory frame) {
        return "file://" + frame.filePath;
    }

    public static String getDownloadImageUrl(Activity activity, ImageItem photo, int minHeight, int minWidth) {
        return getImageUrl(activity, photo, minHeight, false);
    }

    /** Places nearby search around lat,lng within radius metres. */
    public static String getNearByShopUrl(Activity activity, double lat, double lng, int radius) {
        return getBaseUrl(activity) + "maps/api/place/nearbysearch/json?location=" + lat + "," + lng + "&radius=" + radius;
    }

    public static String getDistanceUrl(double fromLat, double fromLng, double toLat, double toLng) {
        return getServerUrl() + "maps/api/distancematrix/json?origins=" + fromLat + "," + fromLng
                + "&destinations=" + toLat + "," + toLng;
    }
}

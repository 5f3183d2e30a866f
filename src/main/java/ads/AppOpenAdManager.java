/*
 * Loads an app-open ad for the splash screen and then moves on to StartActivity. loadAd requests
 * the ad, and its load callback decides whether to show the ad or start StartActivity directly.
 * The field appOpenAd is shared between the load and show paths: the load callback sets it, which
 * makes isAdAvailable true. The show callbacks clear it again after the ad is dismissed or fails
 * to display. A load failure also hides the loading animation and starts StartActivity, so the
 * splash moves on whether the request succeeds or fails.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pelvavex.photosuit.SplashActivty2;
import com.pelvavex.photosuit.StartActivity;

import java.util.Date;

import util.AdConfig;
import util.AppConstants;
import util.Logger;
import util.AppUtils;

public class  AppOpenAdManager  {
    public  AppOpenAd appOpenAd;
    public boolean isShowingAd = false;
    public     boolean isAdLoaded = false;
    private     boolean isLoading = false;
    private long loadTime = 0;

    private boolean isFirstLaunch = true;

    private boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Skips the network request while an ad is already held, so repeated calls reuse the loaded ad
     * until it has been shown.
     */
    public void loadIfNeeded(Activity activity, LottieAnimationView splashLoading, CountDownTimer mCountDownTimer){
        if(!isAdAvailable()){
            loadAd(activity,splashLoading,mCountDownTimer);
        }
    }

    public void loadAd(Activity activity, LottieAnimationView splashLoading, CountDownTimer mCountDownTimer) {

        Logger.log("TAG","loadAd open: "+activity);
       // An ad unit id saved in preferences takes precedence, and the AdConfig id is passed as the
       // default.
       String AppopenValue = AppUtils.getPreference(activity, AppConstants.APP_OPEN_ID_KEY, AdConfig.APP_OPEN_AD_UNIT_ID);
        // If the preference lookup still returns null, the config id is used so the load call
        // always gets an id.
        String AppOpen = AppopenValue ==null ?  AdConfig.APP_OPEN_AD_UNIT_ID : AppopenValue;
        isLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(activity, AppOpen , request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Storing the ad here is what lets showAdIfAvailable display it, since
                        // availability is only a null check on this field.
                        appOpenAd = ad;
                        isAdLoaded = true;
                        isLoading = false;
                        loadTime = (new Date()).getTime();
                        splashLoading.setVisibility(View.GONE);


                        // Both branches end by starting StartActivity, either after the ad
                        // finishes or at once.
                        if (AppUtils.shouldShowAd(activity)){
                            Logger.log("TAG","onTick2222onAdLoaded: ");
                            Logger.log("TAG","onTick2222onAdLoaded: "+AppUtils.getPreference(activity,"appopen","yes"));
                            showAdIfAvailable(activity, new SplashActivty2.Callback() {
                                @Override
                                public void onComplete() {
                                    Intent intent = new Intent(activity, StartActivity.class);
                                    activity.startActivity(intent);
                                }
                            });
                        }else {


                            Intent intent = new Intent(activity, StartActivity.class);
                            activity.startActivity(intent);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing isLoading and hiding the animation on failure too keeps the
                        // loading state and the splash from waiting forever.
                        isLoading = false;
                        splashLoading.setVisibility(View.GONE);
                        Intent intent = new Intent(activity, StartActivity.class);
                        activity.startActivity(intent);
                    }
                }
        );

    }

    public void showAdIfAvailable(Activity activity, SplashActivty2.Callback callback) {

        Log.e("TAG", "showAdIfAvailable111222: " + appOpenAd);
        // With no ad held, the callback runs immediately, so the caller's continuation runs
        // whether or not an ad is shown.
        if (!isAdAvailable()) {
            callback.onComplete();
            return;
        }

        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // App-open ads are single use, so the reference is dropped before
                        // continuing, and a later loadIfNeeded fetches a fresh one.
                        appOpenAd = null;
                        isShowingAd = false;
                        callback.onComplete();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAd = null;
                        isShowingAd = false;
                        callback.onComplete();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {}
                });
        // The flag is set before show and reset in both the dismiss and failure-to-show callbacks.
        isShowingAd = true;
        appOpenAd.show(activity);
    }

}

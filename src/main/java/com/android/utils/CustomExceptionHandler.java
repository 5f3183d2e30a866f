package com.android.utils;

import android.app.Activity;
import android.os.Build;

import com.android.healper.ApiClient;
import com.android.healper.ApiInterface;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;

import util.AppUtils;
import util.Logger;

/**
 * Uncaught exception handler of the app: posts the crash to the server's crash store, then hands
 * it on to the handler that was the default before (the platform's, which ends the process).
 */
public class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Activity activity;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public CustomExceptionHandler(Activity activity) {
        this.activity = activity;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A screen created again installs a new handler: it hands on to the same default, so a
        // crash is posted once.
        this.defaultHandler = current instanceof CustomExceptionHandler ? ((CustomExceptionHandler) current).defaultHandler : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter stackTrace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stackTrace));
        HashMap<String, String> fields = new HashMap<>();
        fields.put("package_name", activity.getPackageName());
        fields.put("app_version", "" + AppUtils.getAppVersion(activity));
        fields.put("os_version", Build.VERSION.RELEASE);
        fields.put("phone_model", Build.BRAND + " " + Build.MODEL);
        fields.put("screen", activity.getClass().getName());
        fields.put("stack_trace", stackTrace.toString());
        String userAgent = AppUtils.getString(activity, "User_Agent", "");
        // The post runs on its own thread (no network on the main thread) and is waited for, as
        // the process ends after the default handler.
        Thread post = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ApiClient.getCrashClient().create(ApiInterface.class).getUrlCrash(userAgent, fields).execute();
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });
        post.start();
        try {
            post.join(10000);
        } catch (InterruptedException e) {
            Logger.error(e);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}

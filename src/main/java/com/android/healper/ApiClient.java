/*
 * Holds three lazily built Retrofit instances, one each for the main API, crash reports and a
 * feed, all parsing JSON with Gson and logging full request and response bodies. Each getter
 * builds a fresh OkHttpClient with 60-second timeouts and no retry on connection failure, but
 * creates its Retrofit only on the first call and returns that same instance afterwards.
 */
package com.android.healper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import util.Logger;

public class ApiClient {
    static Algorithm algorithm= new Algorithm();
    /**
     * Both base URLs are read from Algorithm once, when the class is first loaded, so they stay
     * fixed while the process runs.
     */
    public static final String BASE_URL=algorithm.DATAURL1();
    public static final String CRASH_BASE_URL=algorithm.TEMP_CRASH();
    /**
     * Empty until the first getFeedClient call assigns it.
     */
    public static  String FEED_BASE_URL="";
    private static Retrofit retrofit = null;
    private static Retrofit retrofitCrash = null;
    private static Retrofit retrofitFeed = null;
    static OkHttpClient httpClient;
    static OkHttpClient httpClientCrash;
    static OkHttpClient httpClientFeed;

    public static Retrofit getFeedClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Only the client built on the first call ends up inside retrofitFeed; later calls replace
        // this field, but the cached Retrofit keeps the first one.
        httpClientFeed = new OkHttpClient.Builder().retryOnConnectionFailure(false).readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS).addInterceptor(logging).build();
        if (retrofitFeed == null) {
            FEED_BASE_URL="http://www.feedsite.example/";
            retrofitFeed = new Retrofit.Builder()
                    .baseUrl(FEED_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClientFeed)
                    .build();
        }
        Logger.debug("ApiClient","retrofit==>"+retrofitFeed);
        return retrofitFeed;
    }
    public static synchronized Retrofit getCrashClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClientCrash = new OkHttpClient.Builder().retryOnConnectionFailure(false).readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS).addInterceptor(logging).build();
        if (retrofitCrash == null) {
            retrofitCrash = new Retrofit.Builder()
                    .baseUrl(CRASH_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClientCrash)
                    .build();
        }
        Logger.debug("ApiClient","retrofit==>"+retrofitCrash);
        return retrofitCrash;
    }
    /**
     * Synchronized so that concurrent first calls create a single Retrofit for BASE_URL.
     */
    public static synchronized Retrofit getClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient = new OkHttpClient.Builder().retryOnConnectionFailure(false).readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS).addInterceptor(logging).build();
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .build();
        }
        System.out.print("retrofit==>"+retrofit);
        return retrofit;
    }
}

/*
 * Declares the Retrofit calls: a feed fetch returning the raw body, a crash report posted as form
 * fields with a custom User-Agent, and two posts to awstart whose JSON reply is parsed into
 * ResponceData, one taking a prepared field map and one naming each device and app field.
 */
package com.android.healper;

import com.android.objects.ResponceData;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiInterface {
    /**
     * Interface fields are implicitly public, static and final, so this Algorithm is created once
     * when the interface is initialized.
     */
    Algorithm algorithm= new Algorithm();
public static String str = "fdsfdf";

    @GET("feed/")
    Call<ResponseBody> getUrlFeed();

    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @POST("crash_store")
    Call<Void> getUrlCrash(@Header("User-Agent")String val, @FieldMap HashMap<String, String> fields);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the relative crash_store.
     */
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @POST("/awstart")
    Call<ResponceData> getUrlAwstart(@FieldMap HashMap<String, String> fields);

    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @POST("/awstart")
    Call<ResponceData> getIdeas(@Field("id") String id,
                                @Field("device_id") String deviceId,
                                @Field("app_version") String app_version,
                                @Field("os_version") String os_version,
                                @Field("app_store") String app_store,
                                @Field("notify_count") int notify_count,
                                @Field("notify_open") int notify_open,
                                @Field("phone_brand") String phone_brand,
                                @Field("phone_model") String phone_model,
                                @Field("language") String language,
                                @Field("lang_region") String lang_region);



}

package com.android.healper;

import android.app.Activity;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Response handler of the app's requests: the answer arrives on the activity's main thread as
 * onSuccessResponce, a failure as onFailureResponce (ignored unless overridden).
 */
public abstract class AsyncResponseHandler extends AsyncHttpResponseHandler {

    public AsyncResponseHandler(Activity activity) {
        super(activity.getMainLooper());
    }

    public abstract void onSuccessResponce(int statusCode, Header[] headers, byte[] responseBody);

    public void onFailureResponce(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        onSuccessResponce(statusCode, headers, responseBody);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        onFailureResponce(statusCode, headers, responseBody, error);
    }
}

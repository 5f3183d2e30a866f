package com.android.healper;

import e2.ApiUrls;

/**
 * The base addresses of the Retrofit clients (ApiClient): both are the one configured server
 * address, ApiUrls.getServerUrl().
 */
public class Algorithm {

    public String DATAURL1() {
        return ApiUrls.getServerUrl();
    }

    public String TEMP_CRASH() {
        return ApiUrls.getServerUrl();
    }
}

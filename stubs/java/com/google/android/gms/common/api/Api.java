// Stand-in for Play services' Api token (see GoogleApiClient): names an API a client is built for.
package com.google.android.gms.common.api;

public final class Api {
}

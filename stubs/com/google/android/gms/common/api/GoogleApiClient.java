// Stand-in for Google Play services' API client, which no registry here serves: the handle that
// the games stand-in's calls take; it connects to nothing.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}

// Stand-in for Google Mobile Ads (com.google.android.gms.ads): an ad view and the response it shows.
package com.google.android.gms.ads;

public class BaseAdView {
    public ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() { return responseInfo; }
}

// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the response's text.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String text;

    public ResponseInfo(String text) {
        this.text = text;
    }

    @Override
    public String toString() { return text; }
}

// Stand-in for a loaded AppLovin MAX ad (com.applovin.mediation.MaxAd): its unit, format, custom
// data and revenue, and the plain text and links a native ad shows.
package com.applovin.mediation;

/**
 * Unlike the MAX SDK, where MaxAd is an interface, this is a class, and getRevenue always gives
 * 0.001 instead of the ad's estimated revenue.
 */
public class MaxAd {
    private final String adUnitId;
    private final String format;
    private final String customData;
    private boolean displayed;

    public MaxAd(String adUnitId, String format, String customData) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.customData = customData;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getFormat() {
        return format;
    }

    public String getCustomData() {
        return customData;
    }

    public double getRevenue() {
        return 0.001;
    }

    public String getTitle() {
        return format + " ad";
    }

    public String getBody() {
        return "Ad unit " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getClickUrl() {
        return "https://www.applovin.com/";
    }

    public String getAdChoicesUrl() {
        return "https://www.applovin.com/privacy/";
    }

    public boolean isDisplayed() {
        return displayed;
    }

    public void setDisplayed(boolean displayed) {
        this.displayed = displayed;
    }
}

// Stand-in for the HyBid SDK's reporting event (net.pubnative.lite.sdk.analytics): keeps its fields.
package net.pubnative.lite.sdk.analytics;

public final class ReportingEvent {
    public String eventType;
    public String impId;
    public String campaignId;
    public String configId;
    public long timestamp;
    public String adFormat;
    public String platform;

    public void setEventType(String eventType) { this.eventType = eventType; }

    public void setImpId(String impId) { this.impId = impId; }

    public void setCampaignId(String campaignId) { this.campaignId = campaignId; }

    public void setConfigId(String configId) { this.configId = configId; }
}

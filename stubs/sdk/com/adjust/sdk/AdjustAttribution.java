// Stand-in for the Adjust SDK's attribution (com.adjust.sdk): the fields the app reads.
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
    public String campaign;
    public String creative;
    public Double costAmount;
}

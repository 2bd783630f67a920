/*
 * Holds the reward item an AdMob rewarded video reported; the static a stores a given item into a
 * given adapter.
 */
package com.facebook.appevents.a.adapter.admob.bidding;

import com.google.android.gms.ads.rewarded.RewardItem;

/** The AdMob rewarded video of a bid: keeps the reward the user earned. */
public class AdAdapterVideoAdmobBid {
    public RewardItem reward;

    public static void a(AdAdapterVideoAdmobBid adapter, RewardItem rewardItem) {
        adapter.reward = rewardItem;
    }
}

// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded): an earned reward.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}

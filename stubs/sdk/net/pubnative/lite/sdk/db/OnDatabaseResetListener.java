// Stand-in for HyBid's database reset listener (net.pubnative.lite.sdk.db).
package net.pubnative.lite.sdk.db;

public interface OnDatabaseResetListener {
    void onDatabaseReset();
}

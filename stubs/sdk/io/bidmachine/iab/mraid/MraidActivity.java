// Stand-in for BidMachine's MRAID activity (io.bidmachine.iab.mraid): shows the fullscreen ad registered under the intent's id and closes it when the activity ends.
package io.bidmachine.iab.mraid;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;

import app.gesture.MraidFullscreenObject;

public class MraidActivity extends Activity {
    public static final SparseArray<MraidFullscreenObject> f = new SparseArray<>();
    private MraidFullscreenObject ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = f.get(getIntent().getIntExtra("InterstitialId", 0));
        if (ad == null) {
            finish();
        } else {
            ad.show(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ad != null) {
            f.remove(ad.id);
            ad.viewListener.onClose();
        }
    }
}

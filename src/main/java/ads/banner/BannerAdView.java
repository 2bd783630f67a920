/*
 * An ad view that always builds its ad as a BannerViewAd of the Banner type. It reports every
 * touch to a touch-detection utility before normal dispatch, and leaves measurement to the
 * superclass.
 */
package ads.banner;

import android.content.Context;
import android.view.MotionEvent;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import io.bidmachine.AdView;
import io.bidmachine.AdsType;
import io.bidmachine.ViewAd;

public final class BannerAdView extends AdView {
    @Override // io.bidmachine.AdView
    public final ViewAd createAd(Context context) {
        return new BannerViewAd(context, AdsType.Banner);
    }

    @Override // android.view.View, android.view.ViewGroup
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // This runs before super.dispatchTouchEvent, so the utility is handed each event whether
        // or not a child view later consumes it.
        DetectTouchUtils.viewOnTouch("io.bidmachine", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public BannerAdView(Context context) {
        super(context);
    }
}

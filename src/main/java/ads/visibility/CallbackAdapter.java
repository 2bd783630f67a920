/*
 * One object that answers several unrelated callback interfaces. It stores a target and an int
 * type, and each callback casts target to the class that callback needs and hands it, with the
 * callback's arguments, to a static method or listener. An instance therefore works only for the
 * callbacks whose cast matches its target, and the others throw ClassCastException. The type field
 * matters only to get().
 */
package ads.visibility;

import app.adapters.RuleHandler;

import Z5.w_2;

import android.os.Bundle;

import c6.p_2;

import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.WebDialog;
import com.smaato.sdk.core.appconfigcheck.AppConfigChecker;
import com.smaato.sdk.core.util.fi.Predicate;
import com.yandex.mobile.ads.impl.ar1;
import com.yandex.mobile.ads.impl.b81;
import com.yandex.mobile.ads.impl.dj2;
import com.yandex.mobile.ads.impl.i71;
import com.yandex.mobile.ads.impl.la;
import com.yandex.mobile.ads.impl.u21;

import events.ShownEvent;

import g6.O_2;

import io.bidmachine.AdsFormat;

import java.util.List;
import java.util.Objects;

import functions.Supplier;

import net.pubnative.lite.sdk.TopicManager;
import net.pubnative.lite.sdk.provider.TopicProvider;

import waterfall.LinearTrackFactory;

public final class CallbackAdapter implements Supplier, WebDialog.OnCompleteListener, b81.a_2, ar1.a_2, p_2.a_2, Predicate, TopicProvider.Callback {
    public final int type;
    public final Object target;

    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void a(dj2 dj) {
        u21.c((u21.a_2) target, dj);
    }

    @Override
    public Object get() {
        // Case 0 takes a String description, as VisibilityTracker passes it; with "AdView{1}" it
        // yields "Show wasn't tracked: ad view is out of current window - AdView{1}".
        return switch (type) {
            case 0 -> "Show wasn't tracked: ad view is out of current window - " + (String) target;
            case 5 -> {
                io.bidmachine.c_2 apiResponse = (io.bidmachine.c_2) target;
                // A null target throws NullPointerException here rather than printing "null" in
                // the message.
                Objects.requireNonNull(apiResponse);
                yield "onLoadStart - " + apiResponse;
            }
            case 8 -> {
                ShownEvent shownEvent = (ShownEvent) target;
                yield "onAdShown (" + shownEvent.name + ")";
            }
            // Every type other than 0, 5 and 8 lands here and needs a LinearTrackFactory target;
            // the prefix, ad unit count and closing bracket go to RuleHandler.appendPair, whose
            // result is returned.
            default -> {
                LinearTrackFactory tracker = (LinearTrackFactory) target;
                AdsFormat format = tracker.adsFormat;
                String waterfallId = tracker.waterfallId;
                yield RuleHandler.appendPair(tracker.adUnits.size(),
                        ")",
                        new StringBuilder().append("(").append(format).append(") Polling started (waterfallId - ").append(waterfallId).append(", ad unit count - "));
            }
        };
    }

    @Override
    public void invoke(Object eventListener) {
        O_2 playerState = (O_2) target;
        w_2.c_2 listener = (w_2.c_2) eventListener;
        // Throws NullPointerException for a null listener before field g of the target is read.
        Objects.requireNonNull(listener);
        listener.onIsLoadingChanged(playerState.g);
    }

    @Override
    public void onComplete(Bundle bundle, FacebookException facebookException) {
        FacebookDialogFragment.a((FacebookDialogFragment) target, bundle, facebookException);
    }

    @Override
    public void onResult(List list) {
        TopicManager.a((TopicManager) target, list);
    }

    @Override
    public boolean test(Object any) {
        return AppConfigChecker.b((AppConfigChecker) target, (Class) any);
    }

    @Override
    public boolean a(i71 request) {
        return la.g((la) target, request);
    }
}

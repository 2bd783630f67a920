/*
 * Bridges many unrelated callback interfaces by holding one target object and forwarding each
 * callback to a listener or static helper on that target. Each interface method casts target to
 * the type it expects, so an instance only works through the interface it was built for. Any other
 * method would raise ClassCastException. The type field is read only by invoke, where it chooses
 * between two listener-event behaviours.
 */
package app.adapters;

import androidx.arch.core.util.Function;

import app.gesture.SessionController;
import callbacks.ValueConsumer;
import logs.MessageSupplier;
import playback.PlayerCore;
import playback.PlayerImpl;
import util.ListenerGroup;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.AdRegistration;
import com.applovin.impl.f5_2;
import com.facebook.appevents.a.adapter.admob.bidding.AdAdapterVideoAdmobBid;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;

public final class CallbackAdapter implements ListenerGroup.Event, ValueConsumer, ApsAsyncUtil.ApsExecutionListener, Function, OnUserEarnedRewardListener, LoginClient.OnCompletedListener, Predicate, MessageSupplier {
    /**
     * Receiver of every forwarded call; its runtime type must match the interface method this
     * instance is used through.
     */
    public final Object target;
    /**
     * Read only by invoke: 0 takes the first branch, and any other value takes the media-metadata
     * relay branch.
     */
    public final int type;

    public CallbackAdapter(Listener.EventContext eventContext, Object target, long time) {
        // This constructor always fixes type to 0, so invoke only null-checks the listener.
        this.type = 0;
        this.target = target;
    }

    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        return com.applovin.impl.sdk.ad.b_2.c((com.applovin.impl.sdk.ad.b_2) this.target, (f5_2) value);
    }

    @Override
    public final void execute(Object value) {
        // Reaches the owning SessionController through the handler's enclosing-instance reference,
        // then reports the reply message to that controller's listener.
        SessionController.Handler handler = (SessionController.ReplyHandler) this.target;
        String message = (String) value;
        SessionController controller = handler.this$0;
        controller.listener.onReply(controller, message);
    }

    @Override
    public final Object get() {
        // String.valueOf turns a null target into the text "null" instead of throwing, so the log
        // line can always be built.
        return "remove - " + String.valueOf((io.bidmachine.c_2) this.target);
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.type) {
            case 0: {
                ((Listener) listener).getClass();
                return;
            }
            default: {
                // Metadata is read from the relay's enclosing player when the event is delivered,
                // so each listener sees the value current at that moment.
                PlayerImpl.EventRelay relay = (PlayerImpl.EventRelay) this.target;
                ((PlayerCore.Listener) listener).onMediaMetadataChanged(relay.this$0.mediaMetadata);
                return;
            }
        }
    }

    @Override
    public final void onCompleted(LoginClient.Result result) {
        LoginFragment.b((LoginFragment) this.target, result);
    }

    @Override
    public final void onExecutionCompleted(ApsResult apsResult, Object registration) {
        Aps.a((ApsInitializationListener) this.target, apsResult, (AdRegistration) registration);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        AdAdapterVideoAdmobBid.a((AdAdapterVideoAdmobBid) this.target, rewardItem);
    }

    @Override
    public final boolean test(Object event) {
        // The stored string and the incoming event are passed together to the loader's filter,
        // whose boolean decides whether the event matches.
        return InterstitialCsmAdLoader.c((String) this.target, (SMAInterstitialNetworkEvent) event);
    }
}

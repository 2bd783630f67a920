/*
 * Tests the in-app purchase flow against a fake billing client and a recorder of calls into native
 * game code. setUp resets the fake's static state and the recorded calls, then initialises the IAP
 * singleton with a fresh activity. Each test configures products with a JSON string and triggers
 * purchases or lifecycle calls. It then drains the main looper and compares the native calls in
 * order. Failure messages are stripped, so only the product id and the error code are compared.
 */
package com.belvalix.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.belvalix.iap.worker.IAPWorkerCenter;

import game.NativeGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IAPTest {
    /**
     * Turns IAP on with one consumable and one non-consumable product. Some tests derive variants
     * of it by string replacement.
     */
    private static final String JSON = "{\"enable\":true,\"products\":["
            + "{\"productId\":\"gems\",\"type\":\"Consumable\"},{\"productId\":\"no_ads\",\"type\":\"Non_Consumable\"}]}";

    /**
     * Recorded calls have the form method name followed by the arguments in brackets. These two
     * are the calls expected after a product sync and after a successful gems purchase.
     */
    private static final String SYNC = "IAPJniHelper.nativeOnProductInfoSyncFinished[]";
    private static final String GEMS = "IAPJniHelper.nativeOnProductPurchaseSuccess[gems]";
    private Activity activity;
    private IAP iap;

    @Before
    public void setUp() {
        // The fake client keeps its state in statics, so it must be reset before each test or
        // owned purchases would carry over.
        BillingClient.owned.clear();
        BillingClient.failConnections = 0;
        BillingClient.nextFlowState = Purchase.PurchaseState.UNSPECIFIED_STATE;
        NativeGame.calls.clear();
        activity = Robolectric.buildActivity(Activity.class).create().get();
        IAPUtils.getInstance().init(activity);
        iap = IAPUtils.getInstance().getIap();
    }

    /** The game's calls, failures without their message. */
    private static List<String> game() {
        List<String> calls = new ArrayList<>();
        for (String c : NativeGame.calls) {
            // For example, "...Fail[gems, 2, no network]" becomes "...Fail[gems, 2]", since only
            // the text from the last comma to the closing bracket is removed.
            calls.add(c.startsWith("IAPJniHelper.nativeOnProductPurchaseFail") ? c.replaceFirst(", [^,]*]$", "]") : c);
        }
        return calls;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void start(IAP iap, String json) {
        iap.initIAP(json);
        // Idling lets the work started by initIAP finish, sync included, before the caller
        // continues.
        idle();
    }

    private void buy(String id, int state) {
        // The fake client returns this state from the next purchase flow.
        BillingClient.nextFlowState = state;
        iap.purchase(id);
        idle();
    }

    private static String fail(String id, IAPErrorCode code) {
        return "IAPJniHelper.nativeOnProductPurchaseFail[" + id + ", " + code.getErrorCode() + "]";
    }

    @Test
    public void initSyncsProductsOnlyWhenEnabled() {
        assertNull(iap.getProductInfo("gems"));
        start(iap, "{\"enable\":false}");
        // With IAP disabled, the purchase fails as NotReady. Enabling IAP afterwards syncs the
        // products once.
        iap.purchase("gems");
        start(iap, JSON);
        assertEquals(Arrays.asList(fail("gems", IAPErrorCode.NotReady), SYNC), game());
        // Prices come from the fake client after the sync, and unknown ids give null.
        assertEquals("$0.99", iap.getProductInfo("gems").getPrice());
        assertNull(iap.getProductInfo("coins"));
    }

    @Test
    public void purchaseReportsEachOutcome() {
        start(iap, JSON);
        NativeGame.calls.clear();
        // A flow that ends in UNSPECIFIED_STATE is reported as a user cancel with an empty id.
        buy("gems", Purchase.PurchaseState.UNSPECIFIED_STATE);
        buy("coins", Purchase.PurchaseState.UNSPECIFIED_STATE);
        buy("gems", Purchase.PurchaseState.PURCHASED);
        assertEquals(Arrays.asList(fail("", IAPErrorCode.UserCancel), fail("coins", IAPErrorCode.ProductNotExist),
                GEMS), game());
        // The purchased consumable is consumed afterwards, so nothing is left owned.
        assertTrue(BillingClient.owned.isEmpty());
        iap.onDestroy();
        // After onDestroy the purchase flow cannot start, and the failure is the fourth recorded
        // call.
        buy("gems", Purchase.PurchaseState.PURCHASED);
        assertEquals(fail("gems", IAPErrorCode.FlowStartError), game().get(3));
    }

    @Test
    public void billingFailuresMapToErrorCodes() {
        IAPWorkerCenter center = new IAPWorkerCenter(activity, IAPUtils.getInstance());
        center.initIAPConfig(JSON);
        idle();
        // BILLING_UNAVAILABLE maps to BillingError and response code 6 to Unknown, both reported
        // with an empty id.
        for (int code : new int[]{BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, 6}) {
            center.getWorker().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(code).build(), null);
        }
        idle();
        assertEquals(Arrays.asList(SYNC, fail("", IAPErrorCode.BillingError), fail("", IAPErrorCode.Unknown)), game());
    }

    @Test
    public void restoreListsOwnedNonConsumables() {
        start(iap, JSON);
        buy("no_ads", Purchase.PurchaseState.PURCHASED);
        iap.restorePurchases();
        idle();
        // The owned non-consumable appears in the restore result as a JSON array.
        assertEquals(Arrays.asList(SYNC, "IAPJniHelper.nativeOnProductPurchaseSuccess[no_ads]", "IAPJniHelper.nativeOnRestorePurchasesFinished[[\"no_ads\"]]"), game());
    }

    @Test
    public void pendingPurchaseIsDeliveredOnResumeOncePaid() {
        start(iap, JSON);
        buy("gems", Purchase.PurchaseState.PENDING);
        // The pending purchase first fails as Pending. Once it is paid, the two onResume calls
        // deliver it only once, and it is then consumed.
        BillingClient.payPending();
        iap.onResume();
        iap.onResume();
        idle();
        assertEquals(Arrays.asList(SYNC, fail("gems", IAPErrorCode.Pending), GEMS), game());
        assertTrue(BillingClient.owned.isEmpty());
    }

    @Test
    public void unconsumedOrderIsNotDeliveredTwice() {
        start(iap, JSON);
        BillingClient.nextFlowState = Purchase.PurchaseState.PURCHASED;
        iap.purchase("gems");
        // Running a single main-looper task delivers the success, and onDestroy comes before the
        // rest of the queued work runs.
        shadowOf(Looper.getMainLooper()).runOneTask();
        iap.onDestroy();
        idle();
        IAPUtils.getInstance().init(activity);
        // The new instance finds gems still owned and, with consumeAsNonConsume set, reports it
        // through nativeSyncPurchasedProducts instead of a second success. By the end it has been
        // consumed.
        start(IAPUtils.getInstance().getIap(), JSON.replace("{\"enable\"", "{\"consumeAsNonConsume\":true,\"enable\""));
        assertEquals(Arrays.asList(SYNC, GEMS, "IAPJniHelper.nativeSyncPurchasedProducts[[\"gems\"]]", SYNC), game());
        assertTrue(BillingClient.owned.isEmpty());
    }

    @Test
    public void failedFirstConnectionRecovers() {
        BillingClient.failConnections = 1;
        start(iap, JSON);
        iap.purchase("gems");
        // The first connection fails, so the immediate purchase reports NotReady. Within a second
        // the client connects again and the products sync.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList(fail("gems", IAPErrorCode.NotReady), SYNC), game());
    }
}

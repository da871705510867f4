// Stand-in for the billing library (no store is reachable here, so nothing is ever bought): it
// reports itself initialized once the caller's code has run, lists each asked subscription with its id as title and no price,
// answers that nothing is subscribed and reports an error for every subscribe attempt.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingProcessor {

    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    public interface IBillingHandler {
        void onProductPurchased(String productId);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private final IBillingHandler mHandler;

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        mHandler = handler;
        new Handler(Looper.getMainLooper()).post(handler::onBillingInitialized);
    }

    public boolean isSubscribed(String productId) {
        return false;
    }

    public List<SkuDetails> getSubscriptionListingDetails(ArrayList<String> productIdList) {
        List<SkuDetails> details = new ArrayList<>();
        for (String productId : productIdList) {
            details.add(new SkuDetails(productId, productId, ""));
        }
        return details;
    }

    public boolean subscribe(Activity activity, String productId) {
        mHandler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                new IllegalStateException("Billing service is unavailable"));
        return false;
    }

    public void release() {
    }
}

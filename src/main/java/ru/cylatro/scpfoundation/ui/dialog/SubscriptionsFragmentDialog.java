/*
 * Bottom sheet that lists subscription products from the billing library and offers a one-day
 * break from ads in exchange for watching an interstitial. init builds the list and shows the
 * spinner, then creates the BillingProcessor whose callbacks drive the rest: initialization, a
 * purchase or a restored history each call getSubscriptions. getSubscriptions checks every id in
 * the subs array, stores whether any is active, updates the info text and fills the adapter. The
 * processor is released in onDestroy, and the ad path stores an ads-disabled-until time once the
 * ad closes.
 */
package ru.cylatro.scpfoundation.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.monetization.util.MyAdListener;
import ru.cylatro.scpfoundation.ui.adapter.RecyclerAdapterSubscriptions;

public class SubscriptionsFragmentDialog extends BaseBottomSheetDialogFragment implements BillingProcessor.IBillingHandler {

    public static final String TAG = SubscriptionsFragmentDialog.class.getSimpleName();

    @Inject
    MyPreferenceManager mMyPreferenceManager;

    ProgressBar progressCenter;
    View refresh;
    View infoContainer;
    RecyclerView recyclerView;

    private BillingProcessor mBillingProcessor;
    private RecyclerAdapterSubscriptions mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_subscriptions;
    }

    @Override
    protected void callInjections() {
        MyApplication.getAppComponent().inject(this);
    }

    @Override
    protected void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RecyclerAdapterSubscriptions();
        // Tapping a row starts a subscription purchase for that product id; the outcome comes back
        // through onProductPurchased or onBillingError.
        mAdapter.setSubscriptionClickListener(skuDetails -> mBillingProcessor.subscribe(getActivity(), skuDetails.productId));
        recyclerView.setAdapter(mAdapter);
        showProgress(true);
        // Created last, after the adapter and progress state are ready, because its
        // onBillingInitialized callback fills them.
        mBillingProcessor = new BillingProcessor(getActivity(), null, this);
    }

    @Override
    public void onDestroy() {
        mBillingProcessor.release();
        super.onDestroy();
    }

    /**
     * The spinner and the content swap visibility: while loading only progressCenter shows,
     * otherwise the info block and the list show.
     */
    private void showProgress(boolean show) {
        progressCenter.setVisibility(show ? View.VISIBLE : View.GONE);
        infoContainer.setVisibility(show ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void getSubscriptions() {
        showProgress(true);
        ArrayList<String> ids = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.subs)));
        boolean hasSubscription = false;
        for (String id : ids) {
            // OR-accumulation makes the flag true if any single id is active; with an empty array
            // it stays false.
            hasSubscription |= mBillingProcessor.isSubscribed(id);
        }
        // Written on every refresh, so a stale true is cleared when none of the ids is active.
        mMyPreferenceManager.setHasSubscription(hasSubscription);
        TextView info = infoContainer.findViewById(R.id.info);
        info.setText(hasSubscription ? R.string.subscribed : R.string.not_subscribed);
        mAdapter.setData(mBillingProcessor.getSubscriptionListingDetails(ids));
        showProgress(false);
    }

    void onRefreshClicked() {
        getSubscriptions();
    }

    void onRemoveAdsOneDayClicked() {
        // The application context is captured so the toast in onAdClosed has a context that
        // outlives this dialog.
        final Context context = refresh.getContext().getApplicationContext();
        final InterstitialAd interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id_interstitial));
        interstitialAd.setAdListener(new MyAdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it has loaded.
                interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Ads stay off for 24 hours from the moment the ad closes, e.g. closing at time T
                // stores T + 86,400,000 ms.
                mMyPreferenceManager.setAdsDisabledUntil(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
                Toast.makeText(context,
                        R.string.ads_disabled_for_day, Toast.LENGTH_LONG).show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onProductPurchased(String productId) {
        getSubscriptions();
    }

    @Override
    public void onPurchaseHistoryRestored() {
        getSubscriptions();
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // Errors only produce a toast with the error message; the list and the stored subscription
        // flag are left as they were.
        Toast.makeText(getActivity(), getString(R.string.billing_error, error.getMessage()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBillingInitialized() {
        getSubscriptions();
    }
}

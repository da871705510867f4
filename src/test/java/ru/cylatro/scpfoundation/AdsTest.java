/*
 * Robolectric tests for when interstitials may show and for the subscriptions dialog, run against
 * a real MyPreferenceManager and helpers imported statically from SettingsTest. The dialog tests
 * expect the billing library to report no active subscription and, when a purchase is tried, an
 * unavailable service.
 */
package ru.cylatro.scpfoundation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

import static org.junit.Assert.*;
import static ru.cylatro.scpfoundation.SettingsTest.*;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private MyPreferenceManager mPrefs;

    @Before
    public void setUp() {
        mPrefs = new MyPreferenceManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void interstitialShownWhenDueOnly() throws Exception {
        // The first article call must record an ad-show time no earlier than start; the second
        // call, 5 ms later, must leave that time unchanged because the period between ads has not
        // passed.
        long start = System.currentTimeMillis();
        article("a");
        long shown = mPrefs.getLastTimeAdsShows();
        assertTrue(shown >= start);
        Thread.sleep(5);
        article("a");
        assertEquals(shown, mPrefs.getLastTimeAdsShows());
    }

    @Test
    public void subscriptionsListedAndRefreshed() {
        View d = subscriptions();
        assertEquals(View.VISIBLE, d.findViewById(R.id.progressCenter).getVisibility());
        assertListed(d);
        // A stale true flag must be cleared by refresh, because getSubscriptions rewrites it from
        // the billing answer.
        mPrefs.setHasSubscription(true);
        d.findViewById(R.id.refresh).performClick();
        assertListed(d);
        assertFalse(mPrefs.isHasSubscription());
    }

    @Test
    public void subscribeRefused() {
        View d = subscriptions();
        assertListed(d).getChildAt(0).performClick();
        assertEquals("Subscription failed: Billing service is unavailable", ShadowToast.getTextOfLatestToast());
        assertFalse(mPrefs.isHasSubscription());
    }

    @Test
    public void adsRemovedForADay() {
        View d = subscriptions();
        long now = System.currentTimeMillis();
        d.findViewById(R.id.removeAdsOneDay).performClick();
        idle();
        assertFalse(mPrefs.isTimeToShowAds());
        // 86,400,000 ms is one day; the 1,000 ms tolerance covers the time between reading now and
        // the ad closing.
        assertEquals(now + 86400000, mPrefs.getAdsDisabledUntil(), 1000);
    }

    @Test
    public void timeToShowAdsRules() {
        long now = System.currentTimeMillis(), p = MyPreferenceManager.PERIOD_BETWEEN_ADS_IN_MILLIS;
        assertTrue(mPrefs.isTimeToShowAds());
        mPrefs.setHasSubscription(true);
        assertFalse(mPrefs.isTimeToShowAds());
        mPrefs.setHasSubscription(false);
        mPrefs.setAdsDisabledUntil(now + 60000);
        assertFalse(mPrefs.isTimeToShowAds());
        mPrefs.setAdsDisabledUntil(now - 1);
        // Last shown a minute short of a full period ago, so ads are not yet due; one millisecond
        // past the period, below, they are.
        mPrefs.setLastTimeAdsShows(now - p + 60000);
        assertFalse(mPrefs.isTimeToShowAds());
        mPrefs.setLastTimeAdsShows(now - p - 1);
        assertTrue(mPrefs.isTimeToShowAds());
    }

    private static View subscriptions() {
        return open(main().get(), R.id.subscriptions, "SubscriptionsFragmentDialog");
    }

    /**
     * Waits for the dialog to settle, checks the loaded state, and returns the list so callers can
     * click its rows.
     */
    private static RecyclerView assertListed(View d) {
        idle();
        assertEquals(View.GONE, d.findViewById(R.id.progressCenter).getVisibility());
        assertEquals("You have no subscription.", ((TextView) d.findViewById(R.id.info)).getText().toString());
        RecyclerView list = laidOut(d.findViewById(R.id.recyclerView));
        assertEquals(2, list.getChildCount());
        assertEquals("subscription_year", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        return list;
    }
}

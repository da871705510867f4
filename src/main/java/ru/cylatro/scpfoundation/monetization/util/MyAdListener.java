/*
 * An ad listener that injects the shared preference manager when it is constructed and stores the
 * current time when an ad closes. isTimeToShowAds measures its 30-minute gap from that stored
 * time.
 */
package ru.cylatro.scpfoundation.monetization.util;

import com.google.android.gms.ads.AdListener;

import javax.inject.Inject;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

public class MyAdListener extends AdListener {

    @Inject
    protected MyPreferenceManager mMyPreferenceManager;

    public MyAdListener() {
        MyApplication.getAppComponent().inject(this);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        mMyPreferenceManager.setLastTimeAdsShows(System.currentTimeMillis());
    }
}

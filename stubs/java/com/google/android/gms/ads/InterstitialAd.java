// Stand-in for the ad SDK's full-screen ad (no ad service is reachable here): loading reports the ad
// loaded; showing reports it opened, then closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String mAdUnitId;
    private AdListener mAdListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (mAdUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
        }
        mLoaded = true;
        if (mAdListener != null) {
            mAdListener.onAdLoaded();
        }
    }

    public void show() {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        if (mAdListener != null) {
            mAdListener.onAdOpened();
            mAdListener.onAdClosed();
        }
    }
}

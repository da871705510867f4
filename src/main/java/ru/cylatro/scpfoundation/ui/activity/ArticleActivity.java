/*
 * Shows a swipeable pager of articles, one ArticleFragment per URL from the launching intent,
 * starting at the given position. On a fresh start it may also load an interstitial ad and show it
 * once it has loaded, when preferences say it is time. Drawer clicks go back to MainActivity with
 * the chosen item.
 */
package ru.cylatro.scpfoundation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.monetization.util.MyAdListener;
import ru.cylatro.scpfoundation.mvp.contract.ArticleScreenMvp;
import ru.cylatro.scpfoundation.ui.base.BaseDrawerActivity;
import ru.cylatro.scpfoundation.ui.fragment.ArticleFragment;

public class ArticleActivity extends BaseDrawerActivity<ArticleScreenMvp.View, ArticleScreenMvp.Presenter> implements ArticleScreenMvp.View {

    public static final String EXTRA_ARTICLES_URLS_LIST = "EXTRA_ARTICLES_URLS_LIST";
    public static final String EXTRA_POSITION = "EXTRA_POSITION";

    /**
     * Not assigned in this class; it must already be set when super.onCreate returns, because
     * onCreate uses it right after.
     */
    ViewPager mViewPager;

    /**
     * Builds the intent carrying the URL list and start index that onCreate reads back.
     */
    public static void startActivity(Context context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, ArticleActivity.class);
        intent.putStringArrayListExtra(EXTRA_ARTICLES_URLS_LIST, urls);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_article;
    }

    @Override
    protected void callInjections() {
        MyApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_ARTICLES_URLS_LIST);
        // FragmentStatePagerAdapter keeps only nearby pages as live fragments and saves state for
        // the rest, which suits a long URL list.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ArticleFragment.newInstance(urls.get(position));
            }

            @Override
            public int getCount() {
                return urls.size();
            }
        });
        // Only on first creation: after a configuration change the pager restores its own page and
        // no second ad is requested.
        if (savedInstanceState == null) {
            // Falls back to page 0 when no position extra was passed.
            mViewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
            if (mMyPreferenceManager.isTimeToShowAds()) {
                showInterstitial();
            }
        }
    }

    private void showInterstitial() {
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id_interstitial));
        // The ad is shown from onAdLoaded, because an interstitial can be shown only after it has
        // loaded.
        interstitialAd.setAdListener(new MyAdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected boolean onNavigationItemClicked(int id) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(MainActivity.EXTRA_SELECTED_DRAWER_ITEM, id);
        // CLEAR_TOP finishes the activities above an existing MainActivity in the task, this one
        // included, instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        return true;
    }
}

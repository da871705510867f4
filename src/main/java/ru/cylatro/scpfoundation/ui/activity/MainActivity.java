/*
 * Hosts the navigation-drawer screen. Each drawer item id maps to a list fragment placed into
 * R.id.content, and the chosen id is kept in mCurrentSelectedDrawerItemId so the checked item and
 * the title survive recreation. On a fresh start it opens the section named by the launching
 * intent (recent articles by default) and may show the new-version dialog. On recreation it only
 * restores the drawer state, because the fragment manager brings the fragment back. The options
 * menu opens the settings, text-size and subscription dialogs, or starts a bulk download of one
 * object list.
 */
package ru.cylatro.scpfoundation.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.api.ApiClient;
import ru.cylatro.scpfoundation.mvp.contract.MainMvp;
import ru.cylatro.scpfoundation.service.DownloadAllService;
import ru.cylatro.scpfoundation.ui.base.BaseDrawerActivity;
import ru.cylatro.scpfoundation.ui.dialog.NewVersionDialogFragment;
import ru.cylatro.scpfoundation.ui.dialog.SetttingsBottomSheetDialogFragment;
import ru.cylatro.scpfoundation.ui.dialog.SubscriptionsFragmentDialog;
import ru.cylatro.scpfoundation.ui.dialog.TextSizeDialogFragment;
import ru.cylatro.scpfoundation.ui.fragment.FavoriteArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.Objects1ArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.Objects2ArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.Objects3ArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.ObjectsRuArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.OfflineArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.RatedArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.RecentArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.SiteSearchArticlesFragment;

public class MainActivity extends BaseDrawerActivity<MainMvp.View, MainMvp.Presenter> implements MainMvp.View {

    /**
     * Serves both as the intent extra that names the section to open and as the saved-state key
     * for the current section.
     */
    public static final String EXTRA_SELECTED_DRAWER_ITEM = "EXTRA_SELECTED_DRAWER_ITEM";

    /**
     * Indexed by the row picked in the download-all dialog, so its order must match the entries of
     * R.array.objects_lists. A row index above 3 would throw ArrayIndexOutOfBoundsException.
     */
    private static final String[] OBJECTS_LISTS = {
            ApiClient.LIST_OBJECTS_1, ApiClient.LIST_OBJECTS_2, ApiClient.LIST_OBJECTS_3, ApiClient.LIST_OBJECTS_RU};

    private int mCurrentSelectedDrawerItemId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void callInjections() {
        MyApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start replaces the fragment. After recreation the previous fragment is
        // restored by the fragment manager, so only the checked item and the title are reapplied.
        if (savedInstanceState == null) {
            onNavigationItemClicked(getIntent().getIntExtra(EXTRA_SELECTED_DRAWER_ITEM, R.id.mostRecentArticles));
            checkNewVersion();
        } else {
            setCurrentSection(savedInstanceState.getInt(EXTRA_SELECTED_DRAWER_ITEM));
        }
        mMyNotificationManager.checkAlarm();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_SELECTED_DRAWER_ITEM, mCurrentSelectedDrawerItemId);
    }

    /**
     * Compares the installed versionCode with the one stored last. For example, stored 5 and
     * installed 6 shows the dialog, which stores 6 itself, so the dialog does not appear again. A
     * missing own package is treated as impossible and rethrown unchecked.
     */
    private void checkNewVersion() {
        try {
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            if (mMyPreferenceManager.getCurAppVersion() != versionCode) {
                NewVersionDialogFragment.newInstance(versionCode)
                        .show(getSupportFragmentManager(), NewVersionDialogFragment.TAG);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected boolean onNavigationItemClicked(int id) {
        Fragment fragment;
        switch (id) {
            case R.id.mostRecentArticles:
                fragment = new RecentArticlesFragment();
                break;
            case R.id.ratedArticles:
                fragment = new RatedArticlesFragment();
                break;
            case R.id.favoriteArticles:
                fragment = new FavoriteArticlesFragment();
                break;
            case R.id.offlineArticles:
                fragment = new OfflineArticlesFragment();
                break;
            case R.id.objects_I:
                fragment = new Objects1ArticlesFragment();
                break;
            case R.id.objects_II:
                fragment = new Objects2ArticlesFragment();
                break;
            case R.id.objects_III:
                fragment = new Objects3ArticlesFragment();
                break;
            case R.id.objects_RU:
                fragment = new ObjectsRuArticlesFragment();
                break;
            case R.id.siteSearch:
                fragment = new SiteSearchArticlesFragment();
                break;
            default:
                return false;
        }
        // replace removes whatever fragment was in R.id.content, so only one section is shown at a
        // time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment, fragment.getClass().getSimpleName())
                .commit();
        setCurrentSection(id);
        return true;
    }

    /**
     * The id must exist in the drawer menu; otherwise findItem returns null and getTitle throws a
     * NullPointerException.
     */
    private void setCurrentSection(int id) {
        mCurrentSelectedDrawerItemId = id;
        mNavigationView.setCheckedItem(id);
        setTitle(mNavigationView.getMenu().findItem(id).getTitle());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.settings:
                new SetttingsBottomSheetDialogFragment().show(getSupportFragmentManager(), SetttingsBottomSheetDialogFragment.TAG);
                return true;
            case R.id.textSize:
                new TextSizeDialogFragment().show(getSupportFragmentManager(), TextSizeDialogFragment.TAG);
                return true;
            case R.id.subscriptions:
                new SubscriptionsFragmentDialog().show(getSupportFragmentManager(), SubscriptionsFragmentDialog.TAG);
                return true;
            case R.id.downloadAll:
                // The tapped row index selects the list name from OBJECTS_LISTS. For example, the
                // second row (which = 1) starts downloading ApiClient.LIST_OBJECTS_2.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.download_all_choose_list)
                        .setItems(R.array.objects_lists, (dialog, which) ->
                                DownloadAllService.startDownloadAll(this, OBJECTS_LISTS[which]))
                        .show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

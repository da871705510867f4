/*
 * List of articles saved offline that reloads from the presenter on every resume, so copies saved
 * or deleted elsewhere show up on return.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.mvp.contract.OfflineArticles;

public class OfflineArticlesFragment extends BaseArticlesListFragment<OfflineArticles.View, OfflineArticles.Presenter> implements OfflineArticles.View {

    @Override
    protected void callInjections() {
        MyApplication.getAppComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.loadData();
    }
}

/*
 * Article list for the RecentArticlesMvp contract, without search; it adds only injection to the
 * shared list behaviour.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.mvp.contract.RecentArticlesMvp;

public class RecentArticlesFragment extends BaseArticlesListFragment<RecentArticlesMvp.View, RecentArticlesMvp.Presenter> implements RecentArticlesMvp.View {

    @Override
    protected void callInjections() {
        MyApplication.getAppComponent().inject(this);
    }
}

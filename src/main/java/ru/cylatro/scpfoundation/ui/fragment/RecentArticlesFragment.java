package ru.cylatro.scpfoundation.ui.fragment;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.mvp.contract.RecentArticlesMvp;

public class RecentArticlesFragment extends BaseArticlesListFragment<RecentArticlesMvp.View, RecentArticlesMvp.Presenter> implements RecentArticlesMvp.View {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void callInjections() {
        MyApplication.getAppComponent().inject(this);
    }
}

/*
 * Article list for the RatedArticlesMvp contract, without search; it adds only injection to the
 * shared list behaviour.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.mvp.contract.RatedArticlesMvp;

public class RatedArticlesFragment extends BaseArticlesListFragment<RatedArticlesMvp.View, RatedArticlesMvp.Presenter> implements RatedArticlesMvp.View {

    @Override
    protected void callInjections() {
        MyApplication.getAppComponent().inject(this);
    }
}

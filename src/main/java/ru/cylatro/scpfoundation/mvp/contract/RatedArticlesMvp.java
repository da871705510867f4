/*
 * Contract for the rated articles list, reusing the shared article-list view and presenter
 * contracts unchanged.
 */
package ru.cylatro.scpfoundation.mvp.contract;

import ru.cylatro.scpfoundation.mvp.base.BaseArticlesListMvp;

public interface RatedArticlesMvp {

    interface View extends BaseArticlesListMvp.View {
    }

    interface Presenter extends BaseArticlesListMvp.Presenter<View> {
    }
}

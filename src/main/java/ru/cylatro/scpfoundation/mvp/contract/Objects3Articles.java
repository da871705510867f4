/*
 * Contract pairing the Objects3 list screen with the shared article-list view and presenter
 * contracts, unchanged.
 */
package ru.cylatro.scpfoundation.mvp.contract;

import ru.cylatro.scpfoundation.mvp.base.BaseArticlesListMvp;

public interface Objects3Articles {

    interface View extends BaseArticlesListMvp.View {
    }

    interface Presenter extends BaseArticlesListMvp.Presenter<View> {
    }
}

/*
 * Searchable article list for the ObjectsRuArticles contract; all behaviour comes from the search
 * base class, and this class only requests injection.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.mvp.contract.ObjectsRuArticles;

public class ObjectsRuArticlesFragment extends BaseListArticlesWithSearchFragment<ObjectsRuArticles.View, ObjectsRuArticles.Presenter> implements ObjectsRuArticles.View {

    @Override
    protected void callInjections() {
        MyApplication.getAppComponent().inject(this);
    }
}

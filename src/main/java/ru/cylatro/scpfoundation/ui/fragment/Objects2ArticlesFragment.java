/*
 * Searchable article list for the Objects2Articles contract; all behaviour comes from the search
 * base class, and this class only requests injection.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.mvp.contract.Objects2Articles;

public class Objects2ArticlesFragment extends BaseListArticlesWithSearchFragment<Objects2Articles.View, Objects2Articles.Presenter> implements Objects2Articles.View {

    @Override
    protected void callInjections() {
        MyApplication.getAppComponent().inject(this);
    }
}

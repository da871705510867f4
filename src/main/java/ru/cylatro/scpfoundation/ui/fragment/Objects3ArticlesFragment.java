/*
 * Searchable article list for the Objects3Articles contract; all behaviour comes from the search
 * base class, and this class only requests injection.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.mvp.contract.Objects3Articles;

public class Objects3ArticlesFragment extends BaseListArticlesWithSearchFragment<Objects3Articles.View, Objects3Articles.Presenter> implements Objects3Articles.View {

    @Override
    protected void callInjections() {
        MyApplication.getAppComponent().inject(this);
    }
}

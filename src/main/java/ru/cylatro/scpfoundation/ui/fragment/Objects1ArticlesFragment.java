/*
 * Searchable article list for the Objects1Articles contract; all behaviour comes from the search
 * base class, and this class only requests injection.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.mvp.contract.Objects1Articles;

public class Objects1ArticlesFragment extends BaseListArticlesWithSearchFragment<Objects1Articles.View, Objects1Articles.Presenter> implements Objects1Articles.View {

    @Override
    protected void callInjections() {
        MyApplication.getAppComponent().inject(this);
    }
}

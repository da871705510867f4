/*
 * Holds the dependencies that all presenters share and the currently attached view. mView is null
 * before attachView and after detachView, so subclasses must null-check it, above all in
 * asynchronous callbacks.
 */
package ru.cylatro.scpfoundation.presenter;

import ru.cylatro.scpfoundation.api.ApiClient;
import ru.cylatro.scpfoundation.db.DbProviderFactory;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.base.BaseMvp;

public abstract class BasePresenter<V extends BaseMvp.View> implements BaseMvp.Presenter<V> {

    protected MyPreferenceManager mMyPreferencesManager;
    protected DbProviderFactory mDbProviderFactory;
    protected ApiClient mApiClient;

    protected V mView;

    public BasePresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        mMyPreferencesManager = myPreferencesManager;
        mDbProviderFactory = dbProviderFactory;
        mApiClient = apiClient;
    }

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView(V view) {
        // The view is cleared only when the same instance detaches, so a late detach from an old
        // view does not drop a newer one that is already attached.
        if (mView == view) {
            mView = null;
        }
    }
}

/*
 * Presenter for the main drawer screen; it only forwards its dependencies to BasePresenter and
 * adds no behavior of its own.
 */
package ru.cylatro.scpfoundation.presenter;

import ru.cylatro.scpfoundation.api.ApiClient;
import ru.cylatro.scpfoundation.db.DbProviderFactory;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.contract.MainMvp;

public class MainPresenter extends BasePresenter<MainMvp.View> implements MainMvp.Presenter {

    public MainPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        super(myPreferencesManager, dbProviderFactory, apiClient);
    }
}

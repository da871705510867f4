/*
 * Shared lifecycle for presenter-backed activities. Subclasses supply the layout and their own
 * injection. onCreate injects, inflates, binds views, attaches the presenter and starts listening
 * to the default shared preferences, and onDestroy undoes these steps. A change to any text-scale,
 * list-design or font preference recreates the activity so its views are rebuilt with the new
 * values. Errors and messages appear as toasts.
 */
package ru.cylatro.scpfoundation.ui.base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.base.BaseMvp;

public abstract class BaseActivity<V extends BaseMvp.View, P extends BaseMvp.Presenter<V>>
        extends AppCompatActivity implements BaseMvp.View, SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject
    protected P mPresenter;
    @Inject
    protected MyPreferenceManager mMyPreferenceManager;
    @Inject
    protected MyNotificationManager mMyNotificationManager;

    private Unbinder mUnbinder;

    @LayoutRes
    protected abstract int getLayoutResId();

    protected abstract void callInjections();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are set before anything uses
        // them; mPresenter is needed a few lines below.
        callInjections();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Binding must follow setContentView because it looks up views in the inflated layout.
        mUnbinder = ButterKnife.bind(this);
        // The unchecked cast relies on each subclass implementing its own view type V.
        mPresenter.attachView((V) this);
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so a destroyed activity gets no more preference
        // callbacks.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        mPresenter.detachView((V) this);
        mUnbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keys other than the four listed are ignored and leave the activity as it is.
        switch (key) {
            case MyPreferenceManager.Keys.TEXT_SCALE_UI:
            case MyPreferenceManager.Keys.TEXT_SCALE_ARTICLE:
            case MyPreferenceManager.Keys.LIST_DESIGN_TYPE:
            case MyPreferenceManager.Keys.FONT_PREFERED:
                recreate();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(Throwable throwable) {
        Toast.makeText(this, getString(R.string.error, throwable.getMessage()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

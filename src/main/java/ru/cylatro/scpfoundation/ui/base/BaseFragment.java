/*
 * Shared lifecycle for presenter-backed fragments. Injection runs in onCreate and the subclass
 * layout is inflated in onCreateView. onViewCreated then binds views, attaches the presenter and
 * lets the subclass set up its views. The presenter is attached again on each resume and is
 * detached, with views unbound, when the view is destroyed. Errors and messages appear as toasts
 * on the host activity.
 */
package ru.cylatro.scpfoundation.ui.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.mvp.base.BaseMvp;

public abstract class BaseFragment<V extends BaseMvp.View, P extends BaseMvp.Presenter<V>> extends Fragment implements BaseMvp.View {

    @Inject
    protected MyNotificationManager mMyNotificationManager;
    @Inject
    protected P mPresenter;

    private Unbinder mUnbinder;

    @LayoutRes
    protected abstract int getLayoutResId();

    protected abstract void callInjections();

    protected abstract void initViews(View view);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting before any view exists means mPresenter is ready by onViewCreated.
        callInjections();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter.attachView((V) this);
        // initViews runs last, after binding, so subclasses can use the bound fields there.
        initViews(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows the attach in onViewCreated, so the presenter must accept the
        // same view being attached twice.
        mPresenter.attachView((V) this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView((V) this);
        mUnbinder.unbind();
    }

    @Override
    public void showError(Throwable throwable) {
        Toast.makeText(getActivity(), getString(R.string.error, throwable.getMessage()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}

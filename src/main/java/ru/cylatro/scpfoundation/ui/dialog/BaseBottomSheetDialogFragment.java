/*
 * Base for bottom-sheet dialogs. onCreateView inflates the subclass layout, binds views, and runs
 * the subclass injection and then init before returning the view. onDestroyView unbinds the views.
 */
package ru.cylatro.scpfoundation.ui.dialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private Unbinder mUnbinder;

    @LayoutRes
    protected abstract int getLayoutResId();

    protected abstract void callInjections();

    protected abstract void init();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Injection comes after binding and before init, so init can use both bound views and
        // injected fields.
        callInjections();
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }
}

/*
 * Shows a one-button dialog about new version features. When the dialog is built, it stores the
 * version code given to newInstance as the current app version, so MainActivity's version check
 * stops showing it for that version.
 */
package ru.cylatro.scpfoundation.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import javax.inject.Inject;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

public class NewVersionDialogFragment extends DialogFragment {

    public static final String TAG = NewVersionDialogFragment.class.getSimpleName();

    private static final String EXTRA_VERSION_CODE = "EXTRA_VERSION_CODE";

    @Inject
    MyPreferenceManager mMyPreferenceManager;

    /**
     * The version code goes into the fragment arguments so it survives the framework recreating
     * the fragment.
     */
    public static NewVersionDialogFragment newInstance(int versionCode) {
        NewVersionDialogFragment fragment = new NewVersionDialogFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_VERSION_CODE, versionCode);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MyApplication.getAppComponent().inject(this);
        // The version is stored when the dialog is built, not when OK is pressed, so closing the
        // dialog any way still counts as seen.
        mMyPreferenceManager.setCurAppVersion(getArguments().getInt(EXTRA_VERSION_CODE));
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.new_version_title)
                .setMessage(R.string.new_version_features)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}

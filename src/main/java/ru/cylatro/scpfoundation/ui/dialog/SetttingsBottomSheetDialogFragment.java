/*
 * Bottom-sheet settings panel that reads each stored preference into a control when init runs and
 * writes it back as soon as the user changes that control. The list-design and font spinners share
 * setUpSpinner, which fills a spinner from a string-array resource, preselects the stored index
 * and hands later choices to a PositionSaver. The four switches mirror notification flags, and
 * each is set from storage before its listener is attached. init relies on the injected managers
 * and the view fields already being set when it runs.
 */
package ru.cylatro.scpfoundation.ui.dialog;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import javax.inject.Inject;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.ui.adapter.RecyclerAdapterArticle;

public class SetttingsBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {

    public static final String TAG = SetttingsBottomSheetDialogFragment.class.getSimpleName();

    @Inject
    MyPreferenceManager mMyPreferenceManager;
    @Inject
    MyNotificationManager mMyNotificationManager;

    View listItemStyle;
    Spinner listItemSpinner;
    TextView fontPreferedTitle;
    View fontPrefered;
    Spinner fontPreferedSpinner;
    SwitchCompat notifIsOnSwitch;
    SwitchCompat notifLedIsOnSwitch;
    SwitchCompat notifSoundIsOnSwitch;
    SwitchCompat notifVibrateIsOnSwitch;

    /**
     * Receives the zero-based index of the chosen spinner entry, so one setup routine can serve
     * preferences with different setters.
     */
    private interface PositionSaver {
        void save(int position);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_settings;
    }

    @Override
    protected void callInjections() {
        MyApplication.getAppComponent().inject(this);
    }

    @Override
    protected void init() {
        // Tapping anywhere on the row opens the spinner's dropdown, so the whole row works as one
        // touch target.
        listItemStyle.setOnClickListener(v -> listItemSpinner.performClick());
        setUpSpinner(listItemSpinner, R.array.list_design_types, mMyPreferenceManager.getListDesignType(),
                mMyPreferenceManager::setListDesignType);

        fontPrefered.setOnClickListener(v -> fontPreferedSpinner.performClick());
        // The title is drawn in the stored font straight away, before any selection, so it
        // previews the current choice; the listener below keeps it in step with later picks.
        fontPreferedTitle.setTypeface(RecyclerAdapterArticle.getTypeface(mMyPreferenceManager.getFontPrefered()));
        setUpSpinner(fontPreferedSpinner, R.array.fonts, mMyPreferenceManager.getFontPrefered(), position -> {
            fontPreferedTitle.setTypeface(RecyclerAdapterArticle.getTypeface(position));
            mMyPreferenceManager.setFontPrefered(position);
        });

        // The checked state is restored before the listener exists, so loading it from storage
        // does not write the preference back or re-run the alarm check.
        notifIsOnSwitch.setChecked(mMyPreferenceManager.isNotificationEnabled());
        notifIsOnSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The flag is stored first and checkAlarm runs afterwards, so the alarm check happens
            // only once the new value has been saved.
            mMyPreferenceManager.setNotificationEnabled(isChecked);
            mMyNotificationManager.checkAlarm();
        });
        // The LED, sound and vibration switches follow the same pattern: restore the state, then
        // attach a listener that only stores the flag.
        notifLedIsOnSwitch.setChecked(mMyPreferenceManager.isNotificationLedEnabled());
        notifLedIsOnSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> mMyPreferenceManager.setNotificationLedEnabled(isChecked));
        notifSoundIsOnSwitch.setChecked(mMyPreferenceManager.isNotificationSoundEnabled());
        notifSoundIsOnSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> mMyPreferenceManager.setNotificationSoundEnabled(isChecked));
        notifVibrateIsOnSwitch.setChecked(mMyPreferenceManager.isNotificationVibrationEnabled());
        notifVibrateIsOnSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> mMyPreferenceManager.setNotificationVibrationEnabled(isChecked));
    }

    private void setUpSpinner(Spinner spinner, int arrayResId, int selected, final PositionSaver saver) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getActivity(), arrayResId, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The stored index, a position in the array resource, becomes the initial selection;
        // passing false skips the selection animation.
        spinner.setSelection(selected, false);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is the index into arrayResId's entries and is the same number the
                // preference keeps, e.g. picking the third font saves 2.
                saver.save(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}

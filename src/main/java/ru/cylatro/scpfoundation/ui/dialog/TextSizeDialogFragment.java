/*
 * Bottom sheet with two seek bars that set separate text scales for the interface and for
 * articles. setUpSeekBar maps a stored scale to a progress value, resizes a sample label live
 * while the thumb moves, and saves the new scale through a ScaleSaver only when the user lets go.
 * Progress and scale are linked by getScale, one progress step for each 0.01 of scale above
 * MIN_SCALE.
 */
package ru.cylatro.scpfoundation.ui.dialog;

import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import javax.inject.Inject;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

public class TextSizeDialogFragment extends BaseBottomSheetDialogFragment {

    public static final String TAG = TextSizeDialogFragment.class.getSimpleName();

    /**
     * The scale shown at progress 0; a SeekBar's progress cannot go below 0, so this is the
     * smallest scale the bar can set.
     */
    private static final float MIN_SCALE = 0.5f;

    @Inject
    MyPreferenceManager mMyPreferenceManager;

    TextView title;
    SeekBar seekbarUI;
    SeekBar seekbarArticle;
    TextView tvUi;
    TextView tvArticle;

    private interface ScaleSaver {
        void save(float scale);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_text_size;
    }

    @Override
    protected void callInjections() {
        MyApplication.getAppComponent().inject(this);
    }

    @Override
    protected void init() {
        setUpSeekBar(seekbarUI, tvUi, mMyPreferenceManager.getUiTextScale(), mMyPreferenceManager::setUiTextScale);
        setUpSeekBar(seekbarArticle, tvArticle, mMyPreferenceManager.getArticleTextScale(), mMyPreferenceManager::setArticleTextScale);
    }

    private void setUpSeekBar(SeekBar seekBar, final TextView label, float scale, final ScaleSaver saver) {
        final float baseSize = getResources().getDimension(R.dimen.text_size_primary);
        // The label size is the base dimension times the scale, in pixels, e.g. a 16 px base at
        // scale 1.25 gives 20 px.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize * scale);
        // Inverse of getScale: scale 1.0 becomes progress 50 and scale 0.5 becomes 0; rounding
        // absorbs float error such as (0.7 - 0.5) * 100 not being exactly 20.
        seekBar.setProgress(Math.round((scale - MIN_SCALE) * 100));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize * getScale(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saving on release rather than on every change writes the preference once per
                // drag.
                saver.save(getScale(seekBar.getProgress()));
            }
        });
    }

    /**
     * Progress 75 gives 0.5 + 0.75 = 1.25.
     */
    private static float getScale(int progress) {
        return MIN_SCALE + progress / 100f;
    }
}

/*
 * Binds the text-size dialog's title, its two seek bars and its two size labels from an inflated
 * view onto the fragment's fields, and clears the same fields on unbind. The constructor lets the
 * base binding run first. Unbind captures the target, runs the base cleanup, then nulls each field
 * that this class set.
 */
package ru.cylatro.scpfoundation.ui.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import ru.cylatro.scpfoundation.R;

public class TextSizeDialogFragment_ViewBinding<T extends TextSizeDialogFragment> extends BaseBottomSheetDialogFragment_ViewBinding<T> {
    @UiThread
    public TextSizeDialogFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws if the id is absent or the view has another type, and the quoted
        // field name appears in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.seekbarUI = Utils.findRequiredViewAsType(source, R.id.seekbarUi, "field 'seekbarUI'", SeekBar.class);
        target.seekbarArticle = Utils.findRequiredViewAsType(source, R.id.seekbarArticle, "field 'seekbarArticle'", SeekBar.class);
        target.tvUi = Utils.findRequiredViewAsType(source, R.id.textSizeUi, "field 'tvUi'", TextView.class);
        target.tvArticle = Utils.findRequiredViewAsType(source, R.id.textSizeArticle, "field 'tvArticle'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is taken before super.unbind(), so the fields below are cleared on this
        // reference whatever the base cleanup does to this.target.
        T target = this.target;

        super.unbind();

        target.title = null;
        target.seekbarUI = null;
        target.seekbarArticle = null;
        target.tvUi = null;
        target.tvArticle = null;
    }
}

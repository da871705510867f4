/*
 * Binds the controls of the settings bottom sheet layout to the dialog fragment's fields after the
 * base bottom-sheet binding runs, and nulls them again in unbind. Every lookup here is required,
 * so the layout must hold all nine ids. A missing id throws during construction, and a view of the
 * wrong class fails the typed lookup. The four SwitchCompat fields are bound without listeners;
 * this class attaches no handlers to any of the views it finds.
 */
package ru.cylatro.scpfoundation.ui.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import ru.cylatro.scpfoundation.R;

public class SetttingsBottomSheetDialogFragment_ViewBinding<T extends SetttingsBottomSheetDialogFragment> extends BaseBottomSheetDialogFragment_ViewBinding<T> {
  @UiThread
  public SetttingsBottomSheetDialogFragment_ViewBinding(T target, View source) {
    super(target, source);

    // listItemStyle and fontPrefered are bound as plain View, while their spinners and
    // fontPreferedTitle are checked and cast to Spinner and TextView.
    target.listItemStyle = Utils.findRequiredView(source, R.id.listItemStyle, "field 'listItemStyle'");
    target.listItemSpinner = Utils.findRequiredViewAsType(source, R.id.listItemSpinner, "field 'listItemSpinner'", Spinner.class);
    target.fontPreferedTitle = Utils.findRequiredViewAsType(source, R.id.fontPreferedTitle, "field 'fontPreferedTitle'", TextView.class);
    target.fontPrefered = Utils.findRequiredView(source, R.id.fontPrefered, "field 'fontPrefered'");
    target.fontPreferedSpinner = Utils.findRequiredViewAsType(source, R.id.fontPreferedSpinner, "field 'fontPreferedSpinner'", Spinner.class);
    target.notifIsOnSwitch = Utils.findRequiredViewAsType(source, R.id.notifIsOnSwitch, "field 'notifIsOnSwitch'", SwitchCompat.class);
    // The resource id here is notifLedisOnSwitch, spelled differently from the field name
    // notifLedIsOnSwitch. A layout edit must keep this exact id or the lookup throws.
    target.notifLedIsOnSwitch = Utils.findRequiredViewAsType(source, R.id.notifLedisOnSwitch, "field 'notifLedIsOnSwitch'", SwitchCompat.class);
    target.notifSoundIsOnSwitch = Utils.findRequiredViewAsType(source, R.id.notifSoundIsOnSwitch, "field 'notifSoundIsOnSwitch'", SwitchCompat.class);
    target.notifVibrateIsOnSwitch = Utils.findRequiredViewAsType(source, R.id.notifVibrateIsOnSwitch, "field 'notifVibrateIsOnSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind, so all nine fields can still be nulled
    // after the base binding has released its reference.
    T target = this.target;

    super.unbind();

    target.listItemStyle = null;
    target.listItemSpinner = null;
    target.fontPreferedTitle = null;
    target.fontPrefered = null;
    target.fontPreferedSpinner = null;
    target.notifIsOnSwitch = null;
    target.notifLedIsOnSwitch = null;
    target.notifSoundIsOnSwitch = null;
    target.notifVibrateIsOnSwitch = null;
  }
}

/*
 * Holds typed references to the views of the charging-schedule layout: seven day check boxes, four
 * number pickers, a time-selection container, a bottom container and a save text. inflate builds
 * the tree from R.layout.fragment_charging_schedule and passes its root to bind. bind resolves
 * every id and throws a NullPointerException naming the first one it cannot find, so a returned
 * instance has no null field.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * Field names differ from the layout ids. The view under R.id.cbFri is stored in friCheckBox,
 * R.id.llTimeSelect in timeSelectLayout, R.id.rlBottomLayout in bottomLayout and R.id.tvSave in
 * saveText, so searching for a field by its id name will not find it.
 */
public final class FragmentChargingScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox friCheckBox;

  @NonNull
  public final AppCompatCheckBox monCheckBox;

  @NonNull
  public final AppCompatCheckBox satCheckBox;

  @NonNull
  public final AppCompatCheckBox sunCheckBox;

  @NonNull
  public final AppCompatCheckBox thuCheckBox;

  @NonNull
  public final AppCompatCheckBox tueCheckBox;

  @NonNull
  public final AppCompatCheckBox wedCheckBox;

  @NonNull
  public final LinearLayout timeSelectLayout;

  @NonNull
  public final NumberPicker periodHourPicker;

  @NonNull
  public final NumberPicker periodMinPicker;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final NumberPicker startHourPicker;

  @NonNull
  public final NumberPicker startMinPicker;

  @NonNull
  public final TextView saveText;

  /**
   * Parameters keep the layout-id names, and the body maps each one to its renamed field. Their
   * order must match the call in bind: swapping two parameters of the same type, such as two check
   * boxes, would still compile but would store a view in the wrong field.
   */
  private FragmentChargingScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbFri, @NonNull AppCompatCheckBox cbMon,
      @NonNull AppCompatCheckBox cbSat, @NonNull AppCompatCheckBox cbSun,
      @NonNull AppCompatCheckBox cbThu, @NonNull AppCompatCheckBox cbTue,
      @NonNull AppCompatCheckBox cbWed, @NonNull LinearLayout llTimeSelect,
      @NonNull NumberPicker periodHourPicker, @NonNull NumberPicker periodMinPicker,
      @NonNull RelativeLayout rlBottomLayout, @NonNull NumberPicker startHourPicker,
      @NonNull NumberPicker startMinPicker, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.friCheckBox = cbFri;
    this.monCheckBox = cbMon;
    this.satCheckBox = cbSat;
    this.sunCheckBox = cbSun;
    this.thuCheckBox = cbThu;
    this.tueCheckBox = cbTue;
    this.wedCheckBox = cbWed;
    this.timeSelectLayout = llTimeSelect;
    this.periodHourPicker = periodHourPicker;
    this.periodMinPicker = periodMinPicker;
    this.bottomLayout = rlBottomLayout;
    this.startHourPicker = startHourPicker;
    this.startMinPicker = startMinPicker;
    this.saveText = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment, when requested, happens through addView
    // below; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_charging_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargingScheduleBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break the error below names the first missing
    // view in the order the lookups are written.
    int id;
    missingId: {
      id = R.id.cbFri;
      AppCompatCheckBox cbFri = ViewBindings.findChildViewById(rootView, id);
      if (cbFri == null) {
        break missingId;
      }

      id = R.id.cbMon;
      AppCompatCheckBox cbMon = ViewBindings.findChildViewById(rootView, id);
      if (cbMon == null) {
        break missingId;
      }

      id = R.id.cbSat;
      AppCompatCheckBox cbSat = ViewBindings.findChildViewById(rootView, id);
      if (cbSat == null) {
        break missingId;
      }

      id = R.id.cbSun;
      AppCompatCheckBox cbSun = ViewBindings.findChildViewById(rootView, id);
      if (cbSun == null) {
        break missingId;
      }

      id = R.id.cbThu;
      AppCompatCheckBox cbThu = ViewBindings.findChildViewById(rootView, id);
      if (cbThu == null) {
        break missingId;
      }

      id = R.id.cbTue;
      AppCompatCheckBox cbTue = ViewBindings.findChildViewById(rootView, id);
      if (cbTue == null) {
        break missingId;
      }

      id = R.id.cbWed;
      AppCompatCheckBox cbWed = ViewBindings.findChildViewById(rootView, id);
      if (cbWed == null) {
        break missingId;
      }

      id = R.id.llTimeSelect;
      LinearLayout llTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSelect == null) {
        break missingId;
      }

      id = R.id.periodHourPicker;
      NumberPicker periodHourPicker = ViewBindings.findChildViewById(rootView, id);
      if (periodHourPicker == null) {
        break missingId;
      }

      id = R.id.periodMinPicker;
      NumberPicker periodMinPicker = ViewBindings.findChildViewById(rootView, id);
      if (periodMinPicker == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.startHourPicker;
      NumberPicker startHourPicker = ViewBindings.findChildViewById(rootView, id);
      if (startHourPicker == null) {
        break missingId;
      }

      id = R.id.startMinPicker;
      NumberPicker startMinPicker = ViewBindings.findChildViewById(rootView, id);
      if (startMinPicker == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so bind accepts only a tree whose top element is that
      // type; the cast runs only after all fourteen child lookups have succeeded.
      return new FragmentChargingScheduleBinding((RelativeLayout) rootView, cbFri, cbMon, cbSat,
          cbSun, cbThu, cbTue, cbWed, llTimeSelect, periodHourPicker, periodMinPicker,
          rlBottomLayout, startHourPicker, startMinPicker, tvSave);
    }
    // The numeric id left in id is turned into its resource name, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

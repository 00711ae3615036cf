/*
 * Binds the charging-plan screen's views to typed fields so callers reach them without their own
 * id lookups. The two inflate overloads turn the activity_charging_plan layout into views and hand
 * the root to bind. bind looks up fifteen required children in a fixed order, wraps the title
 * include in its own binding, and only then builds the object. The first child it cannot find
 * stops construction with an exception that names the missing id. Instances are immutable once
 * built, and getRoot returns the RelativeLayout that bind was given.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/** ChargingPlan screen layout — 充电计划界面布局 */
public final class ActivityChargingPlanBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout in the return statement, so a layout
   * whose root is another type fails with a ClassCastException, not the missing-view exception.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * Filled from R.id.cbAc3; field names here do not match the layout ids (for example,
   * bottomLayout comes from rlBottomLayout), so search the layout by the id used in bind.
   */
  @NonNull public final AppCompatCheckBox ac3Checkbox;

  @NonNull public final AppCompatCheckBox chademoCheckbox;

  @NonNull public final AppCompatCheckBox dcComboCheckbox;

  @NonNull public final FrameLayout fragmentContainer;

  @NonNull public final RelativeLayout bottomLayout;

  @NonNull public final AppCompatSeekBar batteryOnChargerSeekBar;

  @NonNull public final AppCompatSeekBar chargedRangeSeekBar;

  @NonNull public final AppCompatSeekBar departureRangeSeekBar;

  @NonNull public final AppCompatSeekBar expectingTimeSeekBar;

  /**
   * A nested binding, not a raw view: bind finds the included title view by id and wraps it with
   * LayoutTitleCommonBinding.bind.
   */
  @NonNull public final LayoutTitleCommonBinding titleLayout;

  @NonNull public final TextView batteryOnChargerText;

  @NonNull public final TextView chargedRangeText;

  @NonNull public final TextView chargingTimeText;

  @NonNull public final TextView departureRangeText;

  @NonNull public final TextView saveText;

  private ActivityChargingPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox ac3Checkbox, @NonNull AppCompatCheckBox chademoCheckbox,
      @NonNull AppCompatCheckBox dcComboCheckbox, @NonNull FrameLayout fragmentContainer,
      @NonNull RelativeLayout bottomLayout, @NonNull AppCompatSeekBar batteryOnChargerSeekBar,
      @NonNull AppCompatSeekBar chargedRangeSeekBar, @NonNull AppCompatSeekBar departureRangeSeekBar,
      @NonNull AppCompatSeekBar expectingTimeSeekBar, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView batteryOnChargerText, @NonNull TextView chargedRangeText,
      @NonNull TextView chargingTimeText, @NonNull TextView departureRangeText,
      @NonNull TextView saveText) {
    this.rootView = rootView;
    this.ac3Checkbox = ac3Checkbox;
    this.chademoCheckbox = chademoCheckbox;
    this.dcComboCheckbox = dcComboCheckbox;
    this.fragmentContainer = fragmentContainer;
    this.bottomLayout = bottomLayout;
    this.batteryOnChargerSeekBar = batteryOnChargerSeekBar;
    this.chargedRangeSeekBar = chargedRangeSeekBar;
    this.departureRangeSeekBar = departureRangeSeekBar;
    this.expectingTimeSeekBar = expectingTimeSeekBar;
    this.titleLayout = titleLayout;
    this.batteryOnChargerText = batteryOnChargerText;
    this.chargedRangeText = chargedRangeText;
    this.chargingTimeText = chargingTimeText;
    this.departureRangeText = departureRangeText;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy; the caller must add getRoot() to a window or parent itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true; the parent only
    // supplies layout params, and attaching is done by hand below. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_charging_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingPlanBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Labeled block used as a single error exit: every failed lookup breaks out with id still set
    // to the id it was looking for, and the code after the block turns that id into the error
    // message.
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first one in this
      // sequence (cbAc3 before cbChademo and so on) is reported.
      id = R.id.cbAc3;
      AppCompatCheckBox ac3Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (ac3Checkbox == null) {
        break missingId;
      }

      id = R.id.cbChademo;
      AppCompatCheckBox chademoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (chademoCheckbox == null) {
        break missingId;
      }

      id = R.id.cbDcCombo;
      AppCompatCheckBox dcComboCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dcComboCheckbox == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.seekBarBatteryOnCharger;
      AppCompatSeekBar batteryOnChargerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (batteryOnChargerSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBarChargedRange;
      AppCompatSeekBar chargedRangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (chargedRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBarDepartureRange;
      AppCompatSeekBar departureRangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (departureRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBarExpectingTime;
      AppCompatSeekBar expectingTimeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (expectingTimeSeekBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup. If the nested bind throws because one of its own
      // children is missing, that exception propagates instead of the one below.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvBatteryOnCharger;
      TextView batteryOnChargerText = ViewBindings.findChildViewById(rootView, id);
      if (batteryOnChargerText == null) {
        break missingId;
      }

      id = R.id.tvChargedRange;
      TextView chargedRangeText = ViewBindings.findChildViewById(rootView, id);
      if (chargedRangeText == null) {
        break missingId;
      }

      id = R.id.tvChargingTime;
      TextView chargingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (chargingTimeText == null) {
        break missingId;
      }

      id = R.id.tvDepartureRange;
      TextView departureRangeText = ViewBindings.findChildViewById(rootView, id);
      if (departureRangeText == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed.
      return new ActivityChargingPlanBinding((RelativeLayout) rootView, ac3Checkbox,
          chademoCheckbox, dcComboCheckbox, fragmentContainer, bottomLayout,
          batteryOnChargerSeekBar, chargedRangeSeekBar, departureRangeSeekBar, expectingTimeSeekBar,
          binding_titleLayout, batteryOnChargerText, chargedRangeText, chargingTimeText,
          departureRangeText, saveText);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing tvSave is reported
    // with a name ending in id/tvSave, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resource name appended to a
    // fixed prefix; callers catching a different type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

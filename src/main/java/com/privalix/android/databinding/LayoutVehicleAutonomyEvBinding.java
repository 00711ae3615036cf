/*
 * Binds the battery-range panel `layout_vehicle_autonomy_ev` and keeps references to its distance
 * container, a battery `ProgressBar`, and text views for the remaining battery and the range
 * title, unit and value. `inflate` inflates the resource and calls `bind`. `bind` checks the six
 * children in a set order and throws, naming the first missing id, if any is absent. The root
 * `ConstraintLayout` is reachable only through `getRoot`.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * View Binding 클래스
 * autonomyDistanceLayout: LinearLayout (id=llAutonomyDistance)
 * batteryProgress: ProgressBar (id=progressBattery)
 * batteryRemainingText: TextView (id=tvBatteryRemaining)
 * rangeTitleText: TextView (id=tvRangeTitle)
 * rangeUnitText: TextView (id=tvRangeUnit)
 * rangeValueText: TextView (id=tvRangeValue)
 */
public final class LayoutVehicleAutonomyEvBinding implements ViewBinding {
  /**
   * Returned by `getRoot`; not exposed through any public field here.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout autonomyDistanceLayout;

  @NonNull
  public final ProgressBar batteryProgress;

  @NonNull
  public final TextView batteryRemainingText;

  @NonNull
  public final TextView rangeTitleText;

  @NonNull
  public final TextView rangeUnitText;

  @NonNull
  public final TextView rangeValueText;

  /**
   * Four `TextView` parameters follow the `ProgressBar`; their order must match the call in
   * `bind`, because a swap compiles but misplaces the battery and range texts.
   */
  private LayoutVehicleAutonomyEvBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAutonomyDistance, @NonNull ProgressBar progressBattery,
      @NonNull TextView tvBatteryRemaining, @NonNull TextView tvRangeTitle,
      @NonNull TextView tvRangeUnit, @NonNull TextView tvRangeValue) {
    this.root = rootView;
    this.autonomyDistanceLayout = llAutonomyDistance;
    this.batteryProgress = progressBattery;
    this.batteryRemainingText = tvBatteryRemaining;
    this.rangeTitleText = tvRangeTitle;
    this.rangeUnitText = tvRangeUnit;
    this.rangeValueText = tvRangeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutVehicleAutonomyEvBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the panel without a parent, so the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleAutonomyEvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With `attachToRoot` false, `inflate` returns the panel root for `bind`; `parent` supplies
    // layout params and must be non-null if `attachToParent` is true.
    View root = inflater.inflate(R.layout.layout_vehicle_autonomy_ev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleAutonomyEvBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, which the error path turns into a resource name.
    int id;
    // Each lookup that comes back null jumps past the return; only a fully populated set of six
    // views builds a binding.
    missingId: {
      id = R.id.llAutonomyDistance;
      LinearLayout autonomyDistance = ViewBindings.findChildViewById(rootView, id);
      if (autonomyDistance == null) {
        break missingId;
      }

      id = R.id.progressBattery;
      // The id `progressBattery` must belong to a `ProgressBar` or a subclass, because the result
      // is assigned to a `ProgressBar` variable.
      ProgressBar batteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.tvBatteryRemaining;
      TextView batteryRemaining = ViewBindings.findChildViewById(rootView, id);
      if (batteryRemaining == null) {
        break missingId;
      }

      id = R.id.tvRangeTitle;
      TextView rangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rangeTitle == null) {
        break missingId;
      }

      id = R.id.tvRangeUnit;
      TextView rangeUnit = ViewBindings.findChildViewById(rootView, id);
      if (rangeUnit == null) {
        break missingId;
      }

      id = R.id.tvRangeValue;
      TextView rangeValue = ViewBindings.findChildViewById(rootView, id);
      if (rangeValue == null) {
        break missingId;
      }

      // The cast to `ConstraintLayout` comes only after all six lookups succeed, so missing
      // children are reported first.
      return new LayoutVehicleAutonomyEvBinding((ConstraintLayout) rootView, autonomyDistance,
          batteryProgress, batteryRemaining, rangeTitle, rangeUnit, rangeValue);
    }
    // If `progressBattery` is absent, `llAutonomyDistance` has already resolved, `id` equals
    // `R.id.progressBattery`, and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

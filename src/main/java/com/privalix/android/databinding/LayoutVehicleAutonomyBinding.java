/*
 * Binds the fuel-range panel `layout_vehicle_autonomy` and keeps references to its info icon, its
 * distance, title-info and tooltip containers, and four text views for the remaining fuel and the
 * range title, unit and value. `inflate` inflates the resource and passes it to `bind`. `bind`
 * looks up all eight children by id in a fixed order. It builds the instance only when each is
 * present and otherwise throws, naming the first missing id. The root view is exposed only through
 * `getRoot`.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * rangeTitleInfoLayout: RelativeLayout (id=rlRangeTitleInfo)
 * rangeTooltipLayout: RelativeLayout (id=rlRangeTooltip)
 * fuelRemainingText: TextView (id=tvFuelRemaining)
 * rangeTitleText: TextView (id=tvRangeTitle)
 * rangeUnitText: TextView (id=tvRangeUnit)
 * rangeValueText: TextView (id=tvRangeValue)
 */
public final class LayoutVehicleAutonomyBinding implements ViewBinding {
  /**
   * The layout root, returned by `getRoot`; no public field duplicates it in this binding.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found by id `ivRangeTitleInfo`.
   */
  @NonNull
  public final ImageView rangeInfoIcon;

  @NonNull
  public final LinearLayout autonomyDistanceLayout;

  @NonNull
  public final RelativeLayout rangeTitleInfoLayout;

  @NonNull
  public final RelativeLayout rangeTooltipLayout;

  @NonNull
  public final TextView fuelRemainingText;

  @NonNull
  public final TextView rangeTitleText;

  @NonNull
  public final TextView rangeUnitText;

  @NonNull
  public final TextView rangeValueText;

  /**
   * The four `TextView` parameters share one type, so their order must match the call in `bind`; a
   * swap compiles but shows the fuel, title, unit and value text in the wrong views.
   */
  private LayoutVehicleAutonomyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRangeTitleInfo, @NonNull LinearLayout llAutonomyDistance,
      @NonNull RelativeLayout rlRangeTitleInfo, @NonNull RelativeLayout rlRangeTooltip,
      @NonNull TextView tvFuelRemaining, @NonNull TextView tvRangeTitle,
      @NonNull TextView tvRangeUnit, @NonNull TextView tvRangeValue) {
    this.root = rootView;
    this.rangeInfoIcon = ivRangeTitleInfo;
    this.autonomyDistanceLayout = llAutonomyDistance;
    this.rangeTitleInfoLayout = rlRangeTitleInfo;
    this.rangeTooltipLayout = rlRangeTooltip;
    this.fuelRemainingText = tvFuelRemaining;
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
  public static LayoutVehicleAutonomyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates on its own, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleAutonomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `false` hands `bind` the layout root itself; if `attachToParent` is true,
    // `parent` must not be null, since it is dereferenced next.
    View root = inflater.inflate(R.layout.layout_vehicle_autonomy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleAutonomyBinding bind(@NonNull View rootView) {
    // Tracks which id is being resolved so the failure path can report it.
    int id;
    // Any missing child breaks out of this block; all eight lookups must succeed to reach the
    // return.
    missingId: {
      id = R.id.ivRangeTitleInfo;
      // Local names drop the `Layout` and `Text` suffixes of the fields; each value is stored
      // under its suffixed field name by the constructor.
      ImageView rangeInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (rangeInfoIcon == null) {
        break missingId;
      }

      id = R.id.llAutonomyDistance;
      LinearLayout autonomyDistance = ViewBindings.findChildViewById(rootView, id);
      if (autonomyDistance == null) {
        break missingId;
      }

      id = R.id.rlRangeTitleInfo;
      RelativeLayout rangeTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (rangeTitleInfo == null) {
        break missingId;
      }

      id = R.id.rlRangeTooltip;
      RelativeLayout rangeTooltip = ViewBindings.findChildViewById(rootView, id);
      if (rangeTooltip == null) {
        break missingId;
      }

      id = R.id.tvFuelRemaining;
      TextView fuelRemaining = ViewBindings.findChildViewById(rootView, id);
      if (fuelRemaining == null) {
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

      // The root is cast only here, after every lookup has succeeded, so a missing child is
      // reported before a wrong root type could surface as `ClassCastException`.
      return new LayoutVehicleAutonomyBinding((ConstraintLayout) rootView, rangeInfoIcon,
          autonomyDistance, rangeTitleInfo, rangeTooltip, fuelRemaining, rangeTitle, rangeUnit,
          rangeValue);
    }
    // For example, if everything through `tvRangeTitle` resolves but `tvRangeUnit` does not, `id`
    // holds `R.id.tvRangeUnit` and that resource name is in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

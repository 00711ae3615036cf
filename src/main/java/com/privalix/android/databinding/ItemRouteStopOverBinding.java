/*
 * Inflates the item_route_stop_over layout, or wraps a view already inflated from it, and keeps
 * final typed references to its ConstraintLayout root and sixteen child views: four
 * AppCompatCheckBox widgets, an ImageView, three LinearLayouts and eight TextViews. Both inflate
 * overloads end in bind. bind looks the children up by ID in the order they are declared. It then
 * either builds the instance through the private constructor or throws a NullPointerException
 * naming the first ID it could not find. The fields are set once and never reassigned, so a
 * binding stays tied to the view tree it was built from.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ItemRouteStopOverBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four check boxes are held as AppCompatCheckBox, so bind's lookup requires the layout's
   * views with these IDs to be that class or a subclass.
   */
  @NonNull
  public final AppCompatCheckBox cbAc3;

  @NonNull
  public final AppCompatCheckBox cbChademo;

  @NonNull
  public final AppCompatCheckBox cbDcCombo;

  @NonNull
  public final AppCompatCheckBox cbSlow;

  @NonNull
  public final ImageView ivCollapseStopOver;

  @NonNull
  public final LinearLayout llChargerInfo;

  @NonNull
  public final LinearLayout llChargingAfter;

  @NonNull
  public final LinearLayout llChargingBefore;

  @NonNull
  public final TextView tvBatteryPercentAfter;

  @NonNull
  public final TextView tvBatteryPercentBefore;

  @NonNull
  public final TextView tvChargingTime;

  @NonNull
  public final TextView tvDistanceAfter;

  @NonNull
  public final TextView tvOpeningHours;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPointAddress;

  @NonNull
  public final TextView tvStopOverName;

  /**
   * Private, so instances come only from bind, and only once every one of the sixteen lookups has
   * returned a view.
   */
  private ItemRouteStopOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbAc3, @NonNull AppCompatCheckBox cbChademo,
      @NonNull AppCompatCheckBox cbDcCombo, @NonNull AppCompatCheckBox cbSlow,
      @NonNull ImageView ivCollapseStopOver, @NonNull LinearLayout llChargerInfo,
      @NonNull LinearLayout llChargingAfter, @NonNull LinearLayout llChargingBefore,
      @NonNull TextView tvBatteryPercentAfter, @NonNull TextView tvBatteryPercentBefore,
      @NonNull TextView tvChargingTime, @NonNull TextView tvDistanceAfter,
      @NonNull TextView tvOpeningHours, @NonNull TextView tvOperator,
      @NonNull TextView tvPointAddress, @NonNull TextView tvStopOverName) {
    this.rootView = rootView;
    this.cbAc3 = cbAc3;
    this.cbChademo = cbChademo;
    this.cbDcCombo = cbDcCombo;
    this.cbSlow = cbSlow;
    this.ivCollapseStopOver = ivCollapseStopOver;
    this.llChargerInfo = llChargerInfo;
    this.llChargingAfter = llChargingAfter;
    this.llChargingBefore = llChargingBefore;
    this.tvBatteryPercentAfter = tvBatteryPercentAfter;
    this.tvBatteryPercentBefore = tvBatteryPercentBefore;
    this.tvChargingTime = tvChargingTime;
    this.tvDistanceAfter = tvDistanceAfter;
    this.tvOpeningHours = tvOpeningHours;
    this.tvOperator = tvOperator;
    this.tvPointAddress = tvPointAddress;
    this.tvStopOverName = tvStopOverName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteStopOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned root has no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteStopOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent, when given, only lets it build
    // LayoutParams for the root, and attaching happens below.
    View root = inflater.inflate(R.layout.item_route_stop_over, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteStopOverBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Breaking out of this labelled block is the only way to reach the error path; each step
    // assigns id before its search, so after a break id holds the ID that returned null.
    missingId: {
      id = R.id.cbAc3;
      // findChildViewById searches beneath rootView, not rootView itself; a match of another class
      // fails the cast here with ClassCastException instead of breaking.
      AppCompatCheckBox cbAc3 = ViewBindings.findChildViewById(rootView, id);
      if (cbAc3 == null) {
        break missingId;
      }

      id = R.id.cbChademo;
      AppCompatCheckBox cbChademo = ViewBindings.findChildViewById(rootView, id);
      if (cbChademo == null) {
        break missingId;
      }

      id = R.id.cbDcCombo;
      AppCompatCheckBox cbDcCombo = ViewBindings.findChildViewById(rootView, id);
      if (cbDcCombo == null) {
        break missingId;
      }

      id = R.id.cbSlow;
      AppCompatCheckBox cbSlow = ViewBindings.findChildViewById(rootView, id);
      if (cbSlow == null) {
        break missingId;
      }

      id = R.id.ivCollapseStopOver;
      ImageView ivCollapseStopOver = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseStopOver == null) {
        break missingId;
      }

      id = R.id.llChargerInfo;
      LinearLayout llChargerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llChargerInfo == null) {
        break missingId;
      }

      id = R.id.llChargingAfter;
      LinearLayout llChargingAfter = ViewBindings.findChildViewById(rootView, id);
      if (llChargingAfter == null) {
        break missingId;
      }

      id = R.id.llChargingBefore;
      LinearLayout llChargingBefore = ViewBindings.findChildViewById(rootView, id);
      if (llChargingBefore == null) {
        break missingId;
      }

      id = R.id.tvBatteryPercentAfter;
      TextView tvBatteryPercentAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercentAfter == null) {
        break missingId;
      }

      id = R.id.tvBatteryPercentBefore;
      TextView tvBatteryPercentBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercentBefore == null) {
        break missingId;
      }

      id = R.id.tvChargingTime;
      TextView tvChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTime == null) {
        break missingId;
      }

      id = R.id.tvDistanceAfter;
      TextView tvDistanceAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceAfter == null) {
        break missingId;
      }

      id = R.id.tvOpeningHours;
      TextView tvOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHours == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tvPointAddress;
      TextView tvPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAddress == null) {
        break missingId;
      }

      id = R.id.tvStopOverName;
      TextView tvStopOverName = ViewBindings.findChildViewById(rootView, id);
      if (tvStopOverName == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a root that is not a ConstraintLayout passes
      // every child check and only then fails with ClassCastException.
      return new ItemRouteStopOverBinding((ConstraintLayout) rootView, cbAc3, cbChademo, cbDcCombo,
          cbSlow, ivCollapseStopOver, llChargerInfo, llChargingAfter, llChargingBefore,
          tvBatteryPercentAfter, tvBatteryPercentBefore, tvChargingTime, tvDistanceAfter,
          tvOpeningHours, tvOperator, tvPointAddress, tvStopOverName);
    }
    // Only one ID is ever reported: if cbSlow and tvOperator are both missing, cbSlow is checked
    // fourth and tvOperator fourteenth, so the break happens at cbSlow and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // The name from getResourceName is appended as it is, so the message carries the full
    // package-qualified resource name rather than the bare field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

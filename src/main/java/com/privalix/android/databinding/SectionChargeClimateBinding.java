/*
 * Inflates the section_charge_climate layout, or wraps a tree inflated elsewhere, and exposes its
 * LinearLayout root and four named child views as final fields. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and builds the object only when all four
 * are found. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class SectionChargeClimateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBatterySetting;

  @NonNull
  public final LinearLayout llCCS1Climate;

  @NonNull
  public final LinearLayout llChargeManage;

  @NonNull
  public final TextView tvSectionName;

  /**
   * Private, so bind is the only way to build an instance, and each field is non-null once
   * construction ends.
   */
  private SectionChargeClimateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBatterySetting, @NonNull LinearLayout llCCS1Climate,
      @NonNull LinearLayout llChargeManage, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.llBatterySetting = llBatterySetting;
    this.llCCS1Climate = llCCS1Climate;
    this.llChargeManage = llChargeManage;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionChargeClimateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionChargeClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; attaching happens by hand below. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.section_charge_climate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionChargeClimateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.llBatterySetting;
      LinearLayout llBatterySetting = ViewBindings.findChildViewById(rootView, id);
      if (llBatterySetting == null) {
        break missingId;
      }

      // The order of lookups decides the message: if llCCS1Climate and tvSectionName are both
      // missing, the exception names llCCS1Climate.
      id = R.id.llCCS1Climate;
      LinearLayout llCCS1Climate = ViewBindings.findChildViewById(rootView, id);
      if (llCCS1Climate == null) {
        break missingId;
      }

      id = R.id.llChargeManage;
      LinearLayout llChargeManage = ViewBindings.findChildViewById(rootView, id);
      if (llChargeManage == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // four children were found.
      return new SectionChargeClimateBinding((LinearLayout) rootView, llBatterySetting,
          llCCS1Climate, llChargeManage, tvSectionName);
    }
    // The id becomes a readable name for the message, such as
    // "com.privalix.android:id/llChargeManage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

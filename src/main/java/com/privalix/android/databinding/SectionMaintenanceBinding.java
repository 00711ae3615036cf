/*
 * Gives typed access to the views of the section_maintenance layout: three LinearLayout rows and a
 * section title. Both inflate overloads end in bind, which checks that all four child views exist
 * before building an instance. A caller holding an already inflated tree can call bind directly,
 * and the root passed there is what getRoot later returns.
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

public final class SectionMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRepair;

  @NonNull
  public final LinearLayout llTripHistory;

  @NonNull
  public final LinearLayout llVehicleStatus;

  @NonNull
  public final TextView tvSectionName;

  private SectionMaintenanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRepair,
      @NonNull LinearLayout llTripHistory, @NonNull LinearLayout llVehicleStatus,
      @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.llRepair = llRepair;
    this.llTripHistory = llTripHistory;
    this.llVehicleStatus = llVehicleStatus;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionMaintenanceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // The lookups run in a fixed order and stop at the first failure. For example, if
    // llTripHistory and tvSectionName are both missing, id still equals R.id.llTripHistory when
    // the block is left, so only that view is reported.
    missingId: {
      id = R.id.llRepair;
      LinearLayout llRepair = ViewBindings.findChildViewById(rootView, id);
      if (llRepair == null) {
        break missingId;
      }

      id = R.id.llTripHistory;
      LinearLayout llTripHistory = ViewBindings.findChildViewById(rootView, id);
      if (llTripHistory == null) {
        break missingId;
      }

      id = R.id.llVehicleStatus;
      LinearLayout llVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleStatus == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups succeed.
      return new SectionMaintenanceBinding((LinearLayout) rootView, llRepair, llTripHistory,
          llVehicleStatus, tvSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID into its full name, for example
    // com.privalix.android:id/llRepair. The message then names the view rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

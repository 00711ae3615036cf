/*
 * Turns an inflated section_vehicle_info layout into a holder of typed view references: a
 * RelativeLayout root, seven LinearLayout rows and one section-name TextView. Both inflate
 * overloads build the view tree and then pass its root to bind, and callers that already have a
 * root can call bind directly. bind looks up each child id in a fixed order and builds the holder
 * only after all eight lookups succeed, so no field of a constructed instance is null. If a child
 * is absent, binding stops with a NullPointerException that names the first missing id.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class SectionVehicleInfoBinding implements ViewBinding {
  /**
   * Held privately as a RelativeLayout so that getRoot can return the narrower type than the View
   * the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout eGuideLayout;

  @NonNull
  public final LinearLayout happyCareLayout;

  @NonNull
  public final LinearLayout infoSharerLayout;

  @NonNull
  public final LinearLayout manualLayout;

  @NonNull
  public final LinearLayout pinSetLayout;

  @NonNull
  public final LinearLayout vehicleInfoLayout;

  @NonNull
  public final LinearLayout vehicleShareLayout;

  @NonNull
  public final TextView sectionNameText;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private SectionVehicleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout eGuideLayout, @NonNull LinearLayout happyCareLayout,
      @NonNull LinearLayout infoSharerLayout, @NonNull LinearLayout manualLayout,
      @NonNull LinearLayout pinSetLayout, @NonNull LinearLayout vehicleInfoLayout,
      @NonNull LinearLayout vehicleShareLayout, @NonNull TextView sectionNameText) {
    this.rootView = rootView;
    this.eGuideLayout = eGuideLayout;
    this.happyCareLayout = happyCareLayout;
    this.infoSharerLayout = infoSharerLayout;
    this.manualLayout = manualLayout;
    this.pinSetLayout = pinSetLayout;
    this.vehicleInfoLayout = vehicleInfoLayout;
    this.vehicleShareLayout = vehicleShareLayout;
    this.sectionNameText = sectionNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with attach set to true returns the
    // parent instead of the new root, and bind needs the new root; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.section_vehicle_info, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionVehicleInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the missing view's id. Lookups after it are
    // skipped, so only the first absent view is reported.
    missingId: {
      id = R.id.llEGuide;
      LinearLayout eGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (eGuideLayout == null) {
        break missingId;
      }

      id = R.id.llHappyCare;
      LinearLayout happyCareLayout = ViewBindings.findChildViewById(rootView, id);
      if (happyCareLayout == null) {
        break missingId;
      }

      id = R.id.llInfoSharer;
      LinearLayout infoSharerLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoSharerLayout == null) {
        break missingId;
      }

      id = R.id.llManual;
      LinearLayout manualLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualLayout == null) {
        break missingId;
      }

      id = R.id.llPinSet;
      LinearLayout pinSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinSetLayout == null) {
        break missingId;
      }

      id = R.id.llVehicleInfo;
      LinearLayout vehicleInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoLayout == null) {
        break missingId;
      }

      id = R.id.llVehicleShare;
      LinearLayout vehicleShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleShareLayout == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView sectionNameText = ViewBindings.findChildViewById(rootView, id);
      if (sectionNameText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root fails
      // here with a ClassCastException.
      return new SectionVehicleInfoBinding((RelativeLayout) rootView, eGuideLayout, happyCareLayout,
          infoSharerLayout, manualLayout, pinSetLayout, vehicleInfoLayout, vehicleShareLayout,
          sectionNameText);
    }
    // Example: if llHappyCare is absent, id holds R.id.llHappyCare, getResourceName returns a
    // package:id/llHappyCare style name, and the exception message ends in id/llHappyCare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the fragment_vehicle_aurora1 layout into an object whose final fields hold its twelve
 * required child views, eight of them wrapped in the binding classes of included sub-layouts.
 * Either inflate overload inflates the layout and hands the root to bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves each ID in a fixed sequence and calls the
 * private constructor only once every child is found, so a returned instance never has an unset
 * field. If any ID is absent it throws instead, naming the first one missing.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentVehicleAurora1Binding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; bind casts the root view to this type, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields typed as a Binding class hold the binding of an included sub-layout rather than a view,
   * so that include's own children are reached through this object.
   */
  @NonNull
  public final LayoutVehicleAutonomyBinding autonomyLayout;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final RecyclerView rvRemote;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SectionCouponBinding sectionCoupon;

  @NonNull
  public final SectionDigitalKeyBinding sectionDigitalKey;

  @NonNull
  public final SectionMaintenanceBinding sectionMaintenance;

  @NonNull
  public final SectionVehicleUnavailableBinding sectionUnavailable;

  @NonNull
  public final SectionVehicleInfoBinding sectionVehicleInfo;

  @NonNull
  public final LayoutTitleVehicleBinding titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LayoutVehicleUpdatedBinding updateInfoLayout;

  /**
   * Reachable only through bind, which passes every argument positionally in field order.
   */
  private FragmentVehicleAurora1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutVehicleAutonomyBinding autonomyLayout, @NonNull ImageView ivCarImage,
      @NonNull RecyclerView rvRemote, @NonNull ScrollView scrollView,
      @NonNull SectionCouponBinding sectionCoupon,
      @NonNull SectionDigitalKeyBinding sectionDigitalKey,
      @NonNull SectionMaintenanceBinding sectionMaintenance,
      @NonNull SectionVehicleUnavailableBinding sectionUnavailable,
      @NonNull SectionVehicleInfoBinding sectionVehicleInfo,
      @NonNull LayoutTitleVehicleBinding titleLayout, @NonNull RelativeLayout topLayout,
      @NonNull LayoutVehicleUpdatedBinding updateInfoLayout) {
    this.rootView = rootView;
    this.autonomyLayout = autonomyLayout;
    this.ivCarImage = ivCarImage;
    this.rvRemote = rvRemote;
    this.scrollView = scrollView;
    this.sectionCoupon = sectionCoupon;
    this.sectionDigitalKey = sectionDigitalKey;
    this.sectionMaintenance = sectionMaintenance;
    this.sectionUnavailable = sectionUnavailable;
    this.sectionVehicleInfo = sectionVehicleInfo;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.updateInfoLayout = updateInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleAurora1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached; the
    // caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleAurora1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is always false here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_vehicle_aurora1, parent, false);
    // When attachToParent is true, parent.addView runs on the given parent, so that case needs a
    // non-null parent even though the parameter is @Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so a missing child throws after the root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleAurora1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // A labeled block rather than a loop: each failed lookup jumps past the return to the error
    // code, with id still holding the ID just sought.
    missingId: {
      id = R.id.autonomyLayout;
      View autonomyLayout = ViewBindings.findChildViewById(rootView, id);
      if (autonomyLayout == null) {
        break missingId;
      }
      // The include's root goes to its own binding class before the next lookup, so its children
      // are resolved as part of this bind.
      LayoutVehicleAutonomyBinding binding_autonomyLayout = LayoutVehicleAutonomyBinding.bind(autonomyLayout);

      id = R.id.ivCarImage;
      // The result is assigned to an ImageView, so a view found under this ID with another type
      // fails with a ClassCastException rather than returning null.
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.rvRemote;
      RecyclerView rvRemote = ViewBindings.findChildViewById(rootView, id);
      if (rvRemote == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sectionCoupon;
      View sectionCoupon = ViewBindings.findChildViewById(rootView, id);
      if (sectionCoupon == null) {
        break missingId;
      }
      SectionCouponBinding binding_sectionCoupon = SectionCouponBinding.bind(sectionCoupon);

      id = R.id.sectionDigitalKey;
      View sectionDigitalKey = ViewBindings.findChildViewById(rootView, id);
      if (sectionDigitalKey == null) {
        break missingId;
      }
      SectionDigitalKeyBinding binding_sectionDigitalKey = SectionDigitalKeyBinding.bind(sectionDigitalKey);

      id = R.id.sectionMaintenance;
      View sectionMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (sectionMaintenance == null) {
        break missingId;
      }
      SectionMaintenanceBinding binding_sectionMaintenance = SectionMaintenanceBinding.bind(sectionMaintenance);

      id = R.id.sectionUnavailable;
      View sectionUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (sectionUnavailable == null) {
        break missingId;
      }
      SectionVehicleUnavailableBinding binding_sectionUnavailable = SectionVehicleUnavailableBinding.bind(sectionUnavailable);

      id = R.id.sectionVehicleInfo;
      View sectionVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (sectionVehicleInfo == null) {
        break missingId;
      }
      SectionVehicleInfoBinding binding_sectionVehicleInfo = SectionVehicleInfoBinding.bind(sectionVehicleInfo);

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleVehicleBinding binding_titleLayout = LayoutTitleVehicleBinding.bind(titleLayout);

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.updateInfoLayout;
      View updateInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoLayout == null) {
        break missingId;
      }
      LayoutVehicleUpdatedBinding binding_updateInfoLayout = LayoutVehicleUpdatedBinding.bind(updateInfoLayout);

      // Reached only after all twelve lookups succeed; the cast fails with a ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new FragmentVehicleAurora1Binding((ConstraintLayout) rootView, binding_autonomyLayout,
          ivCarImage, rvRemote, scrollView, binding_sectionCoupon, binding_sectionDigitalKey,
          binding_sectionMaintenance, binding_sectionUnavailable, binding_sectionVehicleInfo,
          binding_titleLayout, topLayout, binding_updateInfoLayout);
    }
    // The numeric ID becomes a resource name of the form package:id/entry, so a missing ivCarImage
    // yields a message ending in id/ivCarImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

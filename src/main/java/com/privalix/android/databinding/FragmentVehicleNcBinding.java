/*
 * Binds the views of the fragment_vehicle_nc layout to typed fields, using the same pattern as
 * FragmentVehicleCcs1EvBinding but with fewer children. inflate produces the layout root and
 * passes it to bind. bind resolves eleven children by id in a fixed order, wraps the five included
 * layouts (four sections and the title) in their own bindings, and constructs an instance only
 * when every child is found. The first missing id aborts binding with a NullPointerException that
 * names it.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentVehicleNcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carImage;

  /**
   * Bound from the id llInfoAndRemote; repairLayout is likewise bound from llRepair, so the field
   * names differ from the ids.
   */
  @NonNull
  public final LinearLayout infoAndRemoteLayout;

  @NonNull
  public final LinearLayout repairLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SectionCouponBinding sectionCoupon;

  @NonNull
  public final SectionInCarPaymentBinding sectionInCarPayment;

  @NonNull
  public final SectionVehicleUnavailableBinding sectionUnavailable;

  @NonNull
  public final SectionVehicleInfoBinding sectionVehicleInfo;

  @NonNull
  public final LayoutTitleVehicleBinding titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvSectionName;

  /**
   * Private, and bind is its only caller, so every field of an instance is non-null.
   */
  private FragmentVehicleNcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView carImage,
      @NonNull LinearLayout infoAndRemoteLayout, @NonNull LinearLayout repairLayout,
      @NonNull ScrollView scrollView, @NonNull SectionCouponBinding sectionCoupon,
      @NonNull SectionInCarPaymentBinding sectionInCarPayment,
      @NonNull SectionVehicleUnavailableBinding sectionUnavailable,
      @NonNull SectionVehicleInfoBinding sectionVehicleInfo,
      @NonNull LayoutTitleVehicleBinding titleLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.infoAndRemoteLayout = infoAndRemoteLayout;
    this.repairLayout = repairLayout;
    this.scrollView = scrollView;
    this.sectionCoupon = sectionCoupon;
    this.sectionInCarPayment = sectionInCarPayment;
    this.sectionUnavailable = sectionUnavailable;
    this.sectionVehicleInfo = sectionVehicleInfo;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleNcBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleNcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so that the layout root, not the parent, is returned.
    // Attachment is done explicitly below and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_vehicle_nc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleNcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed. The success path returns
    // from inside the block and never reaches the code after it.
    missingId: {
      id = R.id.ivCarImage;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.llInfoAndRemote;
      LinearLayout infoAndRemoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoAndRemoteLayout == null) {
        break missingId;
      }

      id = R.id.llRepair;
      LinearLayout repairLayout = ViewBindings.findChildViewById(rootView, id);
      if (repairLayout == null) {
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
      // The section's own bind resolves that section's children and throws its own error if any of
      // them is missing.
      SectionCouponBinding binding_sectionCoupon = SectionCouponBinding.bind(sectionCoupon);

      id = R.id.sectionInCarPayment;
      View sectionInCarPayment = ViewBindings.findChildViewById(rootView, id);
      if (sectionInCarPayment == null) {
        break missingId;
      }
      SectionInCarPaymentBinding binding_sectionInCarPayment = SectionInCarPaymentBinding.bind(sectionInCarPayment);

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

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // Reached once all eleven lookups have succeeded. The section and title arguments are the
      // wrapped bindings, not the raw views.
      return new FragmentVehicleNcBinding((ConstraintLayout) rootView, carImage, infoAndRemoteLayout,
          repairLayout, scrollView, binding_sectionCoupon, binding_sectionInCarPayment,
          binding_sectionUnavailable, binding_sectionVehicleInfo, binding_titleLayout, topLayout,
          tvSectionName);
    }
    // For example, if llRepair is absent, the lookups stop there with id equal to R.id.llRepair,
    // and the message names package:id/llRepair. Any ids missing later in the order are not
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_vehicle_ccs1_ev layout to typed fields so callers can reach them
 * without repeated id lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind resolves each required child by id in a fixed order, wraps each included sub-layout
 * in its own binding object, and passes everything to the private constructor. If any child is not
 * found, binding stops with a NullPointerException naming the first missing id, so an instance
 * exists only once every reference has been resolved.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * Instances are immutable holders: every field is final and is set once in the constructor, and
 * only bind calls the constructor.
 */
public final class FragmentVehicleCcs1EvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout autonomyLayout;

  @NonNull
  public final ImageView carImage;

  /**
   * Resolved from the id ivCloseCCS1RemotePage. Field names here do not always match layout ids,
   * so check bind before renaming anything in the layout.
   */
  @NonNull
  public final ImageView closeRemotePage;

  @NonNull
  public final ImageView plugState;

  @NonNull
  public final ImageView rangeTitleInfo;

  @NonNull
  public final LinearLayout autonomyDistance;

  @NonNull
  public final ProgressBar batteryProgress;

  /**
   * Holds the binding of an included layout rather than a raw View; that layout's own bind has
   * already resolved its children.
   */
  @NonNull
  public final LayoutCcs1RemoteConnectingBinding remoteConnecting;

  @NonNull
  public final LayoutCcs1RemoteFailBinding remoteFail;

  @NonNull
  public final LayoutCcs1RemoteSetupBinding remoteSetup;

  @NonNull
  public final RelativeLayout plugInfo;

  /**
   * Comes from the id rlRangeTitleInfo, while rangeTitleInfo is the ImageView with the id
   * ivRangeTitleInfo; the two names are easy to mix up.
   */
  @NonNull
  public final RelativeLayout rangeTitleLayout;

  @NonNull
  public final RelativeLayout rangeTooltip;

  @NonNull
  public final RelativeLayout remoteContainer;

  @NonNull
  public final RelativeLayout remoteContainerTitle;

  @NonNull
  public final RecyclerView remoteList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SectionChargeClimateBinding sectionChargeClimate;

  @NonNull
  public final SectionCouponBinding sectionCoupon;

  @NonNull
  public final SectionInCarPaymentBinding sectionInCarPayment;

  @NonNull
  public final SectionMaintenanceBinding sectionMaintenance;

  /**
   * Typed as SectionVehicleUnavailableBinding, although both the field and the id are called
   * sectionUnavailable.
   */
  @NonNull
  public final SectionVehicleUnavailableBinding sectionUnavailable;

  @NonNull
  public final SectionVehicleInfoBinding sectionVehicleInfo;

  @NonNull
  public final LayoutTitleVehicleBinding titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvBatteryRemaining;

  @NonNull
  public final TextView tvPlugState;

  @NonNull
  public final TextView tvRangeTitle;

  @NonNull
  public final TextView tvRangeUnit;

  @NonNull
  public final TextView tvRangeValue;

  @NonNull
  public final LayoutVehicleUpdatedBinding updateInfoLayout;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes only non-null
   * arguments. Many parameters share a type (six RelativeLayouts, five TextViews), so arguments
   * swapped in the bind call would still compile but would wire the wrong view to a field.
   */
  private FragmentVehicleCcs1EvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autonomyLayout, @NonNull ImageView carImage,
      @NonNull ImageView closeRemotePage, @NonNull ImageView plugState,
      @NonNull ImageView rangeTitleInfo, @NonNull LinearLayout autonomyDistance,
      @NonNull ProgressBar batteryProgress,
      @NonNull LayoutCcs1RemoteConnectingBinding remoteConnecting,
      @NonNull LayoutCcs1RemoteFailBinding remoteFail,
      @NonNull LayoutCcs1RemoteSetupBinding remoteSetup, @NonNull RelativeLayout plugInfo,
      @NonNull RelativeLayout rangeTitleLayout, @NonNull RelativeLayout rangeTooltip,
      @NonNull RelativeLayout remoteContainer, @NonNull RelativeLayout remoteContainerTitle,
      @NonNull RecyclerView remoteList, @NonNull ScrollView scrollView,
      @NonNull SectionChargeClimateBinding sectionChargeClimate,
      @NonNull SectionCouponBinding sectionCoupon,
      @NonNull SectionInCarPaymentBinding sectionInCarPayment,
      @NonNull SectionMaintenanceBinding sectionMaintenance,
      @NonNull SectionVehicleUnavailableBinding sectionUnavailable,
      @NonNull SectionVehicleInfoBinding sectionVehicleInfo,
      @NonNull LayoutTitleVehicleBinding titleLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvBatteryRemaining, @NonNull TextView tvPlugState,
      @NonNull TextView tvRangeTitle, @NonNull TextView tvRangeUnit,
      @NonNull TextView tvRangeValue, @NonNull LayoutVehicleUpdatedBinding updateInfoLayout) {
    this.rootView = rootView;
    this.autonomyLayout = autonomyLayout;
    this.carImage = carImage;
    this.closeRemotePage = closeRemotePage;
    this.plugState = plugState;
    this.rangeTitleInfo = rangeTitleInfo;
    this.autonomyDistance = autonomyDistance;
    this.batteryProgress = batteryProgress;
    this.remoteConnecting = remoteConnecting;
    this.remoteFail = remoteFail;
    this.remoteSetup = remoteSetup;
    this.plugInfo = plugInfo;
    this.rangeTitleLayout = rangeTitleLayout;
    this.rangeTooltip = rangeTooltip;
    this.remoteContainer = remoteContainer;
    this.remoteContainerTitle = remoteContainerTitle;
    this.remoteList = remoteList;
    this.scrollView = scrollView;
    this.sectionChargeClimate = sectionChargeClimate;
    this.sectionCoupon = sectionCoupon;
    this.sectionInCarPayment = sectionInCarPayment;
    this.sectionMaintenance = sectionMaintenance;
    this.sectionUnavailable = sectionUnavailable;
    this.sectionVehicleInfo = sectionVehicleInfo;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.tvBatteryRemaining = tvBatteryRemaining;
    this.tvPlugState = tvPlugState;
    this.tvRangeTitle = tvRangeTitle;
    this.tvRangeUnit = tvRangeUnit;
    this.tvRangeValue = tvRangeValue;
    this.updateInfoLayout = updateInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleCcs1EvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleCcs1EvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so inflate returns the layout's own root rather than
    // the parent. The parent is still used to build matching layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_vehicle_ccs1_ev, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. Attachment happens
    // before bind, so if bind then fails, the view has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleCcs1EvBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failure a single exit. Any break jumps to the error path below
    // with id still holding the id just looked up, while the success path returns from inside the
    // block.
    missingId: {
      id = R.id.autonomyLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id. A view with the right id but the wrong class throws
      // ClassCastException at this assignment instead of producing the missing-view error.
      ConstraintLayout autonomyLayout = ViewBindings.findChildViewById(rootView, id);
      if (autonomyLayout == null) {
        break missingId;
      }

      id = R.id.ivCarImage;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.ivCloseCCS1RemotePage;
      ImageView closeRemotePage = ViewBindings.findChildViewById(rootView, id);
      if (closeRemotePage == null) {
        break missingId;
      }

      id = R.id.ivPlugState;
      ImageView plugState = ViewBindings.findChildViewById(rootView, id);
      if (plugState == null) {
        break missingId;
      }

      id = R.id.ivRangeTitleInfo;
      ImageView rangeTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (rangeTitleInfo == null) {
        break missingId;
      }

      id = R.id.llAutonomyDistance;
      LinearLayout autonomyDistance = ViewBindings.findChildViewById(rootView, id);
      if (autonomyDistance == null) {
        break missingId;
      }

      id = R.id.progressBattery;
      ProgressBar batteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.remoteConnecting;
      View remoteConnecting = ViewBindings.findChildViewById(rootView, id);
      if (remoteConnecting == null) {
        break missingId;
      }
      // Delegates to the included layout's own binding, which does its own lookups. A child
      // missing inside that layout is reported by that bind, and its id is never stored in id
      // here.
      LayoutCcs1RemoteConnectingBinding binding_remoteConnecting = LayoutCcs1RemoteConnectingBinding.bind(remoteConnecting);

      id = R.id.remoteFail;
      View remoteFail = ViewBindings.findChildViewById(rootView, id);
      if (remoteFail == null) {
        break missingId;
      }
      LayoutCcs1RemoteFailBinding binding_remoteFail = LayoutCcs1RemoteFailBinding.bind(remoteFail);

      id = R.id.remoteSetup;
      View remoteSetup = ViewBindings.findChildViewById(rootView, id);
      if (remoteSetup == null) {
        break missingId;
      }
      LayoutCcs1RemoteSetupBinding binding_remoteSetup = LayoutCcs1RemoteSetupBinding.bind(remoteSetup);

      id = R.id.rlPlugInfo;
      RelativeLayout plugInfo = ViewBindings.findChildViewById(rootView, id);
      if (plugInfo == null) {
        break missingId;
      }

      id = R.id.rlRangeTitleInfo;
      RelativeLayout rangeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangeTitleLayout == null) {
        break missingId;
      }

      id = R.id.rlRangeTooltip;
      RelativeLayout rangeTooltip = ViewBindings.findChildViewById(rootView, id);
      if (rangeTooltip == null) {
        break missingId;
      }

      id = R.id.rlRemoteContainer;
      RelativeLayout remoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteContainer == null) {
        break missingId;
      }

      id = R.id.rlRemoteContainerTitle;
      RelativeLayout remoteContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteContainerTitle == null) {
        break missingId;
      }

      id = R.id.rvRemote;
      RecyclerView remoteList = ViewBindings.findChildViewById(rootView, id);
      if (remoteList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sectionChargeClimate;
      View sectionChargeClimate = ViewBindings.findChildViewById(rootView, id);
      if (sectionChargeClimate == null) {
        break missingId;
      }
      SectionChargeClimateBinding binding_sectionChargeClimate = SectionChargeClimateBinding.bind(sectionChargeClimate);

      id = R.id.sectionCoupon;
      View sectionCoupon = ViewBindings.findChildViewById(rootView, id);
      if (sectionCoupon == null) {
        break missingId;
      }
      SectionCouponBinding binding_sectionCoupon = SectionCouponBinding.bind(sectionCoupon);

      id = R.id.sectionInCarPayment;
      View sectionInCarPayment = ViewBindings.findChildViewById(rootView, id);
      if (sectionInCarPayment == null) {
        break missingId;
      }
      SectionInCarPaymentBinding binding_sectionInCarPayment = SectionInCarPaymentBinding.bind(sectionInCarPayment);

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

      id = R.id.tvBatteryRemaining;
      TextView tvBatteryRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryRemaining == null) {
        break missingId;
      }

      id = R.id.tvPlugState;
      TextView tvPlugState = ViewBindings.findChildViewById(rootView, id);
      if (tvPlugState == null) {
        break missingId;
      }

      id = R.id.tvRangeTitle;
      TextView tvRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeTitle == null) {
        break missingId;
      }

      id = R.id.tvRangeUnit;
      TextView tvRangeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeUnit == null) {
        break missingId;
      }

      id = R.id.tvRangeValue;
      TextView tvRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeValue == null) {
        break missingId;
      }

      id = R.id.updateInfoLayout;
      View updateInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoLayout == null) {
        break missingId;
      }
      LayoutVehicleUpdatedBinding binding_updateInfoLayout = LayoutVehicleUpdatedBinding.bind(updateInfoLayout);

      // Reached only after all 31 child lookups have succeeded. The arguments for included layouts
      // are the wrapped bindings, not the raw views found above.
      return new FragmentVehicleCcs1EvBinding((ConstraintLayout) rootView, autonomyLayout, carImage,
          closeRemotePage, plugState, rangeTitleInfo, autonomyDistance, batteryProgress,
          binding_remoteConnecting, binding_remoteFail, binding_remoteSetup, plugInfo,
          rangeTitleLayout, rangeTooltip, remoteContainer, remoteContainerTitle, remoteList,
          scrollView, binding_sectionChargeClimate, binding_sectionCoupon,
          binding_sectionInCarPayment, binding_sectionMaintenance, binding_sectionUnavailable,
          binding_sectionVehicleInfo, binding_titleLayout, topLayout, tvBatteryRemaining, tvPlugState,
          tvRangeTitle, tvRangeUnit, tvRangeValue, binding_updateInfoLayout);
    }
    // Converts the numeric id back into its resource name, of the form package:id/entry, so the
    // message is readable. Only the first missing view in lookup order is reported: if both
    // ivPlugState and rvRemote were absent, the break fires at ivPlugState and rvRemote is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Joins the fixed prefix and the resource name, giving a message such as "Missing required
    // view with ID: package:id/ivPlugState".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

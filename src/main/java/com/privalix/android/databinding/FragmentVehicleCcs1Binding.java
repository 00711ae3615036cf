/*
 * Binds the fragment_vehicle_ccs1 layout: nineteen required children, eleven of them included
 * sub-layouts wrapped in their own binding classes, are resolved by ID and stored in final fields.
 * Callers go through an inflate overload, which inflates the layout and then calls bind, or call
 * bind on a root they already hold. bind walks the IDs in a fixed order and constructs the object
 * only when all are present, otherwise throwing with the first missing ID's name. Four fields
 * carry names that differ from their layout IDs, which matters when matching this code to the XML.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentVehicleCcs1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutVehicleAutonomyBinding autonomyLayout;

  @NonNull
  public final ImageView ivCarImage;

  /**
   * Same type as ivCarImage; the constructor takes both positionally, so their order in the call
   * decides which field gets which view.
   */
  @NonNull
  public final ImageView ivCloseCCS1RemotePage;

  /**
   * Filled from the view with ID llInfoAndRemote; the field name does not follow the ID.
   */
  @NonNull
  public final LinearLayout infoAndRemoteLayout;

  @NonNull
  public final LayoutCcs1RemoteConnectingBinding remoteConnecting;

  @NonNull
  public final LayoutCcs1RemoteFailBinding remoteFail;

  @NonNull
  public final LayoutCcs1RemoteSetupBinding remoteSetup;

  /**
   * Filled from rlRemoteContainer, and remoteContainerTitle below from rlRemoteContainerTitle;
   * both are RelativeLayout, as is topLayout, so the compiler cannot catch a swap in the
   * positional constructor call.
   */
  @NonNull
  public final RelativeLayout remoteContainer;

  @NonNull
  public final RelativeLayout remoteContainerTitle;

  /**
   * Filled from the RecyclerView with ID rvRemote.
   */
  @NonNull
  public final RecyclerView remoteList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SectionCouponBinding sectionCoupon;

  @NonNull
  public final SectionInCarPaymentBinding sectionInCarPayment;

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
   * Private and called only from bind; the parameters keep the layout ID names (llInfoAndRemote,
   * rlRemoteContainer, rlRemoteContainerTitle, rvRemote) and are assigned to the renamed fields.
   */
  private FragmentVehicleCcs1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutVehicleAutonomyBinding autonomyLayout, @NonNull ImageView ivCarImage,
      @NonNull ImageView ivCloseCCS1RemotePage, @NonNull LinearLayout llInfoAndRemote,
      @NonNull LayoutCcs1RemoteConnectingBinding remoteConnecting,
      @NonNull LayoutCcs1RemoteFailBinding remoteFail,
      @NonNull LayoutCcs1RemoteSetupBinding remoteSetup, @NonNull RelativeLayout rlRemoteContainer,
      @NonNull RelativeLayout rlRemoteContainerTitle, @NonNull RecyclerView rvRemote,
      @NonNull ScrollView scrollView, @NonNull SectionCouponBinding sectionCoupon,
      @NonNull SectionInCarPaymentBinding sectionInCarPayment,
      @NonNull SectionMaintenanceBinding sectionMaintenance,
      @NonNull SectionVehicleUnavailableBinding sectionUnavailable,
      @NonNull SectionVehicleInfoBinding sectionVehicleInfo,
      @NonNull LayoutTitleVehicleBinding titleLayout, @NonNull RelativeLayout topLayout,
      @NonNull LayoutVehicleUpdatedBinding updateInfoLayout) {
    this.rootView = rootView;
    this.autonomyLayout = autonomyLayout;
    this.ivCarImage = ivCarImage;
    this.ivCloseCCS1RemotePage = ivCloseCCS1RemotePage;
    this.infoAndRemoteLayout = llInfoAndRemote;
    this.remoteConnecting = remoteConnecting;
    this.remoteFail = remoteFail;
    this.remoteSetup = remoteSetup;
    this.remoteContainer = rlRemoteContainer;
    this.remoteContainerTitle = rlRemoteContainerTitle;
    this.remoteList = rvRemote;
    this.scrollView = scrollView;
    this.sectionCoupon = sectionCoupon;
    this.sectionInCarPayment = sectionInCarPayment;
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
  public static FragmentVehicleCcs1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleCcs1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToRoot is false, so adding happens below through
    // parent.addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vehicle_ccs1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a missing child throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleCcs1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // A labeled block: each failed lookup breaks to the error code with id still set to the ID
    // being sought, and later IDs are not checked.
    missingId: {
      id = R.id.autonomyLayout;
      View autonomyLayout = ViewBindings.findChildViewById(rootView, id);
      if (autonomyLayout == null) {
        break missingId;
      }
      // Bound at once, so the include's own children are resolved before the next lookup here.
      LayoutVehicleAutonomyBinding binding_autonomyLayout = LayoutVehicleAutonomyBinding.bind(autonomyLayout);

      id = R.id.ivCarImage;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.ivCloseCCS1RemotePage;
      ImageView ivCloseCCS1RemotePage = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCCS1RemotePage == null) {
        break missingId;
      }

      id = R.id.llInfoAndRemote;
      // The lookup uses llInfoAndRemote while the local and the field use infoAndRemoteLayout;
      // renaming one side does not change the other.
      LinearLayout infoAndRemoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoAndRemoteLayout == null) {
        break missingId;
      }

      id = R.id.remoteConnecting;
      View remoteConnecting = ViewBindings.findChildViewById(rootView, id);
      if (remoteConnecting == null) {
        break missingId;
      }
      // The three Ccs1 remote includes are separate children, each needing its own ID in the
      // layout and each bound through its own class.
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
      // The layout ID rvRemote becomes remoteList in this class.
      RecyclerView remoteList = ViewBindings.findChildViewById(rootView, id);
      if (remoteList == null) {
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

      id = R.id.updateInfoLayout;
      View updateInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoLayout == null) {
        break missingId;
      }
      LayoutVehicleUpdatedBinding binding_updateInfoLayout = LayoutVehicleUpdatedBinding.bind(updateInfoLayout);

      // Arguments must stay in constructor order; the cast throws a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentVehicleCcs1Binding((ConstraintLayout) rootView, binding_autonomyLayout,
          ivCarImage, ivCloseCCS1RemotePage, infoAndRemoteLayout, binding_remoteConnecting,
          binding_remoteFail, binding_remoteSetup, remoteContainer, remoteContainerTitle, remoteList,
          scrollView, binding_sectionCoupon, binding_sectionInCarPayment, binding_sectionMaintenance,
          binding_sectionUnavailable, binding_sectionVehicleInfo, binding_titleLayout, topLayout,
          binding_updateInfoLayout);
    }
    // getResourceName yields a package:id/entry name, so a missing rlRemoteContainer produces a
    // message ending in id/rlRemoteContainer: the layout ID, not the field name remoteContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_car_sharing layout, whose root is a ConstraintLayout, to typed
 * fields. inflate builds the view tree and always hands it to bind. bind checks each required
 * child by id, in a fixed order, and converts two included layouts into their own binding objects.
 * The private constructor then stores every reference, so a finished binding never holds a null
 * field. When a child is missing, bind reports the first absent id by resource name and throws
 * instead of returning.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivityCarSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyCarImage;

  @NonNull
  public final ImageView ivShareNew;

  @NonNull
  public final ImageView ivShareNewArrow;

  @NonNull
  public final LinearLayout llShareNew;

  @NonNull
  public final RelativeLayout rlMyCarInfo;

  /**
   * Typed as a binding rather than a view: bind wraps the included view found under this id with
   * ItemCarSharedToMeBinding.bind before storing it.
   */
  @NonNull
  public final ItemCarSharedToMeBinding rlMySharingInfo;

  @NonNull
  public final RelativeLayout rlShareNew;

  @NonNull
  public final RelativeLayout rlSharedToMe;

  /**
   * bind only finds the two RecyclerViews; nothing in this class attaches an adapter or layout
   * manager, so the caller must do that before they show items.
   */
  @NonNull
  public final RecyclerView rvAcceptedList;

  @NonNull
  public final RecyclerView rvSharedList;

  @NonNull
  public final ScrollView scrollOwner;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView tvMyCarName;

  @NonNull
  public final TextView tvMyCarPlateNo;

  @NonNull
  public final TextView tvMyCarType;

  @NonNull
  public final TextView tvShareToMeStop;

  @NonNull
  public final TextView tvSharedToMeInfo;

  @NonNull
  public final TextView tvSharingListOrInfo;

  /**
   * Private so that the only way to obtain an instance is through bind, after all 18 lookups have
   * succeeded.
   */
  private ActivityCarSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMyCarImage, @NonNull ImageView ivShareNew,
      @NonNull ImageView ivShareNewArrow, @NonNull LinearLayout llShareNew,
      @NonNull RelativeLayout rlMyCarInfo, @NonNull ItemCarSharedToMeBinding rlMySharingInfo,
      @NonNull RelativeLayout rlShareNew, @NonNull RelativeLayout rlSharedToMe,
      @NonNull RecyclerView rvAcceptedList, @NonNull RecyclerView rvSharedList,
      @NonNull ScrollView scrollOwner, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView tvMyCarName, @NonNull TextView tvMyCarPlateNo,
      @NonNull TextView tvMyCarType, @NonNull TextView tvShareToMeStop,
      @NonNull TextView tvSharedToMeInfo, @NonNull TextView tvSharingListOrInfo) {
    this.rootView = rootView;
    this.ivMyCarImage = ivMyCarImage;
    this.ivShareNew = ivShareNew;
    this.ivShareNewArrow = ivShareNewArrow;
    this.llShareNew = llShareNew;
    this.rlMyCarInfo = rlMyCarInfo;
    this.rlMySharingInfo = rlMySharingInfo;
    this.rlShareNew = rlShareNew;
    this.rlSharedToMe = rlSharedToMe;
    this.rvAcceptedList = rvAcceptedList;
    this.rvSharedList = rvSharedList;
    this.scrollOwner = scrollOwner;
    this.titleLayout = titleLayout;
    this.tvMyCarName = tvMyCarName;
    this.tvMyCarPlateNo = tvMyCarPlateNo;
    this.tvMyCarType = tvMyCarType;
    this.tvShareToMeStop = tvShareToMeStop;
    this.tvSharedToMeInfo = tvSharedToMeInfo;
    this.tvSharingListOrInfo = tvSharingListOrInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument inflate with no parent and no attaching, so the
   * returned root has no container layout params.
   */
  @NonNull
  public static ActivityCarSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attachToRoot stays false and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_car_sharing, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, whether from inflate or from an activity's
   * content view.
   */
  @NonNull
  public static ActivityCarSharingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id about to be checked, so the code after the block can name the first
    // view not found.
    missingId: {
      // Checks run in field order. If both rvSharedList and tvMyCarName were missing, the break at
      // rvSharedList leaves id equal to R.id.rvSharedList, and tvMyCarName is never checked.
      id = R.id.ivMyCarImage;
      ImageView ivMyCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCarImage == null) {
        break missingId;
      }

      id = R.id.ivShareNew;
      ImageView ivShareNew = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNew == null) {
        break missingId;
      }

      id = R.id.ivShareNewArrow;
      ImageView ivShareNewArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNewArrow == null) {
        break missingId;
      }

      id = R.id.llShareNew;
      LinearLayout llShareNew = ViewBindings.findChildViewById(rootView, id);
      if (llShareNew == null) {
        break missingId;
      }

      id = R.id.rlMyCarInfo;
      RelativeLayout rlMyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCarInfo == null) {
        break missingId;
      }

      id = R.id.rlMySharingInfo;
      // Kept as a plain View here because the included layout is converted to its binding class on
      // the following line.
      View rlMySharingInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMySharingInfo == null) {
        break missingId;
      }
      ItemCarSharedToMeBinding binding_rlMySharingInfo = ItemCarSharedToMeBinding.bind(rlMySharingInfo);

      id = R.id.rlShareNew;
      RelativeLayout rlShareNew = ViewBindings.findChildViewById(rootView, id);
      if (rlShareNew == null) {
        break missingId;
      }

      id = R.id.rlSharedToMe;
      RelativeLayout rlSharedToMe = ViewBindings.findChildViewById(rootView, id);
      if (rlSharedToMe == null) {
        break missingId;
      }

      id = R.id.rvAcceptedList;
      RecyclerView rvAcceptedList = ViewBindings.findChildViewById(rootView, id);
      if (rvAcceptedList == null) {
        break missingId;
      }

      id = R.id.rvSharedList;
      RecyclerView rvSharedList = ViewBindings.findChildViewById(rootView, id);
      if (rvSharedList == null) {
        break missingId;
      }

      id = R.id.scrollOwner;
      ScrollView scrollOwner = ViewBindings.findChildViewById(rootView, id);
      if (scrollOwner == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Same pattern as rlMySharingInfo: found as a View, then passed to
      // LayoutTitleCommonBinding.bind.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvMyCarName;
      TextView tvMyCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCarName == null) {
        break missingId;
      }

      id = R.id.tvMyCarPlateNo;
      TextView tvMyCarPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCarPlateNo == null) {
        break missingId;
      }

      id = R.id.tvMyCarType;
      TextView tvMyCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCarType == null) {
        break missingId;
      }

      id = R.id.tvShareToMeStop;
      TextView tvShareToMeStop = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToMeStop == null) {
        break missingId;
      }

      id = R.id.tvSharedToMeInfo;
      TextView tvSharedToMeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedToMeInfo == null) {
        break missingId;
      }

      id = R.id.tvSharingListOrInfo;
      TextView tvSharingListOrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSharingListOrInfo == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityCarSharingBinding((ConstraintLayout) rootView, ivMyCarImage, ivShareNew,
          ivShareNewArrow, llShareNew, rlMyCarInfo, binding_rlMySharingInfo, rlShareNew,
          rlSharedToMe, rvAcceptedList, rvSharedList, scrollOwner, binding_titleLayout, tvMyCarName,
          tvMyCarPlateNo, tvMyCarType, tvShareToMeStop, tvSharedToMeInfo, tvSharingListOrInfo);
    }
    // getResourceName gives the full name of the missing id, such as package:id/entry, which is
    // more useful in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout and this class must list the same required ids; a missing one always ends in this
    // exception rather than a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

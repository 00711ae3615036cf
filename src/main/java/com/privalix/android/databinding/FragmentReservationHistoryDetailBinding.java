/*
 * Exposes the fourteen child views of the reservation history detail layout as typed, final fields
 * keyed by their layout IDs. Both inflate overloads inflate that layout and pass its root to bind.
 * bind resolves every child in a fixed order and only then calls the private constructor, so an
 * instance never exists with an unresolved field. If any view is absent, bind throws instead of
 * returning and names the first missing ID.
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

public final class FragmentReservationHistoryDetailBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenterLocation;

  @NonNull
  public final LinearLayout llTopLayer;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenterName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLandlineTel;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvRepairItems;

  @NonNull
  public final TextView tvReserveNo;

  @NonNull
  public final TextView tvReserveStatus;

  @NonNull
  public final TextView tvSubmitDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Private so that instances come only from bind, after every reference has been checked as
   * non-null.
   */
  private FragmentReservationHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCenterLocation, @NonNull LinearLayout llTopLayer,
      @NonNull RelativeLayout rlBottomLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvCenterName, @NonNull TextView tvDate, @NonNull TextView tvLandlineTel,
      @NonNull TextView tvPickUp, @NonNull TextView tvRepairItems, @NonNull TextView tvReserveNo,
      @NonNull TextView tvReserveStatus, @NonNull TextView tvSubmitDate, @NonNull TextView tvTime,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivCenterLocation = ivCenterLocation;
    this.llTopLayer = llTopLayer;
    this.rlBottomLayout = rlBottomLayout;
    this.tvCancel = tvCancel;
    this.tvCenterName = tvCenterName;
    this.tvDate = tvDate;
    this.tvLandlineTel = tvLandlineTel;
    this.tvPickUp = tvPickUp;
    this.tvRepairItems = tvRepairItems;
    this.tvReserveNo = tvReserveNo;
    this.tvReserveStatus = tvReserveStatus;
    this.tvSubmitDate = tvSubmitDate;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater uses parent only to build layout parameters; whether
    // the root is added depends solely on attachToParent.
    View root = inflater.inflate(R.layout.fragment_reservation_history_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one, so after a break it
    // always holds the ID of the view that came back null.
    missingId: {
      id = R.id.ivCenterLocation;
      // The result is cast implicitly to the declared type, so a view with this ID but of another
      // class raises ClassCastException instead of taking the missing-ID path.
      ImageView ivCenterLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterLocation == null) {
        break missingId;
      }

      id = R.id.llTopLayer;
      LinearLayout llTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayer == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCenterName;
      TextView tvCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLandlineTel;
      TextView tvLandlineTel = ViewBindings.findChildViewById(rootView, id);
      if (tvLandlineTel == null) {
        break missingId;
      }

      id = R.id.tvPickUp;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tvRepairItems;
      TextView tvRepairItems = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairItems == null) {
        break missingId;
      }

      id = R.id.tvReserveNo;
      TextView tvReserveNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveNo == null) {
        break missingId;
      }

      id = R.id.tvReserveStatus;
      TextView tvReserveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmitDate;
      TextView tvSubmitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentReservationHistoryDetailBinding((ConstraintLayout) rootView, ivCenterLocation,
          llTopLayer, rlBottomLayout, tvCancel, tvCenterName, tvDate, tvLandlineTel, tvPickUp,
          tvRepairItems, tvReserveNo, tvReserveStatus, tvSubmitDate, tvTime, tvUser);
    }
    // For example, if tvCancel is absent but all earlier views exist, id still holds
    // R.id.tvCancel, and the message ends with that ID's resource name as returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the item_reservation_info layout, or wraps a view already inflated from it, and keeps
 * final typed references to its root and nine child views. Both inflate overloads end in bind.
 * bind finds each child by ID in a fixed order. It then either builds the instance through the
 * private constructor or throws, naming the first missing ID.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ItemReservationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child lookup: bind casts the root view itself into this field, so it and
   * rootView are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout idLayoutRoot;

  @NonNull
  public final View ivFirstLine;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final TextView tvCenterName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvReserveName;

  @NonNull
  public final TextView tvReserveNo;

  @NonNull
  public final TextView tvReserveStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private ItemReservationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idLayoutRoot, @NonNull View ivFirstLine,
      @NonNull LinearLayout llDateTime, @NonNull TextView tvCenterName, @NonNull TextView tvDate,
      @NonNull TextView tvPickUp, @NonNull TextView tvReserveName, @NonNull TextView tvReserveNo,
      @NonNull TextView tvReserveStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.idLayoutRoot = idLayoutRoot;
    this.ivFirstLine = ivFirstLine;
    this.llDateTime = llDateTime;
    this.tvCenterName = tvCenterName;
    this.tvDate = tvDate;
    this.tvPickUp = tvPickUp;
    this.tvReserveName = tvReserveName;
    this.tvReserveNo = tvReserveNo;
    this.tvReserveStatus = tvReserveStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and gets no LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, and attaching is done by hand below; the parent is still passed so the
    // inflater can build the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.item_reservation_info, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing
    // view, and only the failure path runs after the block.
    missingId: {
      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException before
      // any child is searched.
      ConstraintLayout idLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.ivFirstLine;
      View ivFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstLine == null) {
        break missingId;
      }

      id = R.id.llDateTime;
      // The result is cast to LinearLayout on assignment, so a view with this ID but another class
      // fails with ClassCastException rather than a break.
      LinearLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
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

      id = R.id.tvPickUp;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tvReserveName;
      TextView tvReserveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveName == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemReservationInfoBinding((ConstraintLayout) rootView, idLayoutRoot, ivFirstLine,
          llDateTime, tvCenterName, tvDate, tvPickUp, tvReserveName, tvReserveNo, tvReserveStatus,
          tvTime);
    }
    // Builds the message from the full resource name; for example, with tvDate and tvTime both
    // absent, tvDate is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

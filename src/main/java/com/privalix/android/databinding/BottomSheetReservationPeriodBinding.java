/*
 * Wraps the bottom_sheet_reservation_period layout and exposes its handle and its RecyclerView as
 * typed fields. inflate creates the tree and hands the root to bind. bind finds both children by
 * id and keeps the root for getRoot. It throws, naming the first child it cannot find.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class BottomSheetReservationPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout handle;

  @NonNull
  public final RecyclerView reserveHistory;

  private BottomSheetReservationPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout handle, @NonNull RecyclerView reserveHistory) {
    this.rootView = rootView;
    this.handle = handle;
    this.reserveHistory = reserveHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReservationPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReservationPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is added to only when attachToParent is
    // true, and then a null parent would throw.
    View root = inflater.inflate(R.layout.bottom_sheet_reservation_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReservationPeriodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // rlHandle is checked before rvReserveHistory, so a layout lacking both reports rlHandle.
    missingId: {
      id = R.id.rlHandle;
      RelativeLayout handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.rvReserveHistory;
      RecyclerView reserveHistory = ViewBindings.findChildViewById(rootView, id);
      if (reserveHistory == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new BottomSheetReservationPeriodBinding((ConstraintLayout) rootView, handle,
          reserveHistory);
    }
    // Reached only through a break, with id holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

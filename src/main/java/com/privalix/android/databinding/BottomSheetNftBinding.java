/*
 * Wraps the bottom_sheet_nft layout in a holder for its ConstraintLayout root, a RelativeLayout
 * and a RecyclerView. The inflate overloads build the views and pass the root to bind. bind
 * returns a holder only when both children are found, and throws otherwise.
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

public final class BottomSheetNftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlHandle;

  @NonNull
  public final RecyclerView rvNftList;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private BottomSheetNftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlHandle, @NonNull RecyclerView rvNftList) {
    this.rootView = rootView;
    this.rlHandle = rlHandle;
    this.rvNftList = rvNftList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here and the view is added below, so the result is always the layout
    // root. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNftBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, report its id.
    int id;
    // rlHandle is checked before rvNftList, so when both are absent, only rlHandle is reported.
    missingId: {
      id = R.id.rlHandle;
      RelativeLayout rlHandle = ViewBindings.findChildViewById(rootView, id);
      if (rlHandle == null) {
        break missingId;
      }

      id = R.id.rvNftList;
      RecyclerView rvNftList = ViewBindings.findChildViewById(rootView, id);
      if (rvNftList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new BottomSheetNftBinding((ConstraintLayout) rootView, rlHandle, rvNftList);
    }
    // A missing rvNftList yields a resource name of the form package:id/rvNftList in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_garage layout: a FrameLayout container, a RecyclerView, and
 * the shared title binding. inflate builds the tree and calls bind. bind resolves the three
 * children in a fixed order and constructs the binding only after all of them are found. Otherwise
 * it throws a NullPointerException naming the ID that failed.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivityGarageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rvMyVehicles;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  private ActivityGarageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RecyclerView rvMyVehicles,
      @NonNull LayoutTitleCommonBinding titleLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rvMyVehicles = rvMyVehicles;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarageBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root is neither attached nor given container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. Attaching happens separately, and requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_garage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarageBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // The lookups run in this order: flContainer, rvMyVehicles, titleLayout. If rvMyVehicles is
    // missing, id equals R.id.rvMyVehicles when control reaches the throw, whatever happens with
    // titleLayout.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rvMyVehicles;
      RecyclerView rvMyVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvMyVehicles == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title view is wrapped in its own binding, so callers reach its children
      // through titleLayout instead of through this class.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // even though every child lookup succeeded.
      return new ActivityGarageBinding((ConstraintLayout) rootView, flContainer, rvMyVehicles,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

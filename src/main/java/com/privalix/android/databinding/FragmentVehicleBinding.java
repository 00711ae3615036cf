/*
 * Binds the fragment_vehicle layout, whose two required FrameLayout children are looked up by ID
 * and kept in final fields. inflate creates the root and passes it to bind, which checks both IDs
 * in order and throws, naming the first one absent.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerVehicleChild;

  @NonNull
  public final FrameLayout containerVehicleList;

  private FragmentVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerVehicleChild, @NonNull FrameLayout containerVehicleList) {
    this.rootView = rootView;
    this.containerVehicleChild = containerVehicleChild;
    this.containerVehicleList = containerVehicleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching, when asked, is done by parent.addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.containerVehicleChild;
      // Checked first, so if both IDs are missing the message names containerVehicleChild.
      FrameLayout containerVehicleChild = ViewBindings.findChildViewById(rootView, id);
      if (containerVehicleChild == null) {
        break missingId;
      }

      id = R.id.containerVehicleList;
      FrameLayout containerVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (containerVehicleList == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentVehicleBinding((ConstraintLayout) rootView, containerVehicleChild,
          containerVehicleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

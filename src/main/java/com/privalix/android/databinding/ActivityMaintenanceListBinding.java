/*
 * Binds the activity_maintenance_list layout, which holds a frame container and an included title
 * bar, to typed final fields. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and hand the root to bind. bind finds each required view in a
 * fixed order and wraps the title include in its own binding. If a view is absent, bind throws
 * NullPointerException naming that view's resource.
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

public final class ActivityMaintenanceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a container that is located by id here and is given no content in this class.
   */
  @NonNull
  public final FrameLayout flDetailContainer;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  private ActivityMaintenanceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDetailContainer, @NonNull LayoutTitleCommonBinding titleLayout) {
    this.rootView = rootView;
    this.flDetailContainer = flDetailContainer;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly after
    // inflation.
    View root = inflater.inflate(R.layout.activity_maintenance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceListBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its resource name.
    int id;
    // The container is checked before the title include, so when both are missing the error
    // message reports flDetailContainer.
    missingId: {
      id = R.id.flDetailContainer;
      FrameLayout flDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDetailContainer == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // titleLayout is the root of an included layout, so its inner views are reached through this
      // nested binding, not through findChildViewById.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      // Throws ClassCastException if the root of the inflated layout is not a ConstraintLayout.
      return new ActivityMaintenanceListBinding((ConstraintLayout) rootView, flDetailContainer,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

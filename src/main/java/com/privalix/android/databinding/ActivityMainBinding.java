/*
 * Binds the main layout: it finds six FrameLayout containers and a nested
 * LayoutBottomNavigationBinding under one ConstraintLayout root. The flow matches the login
 * binding: inflate builds the view tree, bind checks each required id in order, and the private
 * constructor only stores the results. A missing view ends bind with an exception naming its id.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomNavigationView;

  @NonNull
  public final FrameLayout containerHelp;

  @NonNull
  public final FrameLayout containerMap;

  @NonNull
  public final FrameLayout containerMy;

  @NonNull
  public final FrameLayout containerStore;

  @NonNull
  public final FrameLayout containerVehicle;

  /**
   * A nested binding rather than a view; bind builds it from the view under R.id.menuLayout.
   */
  @NonNull
  public final LayoutBottomNavigationBinding menuLayout;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomNavigationView, @NonNull FrameLayout containerHelp,
      @NonNull FrameLayout containerMap, @NonNull FrameLayout containerMy,
      @NonNull FrameLayout containerStore, @NonNull FrameLayout containerVehicle,
      @NonNull LayoutBottomNavigationBinding menuLayout) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.containerHelp = containerHelp;
    this.containerMap = containerMap;
    this.containerMy = containerMy;
    this.containerStore = containerStore;
    this.containerVehicle = containerVehicle;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of parent; attaching, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first missing view,
    // taken in the order below.
    missingId: {
      id = R.id.bottomNavigationView;
      FrameLayout bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.containerHelp;
      FrameLayout containerHelp = ViewBindings.findChildViewById(rootView, id);
      if (containerHelp == null) {
        break missingId;
      }

      id = R.id.containerMap;
      FrameLayout containerMap = ViewBindings.findChildViewById(rootView, id);
      if (containerMap == null) {
        break missingId;
      }

      id = R.id.containerMy;
      FrameLayout containerMy = ViewBindings.findChildViewById(rootView, id);
      if (containerMy == null) {
        break missingId;
      }

      id = R.id.containerStore;
      FrameLayout containerStore = ViewBindings.findChildViewById(rootView, id);
      if (containerStore == null) {
        break missingId;
      }

      id = R.id.containerVehicle;
      FrameLayout containerVehicle = ViewBindings.findChildViewById(rootView, id);
      if (containerVehicle == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      View menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }
      // Built only after the null check above; menuLayout stays a plain View because only its
      // nested binding is stored.
      LayoutBottomNavigationBinding binding_menuLayout = LayoutBottomNavigationBinding.bind(menuLayout);

      // rootView is cast here, so it must be a ConstraintLayout; any other root fails with
      // ClassCastException after all lookups succeeded.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView, containerHelp,
          containerMap, containerMy, containerStore, containerVehicle, binding_menuLayout);
    }
    // Reached only through a break; getResourceName gives the readable name of the failed id for
    // the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

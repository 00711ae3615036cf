/*
 * Gives typed access to the activity_icp_order layout: a FrameLayout content area, a Material
 * TabLayout, and the shared title binding. inflate builds the tree and passes its root to bind.
 * bind finds the three children in a fixed order and constructs the binding only when every one
 * exists. The first absent ID is reported through a NullPointerException.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.privalix.android.R;

public final class ActivityIcpOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TabLayout tabOrderMenu;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  private ActivityIcpOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout tabContainer, @NonNull TabLayout tabOrderMenu,
      @NonNull LayoutTitleCommonBinding titleLayout) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tabOrderMenu = tabOrderMenu;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIcpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIcpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root. A non-null parent
    // only supplies LayoutParams, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_icp_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIcpOrderBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // The lookup order is tabContainer, tabOrderMenu, titleLayout. If only tabOrderMenu is
    // missing, id equals R.id.tabOrderMenu when the break reaches the throw.
    missingId: {
      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabOrderMenu;
      TabLayout tabOrderMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderMenu == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is created last, so a failure inside LayoutTitleCommonBinding.bind
      // surfaces from that call rather than through the missing-ID message below.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // even after all three lookups pass.
      return new ActivityIcpOrderBinding((RelativeLayout) rootView, tabContainer, tabOrderMenu,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_reservation_01 layout under a ConstraintLayout root: a check box, a top
 * LinearLayout, a ScrollView, a TabLayout, a text view and three tab containers. Those containers
 * are not held as raw views but as their own binding objects. bind looks up each child by id in a
 * fixed order, and wraps each tab container, once found, by calling the matching binding type's
 * bind. Both inflate overloads end in bind, and the result keeps only final references.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.privalix.android.R;

public final class FragmentReservation01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox onlineOnlyCheck;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Views inside this tab are reached through this nested binding, not through fields of this
   * class.
   */
  @NonNull
  public final TabAsCenterAroundBinding tabAround;

  @NonNull
  public final TabAsCenterRegionBinding tabRegion;

  @NonNull
  public final TabAsCenterRecentBinding tabRecent;

  @NonNull
  public final ScrollView scrollTop;

  @NonNull
  public final TabLayout searchTypeTabs;

  @NonNull
  public final TextView showOnlyNetworkText;

  private FragmentReservation01Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox onlineOnlyCheck, @NonNull LinearLayout topLayout,
      @NonNull TabAsCenterAroundBinding tabAround, @NonNull TabAsCenterRegionBinding tabRegion,
      @NonNull TabAsCenterRecentBinding tabRecent, @NonNull ScrollView scrollTop,
      @NonNull TabLayout searchTypeTabs, @NonNull TextView showOnlyNetworkText) {
    this.rootView = rootView;
    this.onlineOnlyCheck = onlineOnlyCheck;
    this.topLayout = topLayout;
    this.tabAround = tabAround;
    this.tabRegion = tabRegion;
    this.tabRecent = tabRecent;
    this.scrollTop = scrollTop;
    this.searchTypeTabs = searchTypeTabs;
    this.showOnlyNetworkText = showOnlyNetworkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservation01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservation01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies its layout params but still returns the
    // inflated root, which bind needs to search its children.
    View root = inflater.inflate(R.layout.fragment_reservation_01, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservation01Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cbOnlineOnly;
      AppCompatCheckBox onlineOnlyCheck = ViewBindings.findChildViewById(rootView, id);
      if (onlineOnlyCheck == null) {
        break missingId;
      }

      id = R.id.llTopLayer;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.rlTap01;
      // The container is first fetched as a plain View, and the null check must come before the
      // nested bind so that it is never handed null.
      View tabAround = ViewBindings.findChildViewById(rootView, id);
      if (tabAround == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its container is found, so if a later id such as
      // svTopLayer is missing, the tab bindings already made are dropped and the error still names
      // svTopLayer.
      TabAsCenterAroundBinding binding_tabAround = TabAsCenterAroundBinding.bind(tabAround);

      id = R.id.rlTap02;
      View tabRegion = ViewBindings.findChildViewById(rootView, id);
      if (tabRegion == null) {
        break missingId;
      }
      TabAsCenterRegionBinding binding_tabRegion = TabAsCenterRegionBinding.bind(tabRegion);

      id = R.id.rlTap03;
      View tabRecent = ViewBindings.findChildViewById(rootView, id);
      if (tabRecent == null) {
        break missingId;
      }
      TabAsCenterRecentBinding binding_tabRecent = TabAsCenterRecentBinding.bind(tabRecent);

      id = R.id.svTopLayer;
      ScrollView scrollTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollTop == null) {
        break missingId;
      }

      id = R.id.tabSearchType;
      // The TabLayout is fetched like any other child; its tabs are not read or set up here.
      TabLayout searchTypeTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeTabs == null) {
        break missingId;
      }

      id = R.id.tvShowOnlyNetwork;
      TextView showOnlyNetworkText = ViewBindings.findChildViewById(rootView, id);
      if (showOnlyNetworkText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has already passed.
      return new FragmentReservation01Binding((ConstraintLayout) rootView, onlineOnlyCheck,
          topLayout, binding_tabAround, binding_tabRegion, binding_tabRecent, scrollTop,
          searchTypeTabs, showOnlyNetworkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

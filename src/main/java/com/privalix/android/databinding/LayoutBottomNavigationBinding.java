/*
 * Gives typed access to the five RadioButtons of the bottom navigation layout under a
 * RelativeLayout root: help, map, my, store and vehicle. Both inflate methods end in bind, which
 * looks them up in that order and returns a binding only when all five are found. Otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class LayoutBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field holds the RadioButton whose id adds the rb prefix, so menuHelp comes from
   * rbMenuHelp.
   */
  @NonNull
  public final RadioButton menuHelp;

  @NonNull
  public final RadioButton menuMap;

  @NonNull
  public final RadioButton menuMy;

  @NonNull
  public final RadioButton menuStore;

  @NonNull
  public final RadioButton menuVehicle;

  /**
   * All five parameters are RadioButtons, so a swapped argument would compile but map a field to
   * the wrong button. bind passes them in alphabetical id order, matching this signature.
   */
  private LayoutBottomNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbMenuHelp, @NonNull RadioButton rbMenuMap,
      @NonNull RadioButton rbMenuMy, @NonNull RadioButton rbMenuStore,
      @NonNull RadioButton rbMenuVehicle) {
    this.rootView = rootView;
    this.menuHelp = rbMenuHelp;
    this.menuMap = rbMenuMap;
    this.menuMy = rbMenuMy;
    this.menuStore = rbMenuStore;
    this.menuVehicle = rbMenuVehicle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching, if requested, happens through
    // addView. That requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so the break leaves id at the missing button. With help
    // and map present but rbMenuMy absent, the message names rbMenuMy and the store and vehicle
    // buttons are never searched.
    missingId: {
      id = R.id.rbMenuHelp;
      RadioButton rbMenuHelp = ViewBindings.findChildViewById(rootView, id);
      if (rbMenuHelp == null) {
        break missingId;
      }

      id = R.id.rbMenuMap;
      RadioButton rbMenuMap = ViewBindings.findChildViewById(rootView, id);
      if (rbMenuMap == null) {
        break missingId;
      }

      id = R.id.rbMenuMy;
      RadioButton rbMenuMy = ViewBindings.findChildViewById(rootView, id);
      if (rbMenuMy == null) {
        break missingId;
      }

      id = R.id.rbMenuStore;
      RadioButton rbMenuStore = ViewBindings.findChildViewById(rootView, id);
      if (rbMenuStore == null) {
        break missingId;
      }

      id = R.id.rbMenuVehicle;
      RadioButton rbMenuVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rbMenuVehicle == null) {
        break missingId;
      }

      // Reached only when all five buttons exist. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new LayoutBottomNavigationBinding((RelativeLayout) rootView, rbMenuHelp, rbMenuMap,
          rbMenuMy, rbMenuStore, rbMenuVehicle);
    }
    // The numeric id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

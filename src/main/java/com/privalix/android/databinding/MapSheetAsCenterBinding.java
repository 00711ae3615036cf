/*
 * Wraps the inflated map_sheet_as_center layout: a ConstraintLayout root holding a handle
 * RelativeLayout, a set-destination text view and a ViewPager. Both inflate overloads feed the new
 * root to bind, which resolves the three children by ID in a fixed order. It either returns the
 * binding or throws a NullPointerException naming the first ID not found.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.privalix.android.R;

public final class MapSheetAsCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout handleLayout;

  @NonNull
  public final TextView setDestination;

  @NonNull
  public final ViewPager asCenterPager;

  private MapSheetAsCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout handleLayout, @NonNull TextView setDestination,
      @NonNull ViewPager asCenterPager) {
    this.rootView = rootView;
    this.handleLayout = handleLayout;
    this.setDestination = setDestination;
    this.asCenterPager = asCenterPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSheetAsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSheetAsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the parent's layout parameters
    // while still returning the sheet's own root. attachToParent true then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.map_sheet_as_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSheetAsCenterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.rlHandle;
      RelativeLayout handleLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleLayout == null) {
        break missingId;
      }

      id = R.id.tvSetDestination;
      TextView setDestination = ViewBindings.findChildViewById(rootView, id);
      if (setDestination == null) {
        break missingId;
      }

      // The ViewPager is checked last, so it is reported only when the handle and set-destination
      // views were both found.
      id = R.id.vpAsCenter;
      ViewPager asCenterPager = ViewBindings.findChildViewById(rootView, id);
      if (asCenterPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; binding another view type throws
      // ClassCastException.
      return new MapSheetAsCenterBinding((ConstraintLayout) rootView, handleLayout, setDestination,
          asCenterPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

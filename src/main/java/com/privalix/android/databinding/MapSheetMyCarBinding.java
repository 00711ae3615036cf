/*
 * Wraps the inflated map_sheet_my_car layout: a ConstraintLayout root with a handle RelativeLayout
 * and five text views for car name, distance, place address, plate number and set-arrival. Both
 * inflate overloads pass the new root to bind, which resolves the six children by ID in a fixed
 * order. It then returns a binding holding direct references, or throws a NullPointerException
 * naming the first ID not found.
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

import com.privalix.android.R;

public final class MapSheetMyCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout handleLayout;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView placeAddress;

  @NonNull
  public final TextView plateNo;

  @NonNull
  public final TextView setArrival;

  private MapSheetMyCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout handleLayout, @NonNull TextView carName, @NonNull TextView distance,
      @NonNull TextView placeAddress, @NonNull TextView plateNo, @NonNull TextView setArrival) {
    this.rootView = rootView;
    this.handleLayout = handleLayout;
    this.carName = carName;
    this.distance = distance;
    this.placeAddress = placeAddress;
    this.plateNo = plateNo;
    this.setArrival = setArrival;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSheetMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSheetMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so it returns this sheet's root rather than the parent. The
    // root reaches the parent only through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_sheet_my_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSheetMyCarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // rlHandle is the same ID the other map-sheet bindings use for their handle. The lookup is
      // scoped to this root, so each sheet gets its own handle view.
      id = R.id.rlHandle;
      RelativeLayout handleLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleLayout == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.tvPlaceAddress;
      TextView placeAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeAddress == null) {
        break missingId;
      }

      id = R.id.tvPlateNo;
      TextView plateNo = ViewBindings.findChildViewById(rootView, id);
      if (plateNo == null) {
        break missingId;
      }

      // This is the last lookup: with every other child present but tvSetArrival absent, control
      // breaks out here and the message names tvSetArrival.
      id = R.id.tvSetArrival;
      TextView setArrival = ViewBindings.findChildViewById(rootView, id);
      if (setArrival == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException even after
      // all six lookups pass.
      return new MapSheetMyCarBinding((ConstraintLayout) rootView, handleLayout, carName, distance,
          placeAddress, plateNo, setArrival);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

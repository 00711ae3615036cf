/*
 * Binds the views of the map_sheet_select_poi layout to typed final fields. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up seven children in a fixed
 * order under the root, casts the root to ConstraintLayout and constructs the binding. If any
 * child is absent, bind throws instead of returning, so every public field of a returned binding
 * refers to a real view.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * Instances come only from bind, through the private constructor, and the fields never change
 * afterwards.
 */
public final class MapSheetSelectPoiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final RelativeLayout rlHandle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvSetDestination;

  private MapSheetSelectPoiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFavorite,
      @NonNull LinearLayout llDistance, @NonNull RelativeLayout rlHandle,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvPlaceName,
      @NonNull TextView tvSetDestination) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.llDistance = llDistance;
    this.rlHandle = rlHandle;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvPlaceName = tvPlaceName;
    this.tvSetDestination = tvSetDestination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSheetSelectPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSheetSelectPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params. Attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.map_sheet_select_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSheetSelectPoiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one, so a break leaves it
      // holding the resource id of the first child not found.
      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.rlHandle;
      RelativeLayout rlHandle = ViewBindings.findChildViewById(rootView, id);
      if (rlHandle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvSetDestination;
      TextView tvSetDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDestination == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new MapSheetSelectPoiBinding((ConstraintLayout) rootView, ivFavorite, llDistance,
          rlHandle, tvAddress, tvDistance, tvPlaceName, tvSetDestination);
    }
    // Example: a layout lacking tvPlaceName passes the first five checks and breaks at the sixth,
    // so the message names tvPlaceName's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

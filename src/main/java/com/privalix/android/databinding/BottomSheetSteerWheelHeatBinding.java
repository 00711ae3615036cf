/*
 * Wraps an inflated bottom_sheet_steer_wheel_heat layout in an object whose final fields hold
 * typed references to its root and eight child views, so callers do not have to look them up
 * again. Control runs from either inflate overload, which builds the view tree, into bind, which
 * finds each child by ID and hands all of them to the private constructor. Callers may also call
 * bind directly on a tree that was inflated elsewhere. Each call returns a new object over the
 * tree it was given, and instances share no state.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * Instances come only from bind, so each field is set once and holds a found view for the object's
 * whole life.
 */
public final class BottomSheetSteerWheelHeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final RelativeLayout rlHandle;

  @NonNull
  public final AppCompatSeekBar seekBarDuration;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgressEnd;

  @NonNull
  public final TextView tvProgressStart;

  @NonNull
  public final TextView tvSendCommand;

  @NonNull
  public final TextView tvWindowControlDesc;

  /**
   * Private, so the lookups in bind are the only way in; the constructor stores the references it
   * receives without checking them.
   */
  private BottomSheetSteerWheelHeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseBtn, @NonNull RelativeLayout rlHandle,
      @NonNull AppCompatSeekBar seekBarDuration, @NonNull TextView tvDuration,
      @NonNull TextView tvProgressEnd, @NonNull TextView tvProgressStart,
      @NonNull TextView tvSendCommand, @NonNull TextView tvWindowControlDesc) {
    this.rootView = rootView;
    this.ivCloseBtn = ivCloseBtn;
    this.rlHandle = rlHandle;
    this.seekBarDuration = seekBarDuration;
    this.tvDuration = tvDuration;
    this.tvProgressEnd = tvProgressEnd;
    this.tvProgressStart = tvProgressStart;
    this.tvSendCommand = tvSendCommand;
    this.tvWindowControlDesc = tvWindowControlDesc;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the top of the whole bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static BottomSheetSteerWheelHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSteerWheelHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build layout params without adding
    // the root to it; attaching is handled separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_steer_wheel_heat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null when a lookup fails. Throws
   * ClassCastException if rootView is not a ConstraintLayout, or if a view with one of these IDs
   * has a different type from its field.
   */
  @NonNull
  public static BottomSheetSteerWheelHeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block know which lookup
      // failed. For example, if ivCloseBtn is found but rlHandle is not, id still holds
      // R.id.rlHandle when the break happens.
      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.rlHandle;
      RelativeLayout rlHandle = ViewBindings.findChildViewById(rootView, id);
      if (rlHandle == null) {
        break missingId;
      }

      id = R.id.seekBarDuration;
      AppCompatSeekBar seekBarDuration = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDuration == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvProgressEnd;
      TextView tvProgressEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressEnd == null) {
        break missingId;
      }

      id = R.id.tvProgressStart;
      TextView tvProgressStart = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStart == null) {
        break missingId;
      }

      id = R.id.tvSendCommand;
      TextView tvSendCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCommand == null) {
        break missingId;
      }

      id = R.id.tvWindowControlDesc;
      TextView tvWindowControlDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowControlDesc == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast relies on the layout's root element
      // being a ConstraintLayout.
      return new BottomSheetSteerWheelHeatBinding((ConstraintLayout) rootView, ivCloseBtn, rlHandle,
          seekBarDuration, tvDuration, tvProgressEnd, tvProgressStart, tvSendCommand,
          tvWindowControlDesc);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry. It
    // throws Resources.NotFoundException if those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

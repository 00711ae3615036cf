/*
 * Gives typed access to the views of the activity_settings layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up two RelativeLayouts and the title
 * include below that root, wraps the include in its own binding, and throws as soon as one id
 * cannot be found. The returned object holds only final view references and keeps no other state.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout biometricLayout;

  @NonNull
  public final RelativeLayout dayNightModeLayout;

  @NonNull
  public final LayoutTitleCommonBinding titleBinding;

  /**
   * Field names differ from the layout ids: rlBiometric is stored as biometricLayout,
   * rlDayNightMode as dayNightModeLayout and titleLayout as titleBinding. Both RelativeLayout
   * parameters have the same type, so swapping them in the call from bind would still compile but
   * wire each field to the other view.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlBiometric, @NonNull RelativeLayout rlDayNightMode,
      @NonNull LayoutTitleCommonBinding titleLayout) {
    this.rootView = rootView;
    this.biometricLayout = rlBiometric;
    this.dayNightModeLayout = rlDayNightMode;
    this.titleBinding = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can use its layout params while
    // attachment is handled below; calling with attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // The first missing view ends the block. For example, if rlBiometric is found but
    // rlDayNightMode is not, id still holds R.id.rlDayNightMode at the throw, and the titleLayout
    // lookup is never made.
    missingId: {
      id = R.id.rlBiometric;
      RelativeLayout rlBiometric = ViewBindings.findChildViewById(rootView, id);
      if (rlBiometric == null) {
        break missingId;
      }

      id = R.id.rlDayNightMode;
      RelativeLayout rlDayNightMode = ViewBindings.findChildViewById(rootView, id);
      if (rlDayNightMode == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title view gets its own binding, so its inner views are reached through
      // titleBinding rather than through fields on this class.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, rlBiometric, rlDayNightMode,
          binding_titleLayout);
    }
    // getResourceName yields the full package:id/name form, so the message names the exact view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

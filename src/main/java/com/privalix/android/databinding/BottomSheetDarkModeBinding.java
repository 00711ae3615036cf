/*
 * Binds the bottom_sheet_dark_mode layout to typed references. Either inflate overload builds the
 * tree and hands its root to bind, which finds the three radio buttons, the radio group and
 * tvConfirm, and builds the binding only when all five exist. A missing child makes bind throw a
 * NullPointerException naming that id, and the root must be a ConstraintLayout for the final cast.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class BottomSheetDarkModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioDarkForce;

  @NonNull
  public final RadioButton radioDarkNever;

  @NonNull
  public final RadioButton radioDarkSystem;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvConfirm;

  private BottomSheetDarkModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioDarkForce, @NonNull RadioButton radioDarkNever,
      @NonNull RadioButton radioDarkSystem, @NonNull RadioGroup radioGroup,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.radioDarkForce = radioDarkForce;
    this.radioDarkNever = radioDarkNever;
    this.radioDarkSystem = radioDarkSystem;
    this.radioGroup = radioGroup;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; parent, when given, only supplies layout
    // params for it, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_dark_mode, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDarkModeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out of the block with id still holding the
    // missing view's id.
    missingId: {
      id = R.id.radioDarkForce;
      RadioButton radioDarkForce = ViewBindings.findChildViewById(rootView, id);
      if (radioDarkForce == null) {
        break missingId;
      }

      id = R.id.radioDarkNever;
      RadioButton radioDarkNever = ViewBindings.findChildViewById(rootView, id);
      if (radioDarkNever == null) {
        break missingId;
      }

      id = R.id.radioDarkSystem;
      RadioButton radioDarkSystem = ViewBindings.findChildViewById(rootView, id);
      if (radioDarkSystem == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class throws ClassCastException
      // here even when all five children were found.
      return new BottomSheetDarkModeBinding((ConstraintLayout) rootView, radioDarkForce,
          radioDarkNever, radioDarkSystem, radioGroup, tvConfirm);
    }
    // getResourceName gives the full name of the failed id, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

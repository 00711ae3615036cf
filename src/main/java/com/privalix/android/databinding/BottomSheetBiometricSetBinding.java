/*
 * Gives typed access to the views of the bottom_sheet_biometric_set layout, a password field, a
 * radio group with two radio buttons, and a confirm text. inflate builds that layout and hands its
 * root to bind. bind finds the five children by id in order and stops at the first one that is
 * absent, throwing with that id's resource name. Otherwise it returns one binding whose fields
 * never change afterwards.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class BottomSheetBiometricSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.etPasswordForBio; the other renamed fields map the same way,
   * for example notUseRadio to R.id.radioNotUse and confirmText to R.id.tvConfirm.
   */
  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton notUseRadio;

  @NonNull
  public final RadioButton useRadio;

  @NonNull
  public final TextView confirmText;

  private BottomSheetBiometricSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPasswordForBio, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioNotUse, @NonNull RadioButton radioUse,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.passwordInput = etPasswordForBio;
    this.radioGroup = radioGroup;
    this.notUseRadio = radioNotUse;
    this.useRadio = radioUse;
    this.confirmText = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBiometricSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBiometricSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_biometric_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBiometricSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etPasswordForBio;
      EditText etPasswordForBio = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordForBio == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioNotUse;
      RadioButton radioNotUse = ViewBindings.findChildViewById(rootView, id);
      if (radioNotUse == null) {
        break missingId;
      }

      id = R.id.radioUse;
      RadioButton radioUse = ViewBindings.findChildViewById(rootView, id);
      if (radioUse == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new BottomSheetBiometricSetBinding((ConstraintLayout) rootView, etPasswordForBio,
          radioGroup, radioNotUse, radioUse, tvConfirm);
    }
    // Reached only through a break, so id still holds the lookup that returned null; if, say,
    // radioUse is absent, the earlier three lookups succeeded and the message names the resource
    // for R.id.radioUse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

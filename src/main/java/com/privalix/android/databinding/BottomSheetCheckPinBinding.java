/*
 * Gives typed access to the views of the bottom_sheet_check_pin layout, whose root is a
 * LinearLayout. The layout includes a keypad subtree that gets its own nested binding. inflate
 * builds the layout and passes its root to bind. bind looks up thirteen required children by id in
 * a fixed order. For the keypad it checks only that the included root exists and then delegates
 * that subtree to LayoutPinCheckKeypadBinding.bind. The first absent id stops the process with an
 * exception naming it; otherwise all views end up in one immutable binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class BottomSheetCheckPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout bioPinLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  /**
   * Typed RelativeLayout, matching how bind casts the view found under R.id.llCheckSuccessLayout,
   * so the layout must declare that id on a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout checkSuccessLayout;

  @NonNull
  public final LinearLayout checkingLayout;

  /**
   * A nested binding built from the view under R.id.numberKeypad, not a plain view; the keypad's
   * own children are reached through this object.
   */
  @NonNull
  public final LayoutPinCheckKeypadBinding keypadBinding;

  @NonNull
  public final RelativeLayout resetPinLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Bound from R.id.tvPin1; pin2Text to pin4Text come from R.id.tvPin2 to R.id.tvPin4 in that
   * order.
   */
  @NonNull
  public final TextView pin1Text;

  @NonNull
  public final TextView pin2Text;

  @NonNull
  public final TextView pin3Text;

  @NonNull
  public final TextView pin4Text;

  @NonNull
  public final TextView unmatchedText;

  private BottomSheetCheckPinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseBtn, @NonNull LinearLayout llBioPin, @NonNull LinearLayout llBody,
      @NonNull RelativeLayout llCheckSuccessLayout, @NonNull LinearLayout llCheckingLayout,
      @NonNull LayoutPinCheckKeypadBinding numberKeypad, @NonNull RelativeLayout rlResetPin,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvPin1, @NonNull TextView tvPin2,
      @NonNull TextView tvPin3, @NonNull TextView tvPin4, @NonNull TextView tvUnmatched) {
    this.rootView = rootView;
    this.closeButton = ivCloseBtn;
    this.bioPinLayout = llBioPin;
    this.bodyLayout = llBody;
    this.checkSuccessLayout = llCheckSuccessLayout;
    this.checkingLayout = llCheckingLayout;
    this.keypadBinding = numberKeypad;
    this.resetPinLayout = rlResetPin;
    this.topLayout = rlTop;
    this.pin1Text = tvPin1;
    this.pin2Text = tvPin2;
    this.pin3Text = tvPin3;
    this.pin4Text = tvPin4;
    this.unmatchedText = tvUnmatched;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCheckPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCheckPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so bind sees the inflated root itself; with attachToParent true a
    // non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_check_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCheckPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.llBioPin;
      LinearLayout llBioPin = ViewBindings.findChildViewById(rootView, id);
      if (llBioPin == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.llCheckSuccessLayout;
      RelativeLayout llCheckSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCheckSuccessLayout == null) {
        break missingId;
      }

      id = R.id.llCheckingLayout;
      LinearLayout llCheckingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCheckingLayout == null) {
        break missingId;
      }

      // The included keypad's root is found as a plain View here, since only its presence is
      // checked before it is handed on.
      id = R.id.numberKeypad;
      View numberKeypad = ViewBindings.findChildViewById(rootView, id);
      if (numberKeypad == null) {
        break missingId;
      }
      // Called only after numberKeypad is known to be non-null; the lookups after it do not run
      // until this nested bind has returned.
      LayoutPinCheckKeypadBinding binding_numberKeypad = LayoutPinCheckKeypadBinding.bind(numberKeypad);

      id = R.id.rlResetPin;
      RelativeLayout rlResetPin = ViewBindings.findChildViewById(rootView, id);
      if (rlResetPin == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvPin1;
      TextView tvPin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPin1 == null) {
        break missingId;
      }

      id = R.id.tvPin2;
      TextView tvPin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPin2 == null) {
        break missingId;
      }

      id = R.id.tvPin3;
      TextView tvPin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPin3 == null) {
        break missingId;
      }

      id = R.id.tvPin4;
      TextView tvPin4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPin4 == null) {
        break missingId;
      }

      id = R.id.tvUnmatched;
      TextView tvUnmatched = ViewBindings.findChildViewById(rootView, id);
      if (tvUnmatched == null) {
        break missingId;
      }

      // Reached when every lookup succeeded; the root is cast to LinearLayout, so the layout's top
      // element must be one.
      return new BottomSheetCheckPinBinding((LinearLayout) rootView, ivCloseBtn, llBioPin, llBody,
          llCheckSuccessLayout, llCheckingLayout, binding_numberKeypad, rlResetPin, rlTop, tvPin1,
          tvPin2, tvPin3, tvPin4, tvUnmatched);
    }
    // id holds the lookup that failed, e.g. R.id.rlTop if every view before it was found; absences
    // are never reported through this id for views inside the keypad, whose lookup is left to the
    // nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

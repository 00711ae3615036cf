/*
 * Gives typed access to the dialog_date_picker layout: a DatePicker, two AppCompatRadioButtons and
 * two TextViews under a FrameLayout root. Every inflation goes through bind, which looks up the
 * five ids in order and builds the binding only when all are found. Otherwise bind throws a
 * NullPointerException with the name of the first absent id. The binding reads no date and keeps
 * no selection state, so callers query the DatePicker and radio buttons directly.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only date-entry widget. Its year, month and day are read through the DatePicker API, since
   * the binding holds none of them.
   */
  @NonNull
  public final DatePicker dpBirthday;

  /**
   * radioLunar and radioSolar are separate fields. Whether checking one unchecks the other depends
   * on how the layout groups them, not on this class.
   */
  @NonNull
  public final AppCompatRadioButton radioLunar;

  @NonNull
  public final AppCompatRadioButton radioSolar;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  private DialogDatePickerBinding(@NonNull FrameLayout rootView, @NonNull DatePicker dpBirthday,
      @NonNull AppCompatRadioButton radioLunar, @NonNull AppCompatRadioButton radioSolar,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.dpBirthday = dpBirthday;
    this.radioLunar = radioLunar;
    this.radioSolar = radioSolar;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the layout's root. With attach true, inflate would
    // return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for reporting: with radioSolar and tvPositive both absent, the message
    // names radioSolar.
    missingId: {
      id = R.id.dpBirthday;
      DatePicker dpBirthday = ViewBindings.findChildViewById(rootView, id);
      if (dpBirthday == null) {
        break missingId;
      }

      id = R.id.radioLunar;
      AppCompatRadioButton radioLunar = ViewBindings.findChildViewById(rootView, id);
      if (radioLunar == null) {
        break missingId;
      }

      id = R.id.radioSolar;
      AppCompatRadioButton radioSolar = ViewBindings.findChildViewById(rootView, id);
      if (radioSolar == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups have passed.
      return new DialogDatePickerBinding((FrameLayout) rootView, dpBirthday, radioLunar, radioSolar,
          tvNegative, tvPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

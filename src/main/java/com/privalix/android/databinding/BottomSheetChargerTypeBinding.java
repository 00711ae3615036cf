/*
 * Gives typed access to the views of the bottom_sheet_charger_type layout: four checkboxes, a seek
 * bar with a value text, a close button, a handle area and several texts. inflate builds the
 * layout and passes its root to bind. bind looks up twelve required children by id in a fixed
 * order. It returns a binding holding all of them, or throws at the first one absent with that
 * id's resource name. The fields are final, so a binding always refers to the views from one
 * inflation.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class BottomSheetChargerTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view bound from R.id.cbAc3; the other checkbox fields follow the same pattern, from
   * R.id.cbChademo, R.id.cbDcCombo and R.id.cbSlow.
   */
  @NonNull
  public final AppCompatCheckBox ac3CheckBox;

  @NonNull
  public final AppCompatCheckBox chademoCheckBox;

  @NonNull
  public final AppCompatCheckBox dcComboCheckBox;

  @NonNull
  public final AppCompatCheckBox slowCheckBox;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout handleLayout;

  /**
   * Bound from R.id.seekBarRange; rangeValueText, from R.id.tvRangeValue, is a separate view, and
   * nothing in this class links the two.
   */
  @NonNull
  public final AppCompatSeekBar rangeSeekBar;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView rangeValueText;

  @NonNull
  public final TextView seatVentDescText;

  @NonNull
  public final TextView seatVentTitleText;

  @NonNull
  public final TextView setText;

  private BottomSheetChargerTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbAc3, @NonNull AppCompatCheckBox cbChademo,
      @NonNull AppCompatCheckBox cbDcCombo, @NonNull AppCompatCheckBox cbSlow,
      @NonNull ImageView ivCloseBtn, @NonNull RelativeLayout rlHandle,
      @NonNull AppCompatSeekBar seekBarRange, @NonNull TextView tvCancel,
      @NonNull TextView tvRangeValue, @NonNull TextView tvSeatVentDesc,
      @NonNull TextView tvSeatVentTitle, @NonNull TextView tvSet) {
    // Arguments are stored in the same order bind looks them up, so a new view has to be added to
    // the constructor, the field list and bind together.
    this.rootView = rootView;
    this.ac3CheckBox = cbAc3;
    this.chademoCheckBox = cbChademo;
    this.dcComboCheckBox = cbDcCombo;
    this.slowCheckBox = cbSlow;
    this.closeButton = ivCloseBtn;
    this.handleLayout = rlHandle;
    this.rangeSeekBar = seekBarRange;
    this.cancelText = tvCancel;
    this.rangeValueText = tvRangeValue;
    this.seatVentDescText = tvSeatVentDesc;
    this.seatVentTitleText = tvSeatVentTitle;
    this.setText = tvSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChargerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChargerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive layout params from it; when
    // attachToParent is true, addView runs on parent, so parent must not be null then.
    View root = inflater.inflate(R.layout.bottom_sheet_charger_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChargerTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The twelve lookups run top to bottom; the first null ends the block, so later views are
    // never looked up and only one id is reported even if several are absent.
    missingId: {
      id = R.id.cbAc3;
      AppCompatCheckBox cbAc3 = ViewBindings.findChildViewById(rootView, id);
      if (cbAc3 == null) {
        break missingId;
      }

      id = R.id.cbChademo;
      AppCompatCheckBox cbChademo = ViewBindings.findChildViewById(rootView, id);
      if (cbChademo == null) {
        break missingId;
      }

      id = R.id.cbDcCombo;
      AppCompatCheckBox cbDcCombo = ViewBindings.findChildViewById(rootView, id);
      if (cbDcCombo == null) {
        break missingId;
      }

      id = R.id.cbSlow;
      AppCompatCheckBox cbSlow = ViewBindings.findChildViewById(rootView, id);
      if (cbSlow == null) {
        break missingId;
      }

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

      id = R.id.seekBarRange;
      AppCompatSeekBar seekBarRange = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRange == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRangeValue;
      TextView tvRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeValue == null) {
        break missingId;
      }

      id = R.id.tvSeatVentDesc;
      TextView tvSeatVentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatVentDesc == null) {
        break missingId;
      }

      id = R.id.tvSeatVentTitle;
      TextView tvSeatVentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatVentTitle == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // Only reached when all twelve views were found; the cast means the layout's root must be a
      // ConstraintLayout.
      return new BottomSheetChargerTypeBinding((ConstraintLayout) rootView, cbAc3, cbChademo,
          cbDcCombo, cbSlow, ivCloseBtn, rlHandle, seekBarRange, tvCancel, tvRangeValue,
          tvSeatVentDesc, tvSeatVentTitle, tvSet);
    }
    // For example, if only tvCancel is absent, the eight lookups before it succeed, id holds
    // R.id.tvCancel at the break, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

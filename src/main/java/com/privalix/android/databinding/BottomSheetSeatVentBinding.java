/*
 * Wraps the bottom_sheet_seat_vent layout, which has the same set of views as the seat-heat
 * binding: a duration seek bar with start and end labels, a duration text, minus and plus
 * containers, driver and passenger switch layouts with labels, level images, a title, a
 * description and a send-command label. inflate builds the tree and hands the root to bind. bind
 * resolves all seventeen children by id before the private constructor stores them in public final
 * fields. A caller receives either a binding with every view present or an exception naming the
 * first absent id.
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

public final class BottomSheetSeatVentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is typed ConstraintLayout because of the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * duration is the text bound from tvDuration, separate from the seek bar bound from
   * seekBarDuration.
   */
  @NonNull
  public final TextView duration;

  /**
   * seekBarDuration must resolve to an AppCompatSeekBar or a subclass at runtime, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar durationSeekBar;

  @NonNull
  public final RelativeLayout handle;

  @NonNull
  public final RelativeLayout minus;

  @NonNull
  public final TextView progressEnd;

  @NonNull
  public final TextView progressStart;

  @NonNull
  public final RelativeLayout plus;

  @NonNull
  public final TextView seatVentDesc;

  /**
   * seatVentLevel and seatVentLevelIcon are two separate ImageViews, taken from ivSeatVentLevel
   * and ivSeatVentLevelIcon.
   */
  @NonNull
  public final ImageView seatVentLevel;

  @NonNull
  public final ImageView seatVentLevelIcon;

  @NonNull
  public final TextView seatVentTitle;

  @NonNull
  public final TextView sendCommand;

  @NonNull
  public final RelativeLayout switchDriverLayout;

  /**
   * switchDriverLabel and switchPassengerLabel are TextViews taken from the ivSwitchDriver and
   * ivSwitchPassenger ids. Their RelativeLayout containers come from the rlSwitch ids.
   */
  @NonNull
  public final TextView switchDriverLabel;

  @NonNull
  public final RelativeLayout switchPassengerLayout;

  @NonNull
  public final TextView switchPassengerLabel;

  /**
   * Parameter order follows the fields, not the lookup order in bind. Adding a view means adding a
   * field, a parameter, a lookup and an argument in the call at the end of bind.
   */
  private BottomSheetSeatVentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView duration,
      @NonNull AppCompatSeekBar durationSeekBar, @NonNull RelativeLayout handle,
      @NonNull RelativeLayout minus, @NonNull TextView progressEnd,
      @NonNull TextView progressStart, @NonNull RelativeLayout plus, @NonNull TextView seatVentDesc,
      @NonNull ImageView seatVentLevel, @NonNull ImageView seatVentLevelIcon,
      @NonNull TextView seatVentTitle, @NonNull TextView sendCommand,
      @NonNull RelativeLayout switchDriverLayout, @NonNull TextView switchDriverLabel,
      @NonNull RelativeLayout switchPassengerLayout, @NonNull TextView switchPassengerLabel) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.duration = duration;
    this.durationSeekBar = durationSeekBar;
    this.handle = handle;
    this.minus = minus;
    this.progressEnd = progressEnd;
    this.progressStart = progressStart;
    this.plus = plus;
    this.seatVentDesc = seatVentDesc;
    this.seatVentLevel = seatVentLevel;
    this.seatVentLevelIcon = seatVentLevelIcon;
    this.seatVentTitle = seatVentTitle;
    this.sendCommand = sendCommand;
    this.switchDriverLayout = switchDriverLayout;
    this.switchDriverLabel = switchDriverLabel;
    this.switchPassengerLayout = switchPassengerLayout;
    this.switchPassengerLabel = switchPassengerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSeatVentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSeatVentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView runs when attachToParent is true, and then
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_seat_vent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSeatVentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks go in alphabetical id order, so the two label lookups come fourth and fifth, before
    // any rl id. If ivSwitchPassenger and rlHandle were both absent, the message would name
    // ivSwitchPassenger.
    missingId: {
      id = R.id.ivCloseBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.ivSeatVentLevel;
      ImageView seatVentLevel = ViewBindings.findChildViewById(rootView, id);
      if (seatVentLevel == null) {
        break missingId;
      }

      id = R.id.ivSeatVentLevelIcon;
      ImageView seatVentLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (seatVentLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivSwitchDriver;
      // A view with this id that is not a TextView throws ClassCastException at this assignment
      // instead of reaching the missing-view branch. This happens because the generic return type
      // is cast to the variable's type.
      TextView switchDriverLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchDriverLabel == null) {
        break missingId;
      }

      id = R.id.ivSwitchPassenger;
      TextView switchPassengerLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchPassengerLabel == null) {
        break missingId;
      }

      id = R.id.rlHandle;
      RelativeLayout handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.rlMinus;
      RelativeLayout minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.rlPlus;
      RelativeLayout plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.rlSwitchDriver;
      RelativeLayout switchDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchDriverLayout == null) {
        break missingId;
      }

      id = R.id.rlSwitchPassenger;
      RelativeLayout switchPassengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchPassengerLayout == null) {
        break missingId;
      }

      id = R.id.seekBarDuration;
      AppCompatSeekBar durationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekBar == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.tvProgressEnd;
      TextView progressEnd = ViewBindings.findChildViewById(rootView, id);
      if (progressEnd == null) {
        break missingId;
      }

      id = R.id.tvProgressStart;
      TextView progressStart = ViewBindings.findChildViewById(rootView, id);
      if (progressStart == null) {
        break missingId;
      }

      id = R.id.tvSeatVentDesc;
      TextView seatVentDesc = ViewBindings.findChildViewById(rootView, id);
      if (seatVentDesc == null) {
        break missingId;
      }

      id = R.id.tvSeatVentTitle;
      TextView seatVentTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatVentTitle == null) {
        break missingId;
      }

      id = R.id.tvSendCommand;
      TextView sendCommand = ViewBindings.findChildViewById(rootView, id);
      if (sendCommand == null) {
        break missingId;
      }

      // Lookup results are passed in constructor order. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new BottomSheetSeatVentBinding((ConstraintLayout) rootView, closeBtn, duration,
          durationSeekBar, handle, minus, progressEnd, progressStart, plus, seatVentDesc,
          seatVentLevel, seatVentLevelIcon, seatVentTitle, sendCommand, switchDriverLayout,
          switchDriverLabel, switchPassengerLayout, switchPassengerLabel);
    }
    // Reached only by breaking out of the block, so id still holds the absent view's id.
    // getResourceName expands it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the bottom_sheet_seat_heat layout. Its views include a duration seek bar with start and
 * end labels, minus and plus controls, driver and passenger switch layouts with their labels,
 * level images and a send-command label. inflate creates the tree and passes the root to bind,
 * which resolves all seventeen children by id. The private constructor then stores them in public
 * final fields, so callers can set text, listeners and images directly. Construction happens only
 * through bind, so a binding either holds every view or is never returned.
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

public final class BottomSheetSeatHeatBinding implements ViewBinding {
  /**
   * The root is held privately and returned through getRoot. It is typed as ConstraintLayout
   * because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * duration is the TextView bound from tvDuration, separate from durationSeekBar, which is bound
   * from seekBarDuration.
   */
  @NonNull
  public final TextView duration;

  /**
   * The view found under seekBarDuration must be an AppCompatSeekBar or a subclass at runtime, or
   * the assignment in bind throws ClassCastException.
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
  public final TextView seatHeatDesc;

  @NonNull
  public final ImageView seatHeatLevel;

  @NonNull
  public final ImageView seatHeatLevelIcon;

  @NonNull
  public final TextView seatHeatTitle;

  @NonNull
  public final TextView sendCommand;

  /**
   * Each switch pairs a RelativeLayout container with a separate TextView label, bound from the
   * rlSwitch and tvSwitch ids respectively.
   */
  @NonNull
  public final RelativeLayout switchDriverLayout;

  @NonNull
  public final TextView switchDriverLabel;

  @NonNull
  public final RelativeLayout switchPassengerLayout;

  @NonNull
  public final TextView switchPassengerLabel;

  /**
   * Parameters follow the field order, which differs from the lookup order in bind. A new view
   * must therefore be added to the fields, to this list and to the call at the end of bind.
   */
  private BottomSheetSeatHeatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView duration, @NonNull AppCompatSeekBar durationSeekBar,
      @NonNull RelativeLayout handle, @NonNull RelativeLayout minus, @NonNull TextView progressEnd,
      @NonNull TextView progressStart, @NonNull RelativeLayout plus, @NonNull TextView seatHeatDesc,
      @NonNull ImageView seatHeatLevel, @NonNull ImageView seatHeatLevelIcon,
      @NonNull TextView seatHeatTitle, @NonNull TextView sendCommand,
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
    this.seatHeatDesc = seatHeatDesc;
    this.seatHeatLevel = seatHeatLevel;
    this.seatHeatLevelIcon = seatHeatLevelIcon;
    this.seatHeatTitle = seatHeatTitle;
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
  public static BottomSheetSeatHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSeatHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params from that
    // parent. The manual addView follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_seat_heat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSeatHeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks follow alphabetical id order: iv, then rl, then seekBar, then tv. If the layout
    // lacked both rlMinus and tvDuration, id would stop at rlMinus and the views after it would
    // not be looked up.
    missingId: {
      id = R.id.ivCloseBtn;
      // findChildViewById returns a generic type inferred from the variable. A view with this id
      // but of another class therefore throws ClassCastException here rather than taking the
      // missing-view branch.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.ivSeatHeatLevel;
      ImageView seatHeatLevel = ViewBindings.findChildViewById(rootView, id);
      if (seatHeatLevel == null) {
        break missingId;
      }

      id = R.id.ivSeatHeatLevelIcon;
      ImageView seatHeatLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (seatHeatLevelIcon == null) {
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

      id = R.id.tvSeatHeatDesc;
      TextView seatHeatDesc = ViewBindings.findChildViewById(rootView, id);
      if (seatHeatDesc == null) {
        break missingId;
      }

      id = R.id.tvSeatHeatTitle;
      TextView seatHeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatHeatTitle == null) {
        break missingId;
      }

      id = R.id.tvSendCommand;
      TextView sendCommand = ViewBindings.findChildViewById(rootView, id);
      if (sendCommand == null) {
        break missingId;
      }

      id = R.id.tvSwitchDriver;
      TextView switchDriverLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchDriverLabel == null) {
        break missingId;
      }

      id = R.id.tvSwitchPassenger;
      TextView switchPassengerLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchPassengerLabel == null) {
        break missingId;
      }

      // Arguments are reordered from lookup order into constructor order. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new BottomSheetSeatHeatBinding((ConstraintLayout) rootView, closeBtn, duration,
          durationSeekBar, handle, minus, progressEnd, progressStart, plus, seatHeatDesc,
          seatHeatLevel, seatHeatLevelIcon, seatHeatTitle, sendCommand, switchDriverLayout,
          switchDriverLabel, switchPassengerLayout, switchPassengerLabel);
    }
    // Reached only by a break, so id still holds the missing view's id. getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

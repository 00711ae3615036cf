/*
 * Wraps the bottom_sheet_engine_start layout in a holder for its ConstraintLayout root and eight
 * child views, one of them a seek bar. Both inflate overloads build the view tree and then pass
 * its root to bind. bind can also take a root inflated elsewhere. bind looks up every child by id
 * and either builds the holder with all of them or throws, so a built instance never holds a null
 * view.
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

public final class BottomSheetEngineStartBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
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
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private BottomSheetEngineStartBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEngineStartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and the root's own XML layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEngineStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done in
    // the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_engine_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEngineStartBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, report its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view just found
    // missing. If tvDuration and tvSendCommand are both absent, the checks stop at tvDuration and
    // only that name is reported.
    missingId: {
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

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new BottomSheetEngineStartBinding((ConstraintLayout) rootView, ivCloseBtn, rlHandle,
          seekBarDuration, tvDuration, tvProgressEnd, tvProgressStart, tvSendCommand,
          tvWindowControlDesc);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing tvSendCommand
    // yields a message ending in id/tvSendCommand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bottom_sheet_window layout to an object that holds its ConstraintLayout root and nine
 * typed child views as final fields. Either inflate overload builds the tree from the layout
 * resource and passes it to bind. bind looks up each child under the root in a fixed order, stops
 * at the first one it cannot find, and otherwise calls the private constructor. The resulting
 * object is a read-only set of references into the tree that the caller owns.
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
 * Every public field is non-null and final, so callers can use them without null checks once bind
 * has returned.
 */
public final class BottomSheetWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final RelativeLayout rlHandle;

  @NonNull
  public final AppCompatSeekBar seekBarOpenLevel;

  @NonNull
  public final TextView tvOpenLevel;

  @NonNull
  public final TextView tvProgressEnd;

  @NonNull
  public final TextView tvProgressStart;

  @NonNull
  public final TextView tvSendCommand;

  @NonNull
  public final TextView tvWindowControlDesc;

  @NonNull
  public final TextView tvWindowControlTitle;

  /**
   * Only bind calls this constructor, so the argument order must match the order of the arguments
   * at the return in bind.
   */
  private BottomSheetWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseBtn, @NonNull RelativeLayout rlHandle,
      @NonNull AppCompatSeekBar seekBarOpenLevel, @NonNull TextView tvOpenLevel,
      @NonNull TextView tvProgressEnd, @NonNull TextView tvProgressStart,
      @NonNull TextView tvSendCommand, @NonNull TextView tvWindowControlDesc,
      @NonNull TextView tvWindowControlTitle) {
    this.rootView = rootView;
    this.ivCloseBtn = ivCloseBtn;
    this.rlHandle = rlHandle;
    this.seekBarOpenLevel = seekBarOpenLevel;
    this.tvOpenLevel = tvOpenLevel;
    this.tvProgressEnd = tvProgressEnd;
    this.tvProgressStart = tvProgressStart;
    this.tvSendCommand = tvSendCommand;
    this.tvWindowControlDesc = tvWindowControlDesc;
    this.tvWindowControlTitle = tvWindowControlTitle;
  }

  /**
   * Returns the root that bind was given, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static BottomSheetWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the false flag keeps the inflater from
    // adding the root itself.
    View root = inflater.inflate(R.layout.bottom_sheet_window, parent, false);
    // Adds the root at the end of parent's children. This throws if attachToParent is true but
    // parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing these nine IDs, whether or
   * not it was built by inflate.
   */
  @NonNull
  public static BottomSheetWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so only the first absent view is reported; the views after it
      // are never searched.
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

      id = R.id.seekBarOpenLevel;
      // ViewBindings.findChildViewById searches below rootView only, not rootView itself, and
      // returns null when no such ID exists there.
      AppCompatSeekBar seekBarOpenLevel = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpenLevel == null) {
        break missingId;
      }

      id = R.id.tvOpenLevel;
      TextView tvOpenLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLevel == null) {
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

      // As the last lookup, this is the ID reported when every other view exists and only
      // tvWindowControlTitle is absent.
      id = R.id.tvWindowControlTitle;
      TextView tvWindowControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowControlTitle == null) {
        break missingId;
      }

      // All nine lookups have succeeded here, so none of the constructor arguments is null.
      return new BottomSheetWindowBinding((ConstraintLayout) rootView, ivCloseBtn, rlHandle,
          seekBarOpenLevel, tvOpenLevel, tvProgressEnd, tvProgressStart, tvSendCommand,
          tvWindowControlDesc, tvWindowControlTitle);
    }
    // Runs only after a break, so id is always the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

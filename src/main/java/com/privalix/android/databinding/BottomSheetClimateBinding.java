/*
 * Binds the bottom_sheet_climate layout to typed references so callers can reach its views without
 * calling findViewById themselves. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up every required child by its R.id and, only when all are found, passes
 * them to the private constructor, which stores them in final fields. Callers then use getRoot for
 * the top ConstraintLayout and the public fields for the children. Instances come only from bind,
 * so a binding never holds a null view; a missing child makes bind throw instead of returning a
 * partial binding.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. The public fields are final and set once in the constructor, so they always point at
 * the views of the tree this binding was built from.
 */
public final class BottomSheetClimateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that class before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSeatCheckLayout;

  /**
   * The eight Guideline fields are looked up and null-checked in bind exactly like the visible
   * views, so a layout lacking any one of them makes bind throw even though no method here reads
   * them.
   */
  @NonNull
  public final Guideline guideHorizontal1;

  @NonNull
  public final Guideline guideHorizontal2;

  @NonNull
  public final Guideline guideHorizontal3;

  @NonNull
  public final Guideline guideHorizontal4;

  @NonNull
  public final Guideline guideVertical1;

  @NonNull
  public final Guideline guideVertical2;

  @NonNull
  public final Guideline guideVertical3;

  @NonNull
  public final Guideline guideVertical4;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivDriverSeatSelected;

  @NonNull
  public final ImageView ivPassengerSeatSelected;

  @NonNull
  public final ImageView ivSeatHeatCheck;

  @NonNull
  public final ImageView ivSeatHeatLevel;

  @NonNull
  public final ImageView ivSeatNoneCheck;

  @NonNull
  public final ImageView ivSeatSelectDriver;

  @NonNull
  public final ImageView ivSeatSelectPassenger;

  @NonNull
  public final ImageView ivSeatVentCheck;

  @NonNull
  public final ImageView ivSeatVentLevel;

  @NonNull
  public final ImageView ivSteerWheel;

  @NonNull
  public final ImageView ivSteerWheelSelected;

  @NonNull
  public final LinearLayout llSeatClimate;

  @NonNull
  public final RelativeLayout rlDriverSeat;

  @NonNull
  public final RelativeLayout rlHandle;

  @NonNull
  public final RelativeLayout rlMinus;

  @NonNull
  public final RelativeLayout rlPassengerSeat;

  @NonNull
  public final RelativeLayout rlPlus;

  @NonNull
  public final RelativeLayout rlSeatHeat;

  @NonNull
  public final RelativeLayout rlSeatNone;

  @NonNull
  public final RelativeLayout rlSeatVent;

  @NonNull
  public final RelativeLayout rlSteerWheel;

  /**
   * Declared as AppCompatSeekBar, so the view carrying this id in the layout must be that class or
   * a subclass; any other class makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar seekBarDuration;

  @NonNull
  public final TextView tvClimateDesc;

  @NonNull
  public final TextView tvClimateTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgressEnd;

  @NonNull
  public final TextView tvProgressStart;

  @NonNull
  public final TextView tvSeatHeatCheck;

  @NonNull
  public final TextView tvSeatNoneCheck;

  @NonNull
  public final TextView tvSeatSelectDriver;

  @NonNull
  public final TextView tvSeatSelectPassenger;

  @NonNull
  public final TextView tvSeatVentCheck;

  @NonNull
  public final TextView tvSendCommand;

  @NonNull
  public final TextView tvSteerWheel;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Private, so bind is the only way to create an instance and every argument has already passed
   * its null check. The parameters, the assignments below and the call in bind all follow the same
   * order. Adding or removing a view means changing the field, this parameter list, the assignment
   * and the call together.
   */
  private BottomSheetClimateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeatCheckLayout, @NonNull Guideline guideHorizontal1,
      @NonNull Guideline guideHorizontal2, @NonNull Guideline guideHorizontal3,
      @NonNull Guideline guideHorizontal4, @NonNull Guideline guideVertical1,
      @NonNull Guideline guideVertical2, @NonNull Guideline guideVertical3,
      @NonNull Guideline guideVertical4, @NonNull ImageView ivCloseBtn,
      @NonNull ImageView ivDriverSeatSelected, @NonNull ImageView ivPassengerSeatSelected,
      @NonNull ImageView ivSeatHeatCheck, @NonNull ImageView ivSeatHeatLevel,
      @NonNull ImageView ivSeatNoneCheck, @NonNull ImageView ivSeatSelectDriver,
      @NonNull ImageView ivSeatSelectPassenger, @NonNull ImageView ivSeatVentCheck,
      @NonNull ImageView ivSeatVentLevel, @NonNull ImageView ivSteerWheel,
      @NonNull ImageView ivSteerWheelSelected, @NonNull LinearLayout llSeatClimate,
      @NonNull RelativeLayout rlDriverSeat, @NonNull RelativeLayout rlHandle,
      @NonNull RelativeLayout rlMinus, @NonNull RelativeLayout rlPassengerSeat,
      @NonNull RelativeLayout rlPlus, @NonNull RelativeLayout rlSeatHeat,
      @NonNull RelativeLayout rlSeatNone, @NonNull RelativeLayout rlSeatVent,
      @NonNull RelativeLayout rlSteerWheel, @NonNull AppCompatSeekBar seekBarDuration,
      @NonNull TextView tvClimateDesc, @NonNull TextView tvClimateTitle,
      @NonNull TextView tvDuration, @NonNull TextView tvProgressEnd,
      @NonNull TextView tvProgressStart, @NonNull TextView tvSeatHeatCheck,
      @NonNull TextView tvSeatNoneCheck, @NonNull TextView tvSeatSelectDriver,
      @NonNull TextView tvSeatSelectPassenger, @NonNull TextView tvSeatVentCheck,
      @NonNull TextView tvSendCommand, @NonNull TextView tvSteerWheel,
      @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.clSeatCheckLayout = clSeatCheckLayout;
    this.guideHorizontal1 = guideHorizontal1;
    this.guideHorizontal2 = guideHorizontal2;
    this.guideHorizontal3 = guideHorizontal3;
    this.guideHorizontal4 = guideHorizontal4;
    this.guideVertical1 = guideVertical1;
    this.guideVertical2 = guideVertical2;
    this.guideVertical3 = guideVertical3;
    this.guideVertical4 = guideVertical4;
    this.ivCloseBtn = ivCloseBtn;
    this.ivDriverSeatSelected = ivDriverSeatSelected;
    this.ivPassengerSeatSelected = ivPassengerSeatSelected;
    this.ivSeatHeatCheck = ivSeatHeatCheck;
    this.ivSeatHeatLevel = ivSeatHeatLevel;
    this.ivSeatNoneCheck = ivSeatNoneCheck;
    this.ivSeatSelectDriver = ivSeatSelectDriver;
    this.ivSeatSelectPassenger = ivSeatSelectPassenger;
    this.ivSeatVentCheck = ivSeatVentCheck;
    this.ivSeatVentLevel = ivSeatVentLevel;
    this.ivSteerWheel = ivSteerWheel;
    this.ivSteerWheelSelected = ivSteerWheelSelected;
    this.llSeatClimate = llSeatClimate;
    this.rlDriverSeat = rlDriverSeat;
    this.rlHandle = rlHandle;
    this.rlMinus = rlMinus;
    this.rlPassengerSeat = rlPassengerSeat;
    this.rlPlus = rlPlus;
    this.rlSeatHeat = rlSeatHeat;
    this.rlSeatNone = rlSeatNone;
    this.rlSeatVent = rlSeatVent;
    this.rlSteerWheel = rlSteerWheel;
    this.seekBarDuration = seekBarDuration;
    this.tvClimateDesc = tvClimateDesc;
    this.tvClimateTitle = tvClimateTitle;
    this.tvDuration = tvDuration;
    this.tvProgressEnd = tvProgressEnd;
    this.tvProgressStart = tvProgressStart;
    this.tvSeatHeatCheck = tvSeatHeatCheck;
    this.tvSeatNoneCheck = tvSeatNoneCheck;
    this.tvSeatSelectDriver = tvSeatSelectDriver;
    this.tvSeatSelectPassenger = tvSeatSelectPassenger;
    this.tvSeatVentCheck = tvSeatVentCheck;
    this.tvSendCommand = tvSendCommand;
    this.tvSteerWheel = tvSteerWheel;
    this.tvTemperature = tvTemperature;
  }

  /**
   * Returns the same root view that bind received, which is the view inflate created or the view a
   * caller passed to bind directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the inflater has no container from which to build
   * layout params for the root, and the new tree is left detached.
   */
  @NonNull
  public static BottomSheetClimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the inflated root itself; with true it would
    // return parent instead, and bind would then search the wrong view. A non-null parent is still
    // used here to build the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_climate, parent, false);
    // Attaching happens here instead, so attachToParent true requires a non-null parent because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and returns a binding only if all
   * of them exist. Any miss leaves the labeled block and builds the error instead, so when several
   * views are absent the one reported is the first in this order.
   */
  @NonNull
  public static BottomSheetClimateBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the error path after it can still read the id of
    // whichever lookup failed.
    int id;
    // A labeled block, not a loop: break missingId skips the remaining lookups and the return and
    // lands on the code after the block. The label shares its name with the String declared later,
    // which Java allows because labels and variables live in separate namespaces.
    missingId: {
      // Every step writes id before its lookup, so at any break id holds exactly the id whose
      // lookup returned null.
      id = R.id.clSeatCheckLayout;
      // findChildViewById searches below rootView and returns null when no view matches. Its
      // generic result is cast to the declared type of the local, so a view of the wrong class
      // throws ClassCastException at this point rather than reaching the missing-id path.
      ConstraintLayout clSeatCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSeatCheckLayout == null) {
        break missingId;
      }

      // The guidelines count as required children: a null here breaks out just as a missing
      // visible view would.
      id = R.id.guideHorizontal1;
      Guideline guideHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal1 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal2;
      Guideline guideHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal2 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal3;
      Guideline guideHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal3 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal4;
      Guideline guideHorizontal4 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal4 == null) {
        break missingId;
      }

      id = R.id.guideVertical1;
      Guideline guideVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical1 == null) {
        break missingId;
      }

      id = R.id.guideVertical2;
      Guideline guideVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical2 == null) {
        break missingId;
      }

      id = R.id.guideVertical3;
      Guideline guideVertical3 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical3 == null) {
        break missingId;
      }

      id = R.id.guideVertical4;
      Guideline guideVertical4 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical4 == null) {
        break missingId;
      }

      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.ivDriverSeatSelected;
      ImageView ivDriverSeatSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverSeatSelected == null) {
        break missingId;
      }

      id = R.id.ivPassengerSeatSelected;
      ImageView ivPassengerSeatSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPassengerSeatSelected == null) {
        break missingId;
      }

      id = R.id.ivSeatHeatCheck;
      ImageView ivSeatHeatCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatHeatCheck == null) {
        break missingId;
      }

      id = R.id.ivSeatHeatLevel;
      ImageView ivSeatHeatLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatHeatLevel == null) {
        break missingId;
      }

      id = R.id.ivSeatNoneCheck;
      ImageView ivSeatNoneCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatNoneCheck == null) {
        break missingId;
      }

      id = R.id.ivSeatSelectDriver;
      ImageView ivSeatSelectDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatSelectDriver == null) {
        break missingId;
      }

      id = R.id.ivSeatSelectPassenger;
      ImageView ivSeatSelectPassenger = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatSelectPassenger == null) {
        break missingId;
      }

      id = R.id.ivSeatVentCheck;
      ImageView ivSeatVentCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatVentCheck == null) {
        break missingId;
      }

      id = R.id.ivSeatVentLevel;
      ImageView ivSeatVentLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatVentLevel == null) {
        break missingId;
      }

      id = R.id.ivSteerWheel;
      ImageView ivSteerWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivSteerWheel == null) {
        break missingId;
      }

      id = R.id.ivSteerWheelSelected;
      ImageView ivSteerWheelSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSteerWheelSelected == null) {
        break missingId;
      }

      id = R.id.llSeatClimate;
      LinearLayout llSeatClimate = ViewBindings.findChildViewById(rootView, id);
      if (llSeatClimate == null) {
        break missingId;
      }

      id = R.id.rlDriverSeat;
      RelativeLayout rlDriverSeat = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverSeat == null) {
        break missingId;
      }

      id = R.id.rlHandle;
      RelativeLayout rlHandle = ViewBindings.findChildViewById(rootView, id);
      if (rlHandle == null) {
        break missingId;
      }

      id = R.id.rlMinus;
      RelativeLayout rlMinus = ViewBindings.findChildViewById(rootView, id);
      if (rlMinus == null) {
        break missingId;
      }

      id = R.id.rlPassengerSeat;
      RelativeLayout rlPassengerSeat = ViewBindings.findChildViewById(rootView, id);
      if (rlPassengerSeat == null) {
        break missingId;
      }

      id = R.id.rlPlus;
      RelativeLayout rlPlus = ViewBindings.findChildViewById(rootView, id);
      if (rlPlus == null) {
        break missingId;
      }

      id = R.id.rlSeatHeat;
      RelativeLayout rlSeatHeat = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatHeat == null) {
        break missingId;
      }

      id = R.id.rlSeatNone;
      RelativeLayout rlSeatNone = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatNone == null) {
        break missingId;
      }

      id = R.id.rlSeatVent;
      RelativeLayout rlSeatVent = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatVent == null) {
        break missingId;
      }

      id = R.id.rlSteerWheel;
      RelativeLayout rlSteerWheel = ViewBindings.findChildViewById(rootView, id);
      if (rlSteerWheel == null) {
        break missingId;
      }

      id = R.id.seekBarDuration;
      AppCompatSeekBar seekBarDuration = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDuration == null) {
        break missingId;
      }

      id = R.id.tvClimateDesc;
      TextView tvClimateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClimateDesc == null) {
        break missingId;
      }

      id = R.id.tvClimateTitle;
      TextView tvClimateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClimateTitle == null) {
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

      id = R.id.tvSeatHeatCheck;
      TextView tvSeatHeatCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatHeatCheck == null) {
        break missingId;
      }

      id = R.id.tvSeatNoneCheck;
      TextView tvSeatNoneCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNoneCheck == null) {
        break missingId;
      }

      id = R.id.tvSeatSelectDriver;
      TextView tvSeatSelectDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSelectDriver == null) {
        break missingId;
      }

      id = R.id.tvSeatSelectPassenger;
      TextView tvSeatSelectPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSelectPassenger == null) {
        break missingId;
      }

      id = R.id.tvSeatVentCheck;
      TextView tvSeatVentCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatVentCheck == null) {
        break missingId;
      }

      id = R.id.tvSendCommand;
      TextView tvSendCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCommand == null) {
        break missingId;
      }

      id = R.id.tvSteerWheel;
      TextView tvSteerWheel = ViewBindings.findChildViewById(rootView, id);
      if (tvSteerWheel == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every child was found, so every argument of the
      // constructor call below is non-null.
      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast to ConstraintLayout, so a layout whose top
      // view is another class fails here with ClassCastException even when every child exists.
      return new BottomSheetClimateBinding((ConstraintLayout) rootView, clSeatCheckLayout,
          guideHorizontal1, guideHorizontal2, guideHorizontal3, guideHorizontal4, guideVertical1,
          guideVertical2, guideVertical3, guideVertical4, ivCloseBtn, ivDriverSeatSelected,
          ivPassengerSeatSelected, ivSeatHeatCheck, ivSeatHeatLevel, ivSeatNoneCheck,
          ivSeatSelectDriver, ivSeatSelectPassenger, ivSeatVentCheck, ivSeatVentLevel, ivSteerWheel,
          ivSteerWheelSelected, llSeatClimate, rlDriverSeat, rlHandle, rlMinus, rlPassengerSeat,
          rlPlus, rlSeatHeat, rlSeatNone, rlSeatVent, rlSteerWheel, seekBarDuration, tvClimateDesc,
          tvClimateTitle, tvDuration, tvProgressEnd, tvProgressStart, tvSeatHeatCheck,
          tvSeatNoneCheck, tvSeatSelectDriver, tvSeatSelectPassenger, tvSeatVentCheck, tvSendCommand,
          tvSteerWheel, tvTemperature);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing tvTemperature gives a name ending in id/tvTemperature.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type, NullPointerException, is thrown for any missing view, and its
    // message is the fixed prefix joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

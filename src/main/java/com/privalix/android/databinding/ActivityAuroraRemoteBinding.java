/*
 * Gives typed access to the views of the activity_aurora_remote layout: six icons, seven control
 * containers, fourteen checkboxes in pairs, and the title include. inflate builds the tree and
 * passes its root to bind. bind looks up all 28 children by id in a fixed order and stops at the
 * first one missing. It wraps the title include in its own binding and then passes everything,
 * plus the root cast to ConstraintLayout, to the private constructor. Because construction happens
 * only after every lookup succeeds, each public field of a returned instance refers to an existing
 * view.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivityAuroraRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the next five are icon views, one per control, for six controls. Air purify has a
   * container and two checkboxes but no icon field.
   */
  @NonNull
  public final ImageView ivClimateControl;

  @NonNull
  public final ImageView ivEngineControl;

  @NonNull
  public final ImageView ivSeatHeatControl;

  @NonNull
  public final ImageView ivSeatVentControl;

  @NonNull
  public final ImageView ivSteerWheelControl;

  @NonNull
  public final ImageView ivWindowControl;

  /**
   * Seven containers, one per control. rlAirPurifyControl is the only one without a matching
   * ImageView field.
   */
  @NonNull
  public final RelativeLayout rlAirPurifyControl;

  @NonNull
  public final RelativeLayout rlClimateControl;

  @NonNull
  public final RelativeLayout rlEngineControl;

  @NonNull
  public final RelativeLayout rlSeatHeatControl;

  @NonNull
  public final RelativeLayout rlSeatVentControl;

  @NonNull
  public final RelativeLayout rlSteerWheelControl;

  @NonNull
  public final RelativeLayout rlWindowControl;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  /**
   * Fourteen checkbox fields form seven pairs, two per control: Off/On for air purify, seat heat,
   * seat vent and steering wheel heat, Start/Stop for climate and engine, and Close/Open for
   * windows.
   */
  @NonNull
  public final AppCompatCheckBox tvAirPurifyOff;

  @NonNull
  public final AppCompatCheckBox tvAirPurifyOn;

  @NonNull
  public final AppCompatCheckBox tvClimateStart;

  @NonNull
  public final AppCompatCheckBox tvClimateStop;

  @NonNull
  public final AppCompatCheckBox tvEngineStart;

  @NonNull
  public final AppCompatCheckBox tvEngineStop;

  @NonNull
  public final AppCompatCheckBox tvSeatHeatOff;

  @NonNull
  public final AppCompatCheckBox tvSeatHeatOn;

  @NonNull
  public final AppCompatCheckBox tvSeatVentOff;

  @NonNull
  public final AppCompatCheckBox tvSeatVentOn;

  @NonNull
  public final AppCompatCheckBox tvSteerWheelHeatOff;

  @NonNull
  public final AppCompatCheckBox tvSteerWheelHeatOn;

  @NonNull
  public final AppCompatCheckBox tvWindowClose;

  @NonNull
  public final AppCompatCheckBox tvWindowOpen;

  /**
   * Takes 29 arguments: the root and 28 views. Most share a type with several neighbours, so the
   * order must match exactly. Swapping two checkboxes or two containers compiles but leaves those
   * fields pointing at each other's views.
   */
  private ActivityAuroraRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClimateControl, @NonNull ImageView ivEngineControl,
      @NonNull ImageView ivSeatHeatControl, @NonNull ImageView ivSeatVentControl,
      @NonNull ImageView ivSteerWheelControl, @NonNull ImageView ivWindowControl,
      @NonNull RelativeLayout rlAirPurifyControl, @NonNull RelativeLayout rlClimateControl,
      @NonNull RelativeLayout rlEngineControl, @NonNull RelativeLayout rlSeatHeatControl,
      @NonNull RelativeLayout rlSeatVentControl, @NonNull RelativeLayout rlSteerWheelControl,
      @NonNull RelativeLayout rlWindowControl, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull AppCompatCheckBox tvAirPurifyOff, @NonNull AppCompatCheckBox tvAirPurifyOn,
      @NonNull AppCompatCheckBox tvClimateStart, @NonNull AppCompatCheckBox tvClimateStop,
      @NonNull AppCompatCheckBox tvEngineStart, @NonNull AppCompatCheckBox tvEngineStop,
      @NonNull AppCompatCheckBox tvSeatHeatOff, @NonNull AppCompatCheckBox tvSeatHeatOn,
      @NonNull AppCompatCheckBox tvSeatVentOff, @NonNull AppCompatCheckBox tvSeatVentOn,
      @NonNull AppCompatCheckBox tvSteerWheelHeatOff, @NonNull AppCompatCheckBox tvSteerWheelHeatOn,
      @NonNull AppCompatCheckBox tvWindowClose, @NonNull AppCompatCheckBox tvWindowOpen) {
    this.rootView = rootView;
    this.ivClimateControl = ivClimateControl;
    this.ivEngineControl = ivEngineControl;
    this.ivSeatHeatControl = ivSeatHeatControl;
    this.ivSeatVentControl = ivSeatVentControl;
    this.ivSteerWheelControl = ivSteerWheelControl;
    this.ivWindowControl = ivWindowControl;
    this.rlAirPurifyControl = rlAirPurifyControl;
    this.rlClimateControl = rlClimateControl;
    this.rlEngineControl = rlEngineControl;
    this.rlSeatHeatControl = rlSeatHeatControl;
    this.rlSeatVentControl = rlSeatVentControl;
    this.rlSteerWheelControl = rlSteerWheelControl;
    this.rlWindowControl = rlWindowControl;
    this.titleLayout = titleLayout;
    this.tvAirPurifyOff = tvAirPurifyOff;
    this.tvAirPurifyOn = tvAirPurifyOn;
    this.tvClimateStart = tvClimateStart;
    this.tvClimateStop = tvClimateStop;
    this.tvEngineStart = tvEngineStart;
    this.tvEngineStop = tvEngineStop;
    this.tvSeatHeatOff = tvSeatHeatOff;
    this.tvSeatHeatOn = tvSeatHeatOn;
    this.tvSeatVentOff = tvSeatVentOff;
    this.tvSeatVentOn = tvSeatVentOn;
    this.tvSteerWheelHeatOff = tvSteerWheelHeatOff;
    this.tvSteerWheelHeatOn = tvSteerWheelHeatOn;
    this.tvWindowClose = tvWindowClose;
    this.tvWindowOpen = tvWindowOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root that every lookup in bind searches; a caller passes it to setContentView or adds it
    // to a container.
    return rootView;
  }

  @NonNull
  public static ActivityAuroraRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuroraRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root and not parent. When attachToParent
    // is true, attaching is done manually below and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_aurora_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuroraRemoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is the six icons, the seven containers, titleLayout, then the fourteen
      // checkboxes. The first null stops the chain, so later missing views stay unreported until
      // the earlier ones exist.
      id = R.id.ivClimateControl;
      // The result type comes from the variable, so a view with this id that is not an ImageView
      // throws ClassCastException here rather than reaching the missing-view message.
      ImageView ivClimateControl = ViewBindings.findChildViewById(rootView, id);
      if (ivClimateControl == null) {
        break missingId;
      }

      id = R.id.ivEngineControl;
      ImageView ivEngineControl = ViewBindings.findChildViewById(rootView, id);
      if (ivEngineControl == null) {
        break missingId;
      }

      id = R.id.ivSeatHeatControl;
      ImageView ivSeatHeatControl = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatHeatControl == null) {
        break missingId;
      }

      id = R.id.ivSeatVentControl;
      ImageView ivSeatVentControl = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatVentControl == null) {
        break missingId;
      }

      id = R.id.ivSteerWheelControl;
      ImageView ivSteerWheelControl = ViewBindings.findChildViewById(rootView, id);
      if (ivSteerWheelControl == null) {
        break missingId;
      }

      id = R.id.ivWindowControl;
      ImageView ivWindowControl = ViewBindings.findChildViewById(rootView, id);
      if (ivWindowControl == null) {
        break missingId;
      }

      // Container lookups start here. The air purify container is checked first among them, though
      // it has no icon lookup above.
      id = R.id.rlAirPurifyControl;
      RelativeLayout rlAirPurifyControl = ViewBindings.findChildViewById(rootView, id);
      if (rlAirPurifyControl == null) {
        break missingId;
      }

      id = R.id.rlClimateControl;
      RelativeLayout rlClimateControl = ViewBindings.findChildViewById(rootView, id);
      if (rlClimateControl == null) {
        break missingId;
      }

      id = R.id.rlEngineControl;
      RelativeLayout rlEngineControl = ViewBindings.findChildViewById(rootView, id);
      if (rlEngineControl == null) {
        break missingId;
      }

      id = R.id.rlSeatHeatControl;
      RelativeLayout rlSeatHeatControl = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatHeatControl == null) {
        break missingId;
      }

      id = R.id.rlSeatVentControl;
      RelativeLayout rlSeatVentControl = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatVentControl == null) {
        break missingId;
      }

      id = R.id.rlSteerWheelControl;
      RelativeLayout rlSteerWheelControl = ViewBindings.findChildViewById(rootView, id);
      if (rlSteerWheelControl == null) {
        break missingId;
      }

      id = R.id.rlWindowControl;
      RelativeLayout rlWindowControl = ViewBindings.findChildViewById(rootView, id);
      if (rlWindowControl == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to its own binding, which becomes the
      // titleLayout field; an exception there ends bind before any checkbox lookup.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      // All fourteen remaining lookups return AppCompatCheckBox. For each pair the Off, Start or
      // Close box is looked up before its partner.
      id = R.id.tvAirPurifyOff;
      AppCompatCheckBox tvAirPurifyOff = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPurifyOff == null) {
        break missingId;
      }

      id = R.id.tvAirPurifyOn;
      AppCompatCheckBox tvAirPurifyOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPurifyOn == null) {
        break missingId;
      }

      id = R.id.tvClimateStart;
      AppCompatCheckBox tvClimateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvClimateStart == null) {
        break missingId;
      }

      id = R.id.tvClimateStop;
      AppCompatCheckBox tvClimateStop = ViewBindings.findChildViewById(rootView, id);
      if (tvClimateStop == null) {
        break missingId;
      }

      id = R.id.tvEngineStart;
      AppCompatCheckBox tvEngineStart = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineStart == null) {
        break missingId;
      }

      id = R.id.tvEngineStop;
      AppCompatCheckBox tvEngineStop = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineStop == null) {
        break missingId;
      }

      id = R.id.tvSeatHeatOff;
      AppCompatCheckBox tvSeatHeatOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatHeatOff == null) {
        break missingId;
      }

      id = R.id.tvSeatHeatOn;
      AppCompatCheckBox tvSeatHeatOn = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatHeatOn == null) {
        break missingId;
      }

      id = R.id.tvSeatVentOff;
      AppCompatCheckBox tvSeatVentOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatVentOff == null) {
        break missingId;
      }

      id = R.id.tvSeatVentOn;
      AppCompatCheckBox tvSeatVentOn = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatVentOn == null) {
        break missingId;
      }

      id = R.id.tvSteerWheelHeatOff;
      AppCompatCheckBox tvSteerWheelHeatOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSteerWheelHeatOff == null) {
        break missingId;
      }

      id = R.id.tvSteerWheelHeatOn;
      AppCompatCheckBox tvSteerWheelHeatOn = ViewBindings.findChildViewById(rootView, id);
      if (tvSteerWheelHeatOn == null) {
        break missingId;
      }

      id = R.id.tvWindowClose;
      AppCompatCheckBox tvWindowClose = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowClose == null) {
        break missingId;
      }

      // This is the last lookup: passing this check means all 28 children were found and the break
      // was never taken.
      id = R.id.tvWindowOpen;
      AppCompatCheckBox tvWindowOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowOpen == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every lookup succeeds. The arguments must keep the
      // constructor's parameter order.
      return new ActivityAuroraRemoteBinding((ConstraintLayout) rootView, ivClimateControl,
          ivEngineControl, ivSeatHeatControl, ivSeatVentControl, ivSteerWheelControl,
          ivWindowControl, rlAirPurifyControl, rlClimateControl, rlEngineControl, rlSeatHeatControl,
          rlSeatVentControl, rlSteerWheelControl, rlWindowControl, binding_titleLayout,
          tvAirPurifyOff, tvAirPurifyOn, tvClimateStart, tvClimateStop, tvEngineStart, tvEngineStop,
          tvSeatHeatOff, tvSeatHeatOn, tvSeatVentOff, tvSeatVentOn, tvSteerWheelHeatOff,
          tvSteerWheelHeatOn, tvWindowClose, tvWindowOpen);
    }
    // Reached only through a break. If only tvWindowOpen is missing, the 27 earlier lookups
    // succeed, id keeps R.id.tvWindowOpen, and the message carries its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

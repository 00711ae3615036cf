/*
 * Binds the views of the activity_battery_plan layout to typed fields so callers can reach them
 * without repeated lookups. inflate builds the view tree from the layout and always passes the
 * result to bind. bind looks up each required child by id, wraps the included title layout in its
 * own binding, and constructs the object only when every lookup succeeds. Once built, the binding
 * holds fixed references and does no further lookups. getRoot returns the top-level
 * RelativeLayout, which the caller sets as content or adds to a parent.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivityBatteryPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the id clRuler, so the field name does not match the layout id.
   */
  @NonNull
  public final ConstraintLayout rulerLayout;

  @NonNull
  public final Guideline guide55;

  @NonNull
  public final Guideline guide60;

  @NonNull
  public final Guideline guide70;

  @NonNull
  public final Guideline guide80;

  @NonNull
  public final Guideline guide90;

  @NonNull
  public final Guideline guideHorizontal1;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivLevelLine;

  @NonNull
  public final ImageView ivMaskView;

  @NonNull
  public final ImageView ivRulerHorizontal;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final AppCompatSeekBar seekBarMaxLevel;

  /**
   * Holds the binding built for the included title layout rather than the included View itself, so
   * the title's own children are reached through this object.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView tvMaxLevel;

  @NonNull
  public final TextView tvMaxLevelDesc;

  @NonNull
  public final TextView tvSave;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityBatteryPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout rulerLayout, @NonNull Guideline guide55,
      @NonNull Guideline guide60, @NonNull Guideline guide70, @NonNull Guideline guide80,
      @NonNull Guideline guide90, @NonNull Guideline guideHorizontal1, @NonNull ImageView ivCarImage,
      @NonNull ImageView ivLevelLine, @NonNull ImageView ivMaskView,
      @NonNull ImageView ivRulerHorizontal, @NonNull RelativeLayout rlBottomLayout,
      @NonNull AppCompatSeekBar seekBarMaxLevel, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView tvMaxLevel, @NonNull TextView tvMaxLevelDesc, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rulerLayout = rulerLayout;
    this.guide55 = guide55;
    this.guide60 = guide60;
    this.guide70 = guide70;
    this.guide80 = guide80;
    this.guide90 = guide90;
    this.guideHorizontal1 = guideHorizontal1;
    this.ivCarImage = ivCarImage;
    this.ivLevelLine = ivLevelLine;
    this.ivMaskView = ivMaskView;
    this.ivRulerHorizontal = ivRulerHorizontal;
    this.rlBottomLayout = rlBottomLayout;
    this.seekBarMaxLevel = seekBarMaxLevel;
    this.titleLayout = titleLayout;
    this.tvMaxLevel = tvMaxLevel;
    this.tvMaxLevelDesc = tvMaxLevelDesc;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBatteryPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that match it;
    // attachToRoot is false because attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_battery_plan, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root view already inflated from this layout, for example one set by setContentView,
   * and fails at once if the tree lacks any required child.
   */
  @NonNull
  public static ActivityBatteryPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so at a break it names exactly the view that was not
    // found.
    missingId: {
      // Lookups run in field order. If guide60 and tvSave were both missing, the break at guide60
      // leaves id equal to R.id.guide60, and tvSave is never checked.
      id = R.id.clRuler;
      ConstraintLayout rulerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rulerLayout == null) {
        break missingId;
      }

      id = R.id.guide55;
      Guideline guide55 = ViewBindings.findChildViewById(rootView, id);
      if (guide55 == null) {
        break missingId;
      }

      id = R.id.guide60;
      Guideline guide60 = ViewBindings.findChildViewById(rootView, id);
      if (guide60 == null) {
        break missingId;
      }

      id = R.id.guide70;
      Guideline guide70 = ViewBindings.findChildViewById(rootView, id);
      if (guide70 == null) {
        break missingId;
      }

      id = R.id.guide80;
      Guideline guide80 = ViewBindings.findChildViewById(rootView, id);
      if (guide80 == null) {
        break missingId;
      }

      id = R.id.guide90;
      Guideline guide90 = ViewBindings.findChildViewById(rootView, id);
      if (guide90 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal1;
      Guideline guideHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal1 == null) {
        break missingId;
      }

      id = R.id.ivCarImage;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.ivLevelLine;
      ImageView ivLevelLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine == null) {
        break missingId;
      }

      id = R.id.ivMaskView;
      ImageView ivMaskView = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskView == null) {
        break missingId;
      }

      id = R.id.ivRulerHorizontal;
      ImageView ivRulerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivRulerHorizontal == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.seekBarMaxLevel;
      AppCompatSeekBar seekBarMaxLevel = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMaxLevel == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Found as a plain View because the included layout is bound by its own binding class in the
      // next step.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvMaxLevel;
      TextView tvMaxLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLevel == null) {
        break missingId;
      }

      id = R.id.tvMaxLevelDesc;
      TextView tvMaxLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityBatteryPlanBinding((RelativeLayout) rootView, rulerLayout, guide55,
          guide60, guide70, guide80, guide90, guideHorizontal1, ivCarImage, ivLevelLine, ivMaskView,
          ivRulerHorizontal, rlBottomLayout, seekBarMaxLevel, binding_titleLayout, tvMaxLevel,
          tvMaxLevelDesc, tvSave);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the error
    // identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view always ends here with an exception; no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

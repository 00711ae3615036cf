/*
 * Binds the climate-schedule screen to typed fields, with five schedule rows each wrapped in an
 * ItemClimateScheduleBinding. The inflate overloads inflate activity_climate_schedule and hand the
 * root to bind. bind looks up ten required children in order and wraps each row and the title
 * include as it goes. The binding is built only when nothing is missing, and otherwise the first
 * missing id is thrown with its resource name.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/** Climate schedule screen layout — 空调计划界面布局 */
public final class ActivityClimateScheduleBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to RelativeLayout during construction.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * Filled from R.id.flContainer.
   */
  @NonNull public final FrameLayout frameContainer;

  @NonNull public final RelativeLayout bottomLayout;

  @NonNull public final RelativeLayout newScheduleLayout;

  /**
   * Field names say climateSchedule but the rows come from ids sectionSchedule1 to
   * sectionSchedule5, through constructor parameters also named sectionSchedule1 to
   * sectionSchedule5; renaming a layout id means updating the lookup in bind, not this name.
   */
  @NonNull public final ItemClimateScheduleBinding climateSchedule1;

  @NonNull public final ItemClimateScheduleBinding climateSchedule2;

  @NonNull public final ItemClimateScheduleBinding climateSchedule3;

  @NonNull public final ItemClimateScheduleBinding climateSchedule4;

  @NonNull public final ItemClimateScheduleBinding climateSchedule5;

  @NonNull public final LayoutTitleCommonBinding titleLayout;

  @NonNull public final TextView saveText;

  /**
   * Only bind constructs this, with every argument already checked for null.
   */
  private ActivityClimateScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout newScheduleLayout, @NonNull ItemClimateScheduleBinding sectionSchedule1,
      @NonNull ItemClimateScheduleBinding sectionSchedule2,
      @NonNull ItemClimateScheduleBinding sectionSchedule3,
      @NonNull ItemClimateScheduleBinding sectionSchedule4,
      @NonNull ItemClimateScheduleBinding sectionSchedule5, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView saveText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.bottomLayout = bottomLayout;
    this.newScheduleLayout = newScheduleLayout;
    // Parameter sectionScheduleN is stored in field climateScheduleN; the two names refer to the
    // same row.
    this.climateSchedule1 = sectionSchedule1;
    this.climateSchedule2 = sectionSchedule2;
    this.climateSchedule3 = sectionSchedule3;
    this.climateSchedule4 = sectionSchedule4;
    this.climateSchedule5 = sectionSchedule5;
    this.titleLayout = titleLayout;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClimateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClimateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a true attachToParent triggers the manual addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_climate_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClimateScheduleBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here with id kept, and execution continues to the throw after the
    // block.
    missingId: {
      id = R.id.flContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rlNewSchedule;
      RelativeLayout newScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (newScheduleLayout == null) {
        break missingId;
      }

      // Five rows are looked up and wrapped one after another; the first missing row stops the
      // sequence and is the one reported.
      id = R.id.sectionSchedule1;
      View sectionSchedule1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionSchedule1 == null) {
        break missingId;
      }
      ItemClimateScheduleBinding binding_sectionSchedule1 = ItemClimateScheduleBinding.bind(sectionSchedule1);

      id = R.id.sectionSchedule2;
      View sectionSchedule2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionSchedule2 == null) {
        break missingId;
      }
      ItemClimateScheduleBinding binding_sectionSchedule2 = ItemClimateScheduleBinding.bind(sectionSchedule2);

      id = R.id.sectionSchedule3;
      View sectionSchedule3 = ViewBindings.findChildViewById(rootView, id);
      if (sectionSchedule3 == null) {
        break missingId;
      }
      ItemClimateScheduleBinding binding_sectionSchedule3 = ItemClimateScheduleBinding.bind(sectionSchedule3);

      id = R.id.sectionSchedule4;
      View sectionSchedule4 = ViewBindings.findChildViewById(rootView, id);
      if (sectionSchedule4 == null) {
        break missingId;
      }
      ItemClimateScheduleBinding binding_sectionSchedule4 = ItemClimateScheduleBinding.bind(sectionSchedule4);

      id = R.id.sectionSchedule5;
      View sectionSchedule5 = ViewBindings.findChildViewById(rootView, id);
      if (sectionSchedule5 == null) {
        break missingId;
      }
      // Last row wrapped before the title lookup, so a title that is missing is reported only once
      // all five rows exist.
      ItemClimateScheduleBinding binding_sectionSchedule5 = ItemClimateScheduleBinding.bind(sectionSchedule5);

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvSave;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      return new ActivityClimateScheduleBinding((RelativeLayout) rootView, frameContainer,
          bottomLayout, newScheduleLayout, binding_sectionSchedule1, binding_sectionSchedule2,
          binding_sectionSchedule3, binding_sectionSchedule4, binding_sectionSchedule5,
          binding_titleLayout, saveText);
    }
    // getResourceName gives the "package:type/entry" form, so a missing row's message ends in
    // id/sectionScheduleN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

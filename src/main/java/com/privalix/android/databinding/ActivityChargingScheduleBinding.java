/*
 * Binds the charging-schedule screen to typed fields, including five fixed schedule rows that each
 * carry their own ItemChargingScheduleBinding. Layout inflation goes through the inflate overloads
 * into bind. bind checks ten required children in order and wraps the five rows and the title
 * include in their own bindings. The object is built only when every lookup succeeds, and the
 * first missing id ends construction with an exception naming it.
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

/** 充电计划表界面布局 — Charging schedule screen layout */
public final class ActivityChargingScheduleBinding implements ViewBinding {
  /**
   * Root view passed to bind, cast to RelativeLayout when the binding is constructed.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * Filled from R.id.flContainer; the field name does not follow the id, so search the layout for
   * flContainer.
   */
  @NonNull public final FrameLayout frameContainer;

  @NonNull public final RelativeLayout bottomLayout;

  /**
   * From R.id.rlNewSchedule, a separate view from the five schedule rows below.
   */
  @NonNull public final RelativeLayout newScheduleLayout;

  /**
   * One of exactly five row bindings, filled from ids sectionSchedule1 to sectionSchedule5. The
   * row count is fixed by these fields and by bind, so adding a row means changing the layout, the
   * fields, the constructor and bind together.
   */
  @NonNull public final ItemChargingScheduleBinding sectionSchedule1;

  @NonNull public final ItemChargingScheduleBinding sectionSchedule2;

  @NonNull public final ItemChargingScheduleBinding sectionSchedule3;

  @NonNull public final ItemChargingScheduleBinding sectionSchedule4;

  @NonNull public final ItemChargingScheduleBinding sectionSchedule5;

  @NonNull public final LayoutTitleCommonBinding titleLayout;

  @NonNull public final TextView saveText;

  /**
   * Private; bind is the only caller and passes nested bindings, not raw views, for the rows and
   * the title.
   */
  private ActivityChargingScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout newScheduleLayout, @NonNull ItemChargingScheduleBinding sectionSchedule1,
      @NonNull ItemChargingScheduleBinding sectionSchedule2,
      @NonNull ItemChargingScheduleBinding sectionSchedule3,
      @NonNull ItemChargingScheduleBinding sectionSchedule4,
      @NonNull ItemChargingScheduleBinding sectionSchedule5, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView saveText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.bottomLayout = bottomLayout;
    this.newScheduleLayout = newScheduleLayout;
    this.sectionSchedule1 = sectionSchedule1;
    this.sectionSchedule2 = sectionSchedule2;
    this.sectionSchedule3 = sectionSchedule3;
    this.sectionSchedule4 = sectionSchedule4;
    this.sectionSchedule5 = sectionSchedule5;
    this.titleLayout = titleLayout;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy; nothing is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the root is added below, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_charging_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingScheduleBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Labeled block acting as the shared failure path: a break leaves id set to the lookup that
    // returned null.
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

      // Each row is first found as a plain View, and the code moves on only if it exists. It is
      // then wrapped, so a missing row is reported by its own id, such as sectionSchedule3.
      id = R.id.sectionSchedule1;
      View sectionSchedule1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionSchedule1 == null) {
        break missingId;
      }
      // Wrapping happens before the next row is looked up, so an error from inside row 1's nested
      // bind appears before any check on rows 2 to 5.
      ItemChargingScheduleBinding binding_sectionSchedule1 = ItemChargingScheduleBinding.bind(sectionSchedule1);

      id = R.id.sectionSchedule2;
      View sectionSchedule2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionSchedule2 == null) {
        break missingId;
      }
      ItemChargingScheduleBinding binding_sectionSchedule2 = ItemChargingScheduleBinding.bind(sectionSchedule2);

      id = R.id.sectionSchedule3;
      View sectionSchedule3 = ViewBindings.findChildViewById(rootView, id);
      if (sectionSchedule3 == null) {
        break missingId;
      }
      ItemChargingScheduleBinding binding_sectionSchedule3 = ItemChargingScheduleBinding.bind(sectionSchedule3);

      id = R.id.sectionSchedule4;
      View sectionSchedule4 = ViewBindings.findChildViewById(rootView, id);
      if (sectionSchedule4 == null) {
        break missingId;
      }
      ItemChargingScheduleBinding binding_sectionSchedule4 = ItemChargingScheduleBinding.bind(sectionSchedule4);

      id = R.id.sectionSchedule5;
      View sectionSchedule5 = ViewBindings.findChildViewById(rootView, id);
      if (sectionSchedule5 == null) {
        break missingId;
      }
      ItemChargingScheduleBinding binding_sectionSchedule5 = ItemChargingScheduleBinding.bind(sectionSchedule5);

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

      // Reached only when all ten lookups succeeded; the row bindings are passed in the order 1 to
      // 5, matching the constructor's parameters.
      return new ActivityChargingScheduleBinding((RelativeLayout) rootView, frameContainer,
          bottomLayout, newScheduleLayout, binding_sectionSchedule1, binding_sectionSchedule2,
          binding_sectionSchedule3, binding_sectionSchedule4, binding_sectionSchedule5,
          binding_titleLayout, saveText);
    }
    // The resource name has the "package:type/entry" form, which makes the message name the layout
    // id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

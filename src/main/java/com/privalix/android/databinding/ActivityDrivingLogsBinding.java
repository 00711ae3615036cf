/*
 * Binds the driving-log screen's inflated layout to typed references so callers never call
 * findViewById themselves. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind looks up every required child by id and passes the results to the private
 * constructor, which stores them in final fields. Two children, the trip info block and the title
 * bar, are wrapped in their own nested binding classes rather than exposed as plain views. A
 * missing view makes bind throw a NullPointerException naming that id, so a layout edit that drops
 * a view fails as soon as the screen is bound.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * Field names drop the id prefixes used in the layout: id ivPeriodSpinnerArrow is stored as
 * periodSpinnerArrow, and rlDriveLogSet as driveLogSet. Search by both names when tracing a view.
 * The declared Java type, not the prefix, is what a lookup is cast to: rlDriveLogSet and
 * rlListLayout are LinearLayouts. A view of another class under one of these ids gives a
 * ClassCastException in bind.
 */
public final class ActivityDrivingLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyLayout;

  @NonNull
  public final ImageView periodSpinnerArrow;

  @NonNull
  public final ImageView titleSeparator;

  @NonNull
  public final ItemDrivingLogsDetailBinding tripInfo;

  @NonNull
  public final LinearLayout drivingLogList;

  @NonNull
  public final RadioButton periodOneMonth;

  @NonNull
  public final RadioButton periodOneWeek;

  @NonNull
  public final RadioButton periodTwoMonths;

  @NonNull
  public final RadioButton periodTwoWeeks;

  @NonNull
  public final RadioGroup periodSelect;

  @NonNull
  public final LinearLayout driveLogSet;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final RelativeLayout tMapLayer;

  @NonNull
  public final RecyclerView drivingLogs;

  @NonNull
  public final Spinner periodSpinner;

  @NonNull
  public final AppCompatCheckBox drivingLogSwitch;

  @NonNull
  public final LayoutTitleCommonBinding titleBar;

  @NonNull
  public final TextView drivingLogActivate;

  @NonNull
  public final TextView logCount;

  @NonNull
  public final TextView logPeriod;

  @NonNull
  public final TextView needCarUploadPosition;

  @NonNull
  public final TextView selectPeriod;

  private ActivityDrivingLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyLayout, @NonNull ImageView ivPeriodSpinnerArrow,
      @NonNull ImageView ivTitleSeparator, @NonNull ItemDrivingLogsDetailBinding layoutTripInfo,
      @NonNull LinearLayout llDrivingLogList, @NonNull RadioButton radioPeriodOneMonth,
      @NonNull RadioButton radioPeriodOneWeek, @NonNull RadioButton radioPeriodTwoMonths,
      @NonNull RadioButton radioPeriodTwoWeeks, @NonNull RadioGroup rgPeriodSelect,
      @NonNull LinearLayout rlDriveLogSet, @NonNull LinearLayout rlListLayout,
      @NonNull RelativeLayout rlMapLayout, @NonNull RelativeLayout rlTMapLayer,
      @NonNull RecyclerView rvDrivingLogs, @NonNull Spinner spinnerPeriod,
      @NonNull AppCompatCheckBox switchDrivingLog, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView tvDrivingLogActivate, @NonNull TextView tvLogCount,
      @NonNull TextView tvLogPeriod, @NonNull TextView tvNeedCarUploadPosition,
      @NonNull TextView tvSelectPeriod) {
    this.rootView = rootView;
    this.clEmptyLayout = clEmptyLayout;
    this.periodSpinnerArrow = ivPeriodSpinnerArrow;
    this.titleSeparator = ivTitleSeparator;
    this.tripInfo = layoutTripInfo;
    this.drivingLogList = llDrivingLogList;
    this.periodOneMonth = radioPeriodOneMonth;
    this.periodOneWeek = radioPeriodOneWeek;
    this.periodTwoMonths = radioPeriodTwoMonths;
    this.periodTwoWeeks = radioPeriodTwoWeeks;
    this.periodSelect = rgPeriodSelect;
    this.driveLogSet = rlDriveLogSet;
    this.listLayout = rlListLayout;
    this.mapLayout = rlMapLayout;
    this.tMapLayer = rlTMapLayer;
    this.drivingLogs = rvDrivingLogs;
    this.periodSpinner = spinnerPeriod;
    this.drivingLogSwitch = switchDrivingLog;
    this.titleBar = titleLayout;
    this.drivingLogActivate = tvDrivingLogActivate;
    this.logCount = tvLogCount;
    this.logPeriod = tvLogPeriod;
    this.needCarUploadPosition = tvNeedCarUploadPosition;
    this.selectPeriod = tvSelectPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDrivingLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. Passing parent
    // still lets the inflater build the root's layout params from it. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_driving_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingLogsBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so that after a break it names the view
    // that was missing.
    int id;
    // Labeled block: the first lookup that returns null breaks out to the throw at the end. Only
    // when all 23 lookups succeed does control reach the return inside.
    missingId: {
      id = R.id.clEmptyLayout;
      // findChildViewById searches the descendants of rootView. The order of the checks only
      // decides which missing id gets reported first.
      ConstraintLayout clEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyLayout == null) {
        break missingId;
      }

      id = R.id.ivPeriodSpinnerArrow;
      ImageView periodSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (periodSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.ivTitleSeparator;
      ImageView titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      id = R.id.layoutTripInfo;
      // Fetched as a plain View because its contents belong to the included layout. The nested
      // binding is created only after the null check passes.
      View layoutTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripInfo == null) {
        break missingId;
      }
      // The nested bind performs its own lookups and can throw its own missing-view error, naming
      // an id inside the trip detail layout.
      ItemDrivingLogsDetailBinding binding_layoutTripInfo = ItemDrivingLogsDetailBinding.bind(layoutTripInfo);

      id = R.id.llDrivingLogList;
      LinearLayout drivingLogList = ViewBindings.findChildViewById(rootView, id);
      if (drivingLogList == null) {
        break missingId;
      }

      id = R.id.radioPeriodOneMonth;
      RadioButton periodOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (periodOneMonth == null) {
        break missingId;
      }

      id = R.id.radioPeriodOneWeek;
      RadioButton periodOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (periodOneWeek == null) {
        break missingId;
      }

      id = R.id.radioPeriodTwoMonths;
      RadioButton periodTwoMonths = ViewBindings.findChildViewById(rootView, id);
      if (periodTwoMonths == null) {
        break missingId;
      }

      id = R.id.radioPeriodTwoWeeks;
      RadioButton periodTwoWeeks = ViewBindings.findChildViewById(rootView, id);
      if (periodTwoWeeks == null) {
        break missingId;
      }

      id = R.id.rgPeriodSelect;
      RadioGroup periodSelect = ViewBindings.findChildViewById(rootView, id);
      if (periodSelect == null) {
        break missingId;
      }

      id = R.id.rlDriveLogSet;
      LinearLayout driveLogSet = ViewBindings.findChildViewById(rootView, id);
      if (driveLogSet == null) {
        break missingId;
      }

      id = R.id.rlListLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.rlMapLayout;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.rlTMapLayer;
      RelativeLayout tMapLayer = ViewBindings.findChildViewById(rootView, id);
      if (tMapLayer == null) {
        break missingId;
      }

      id = R.id.rvDrivingLogs;
      RecyclerView drivingLogs = ViewBindings.findChildViewById(rootView, id);
      if (drivingLogs == null) {
        break missingId;
      }

      id = R.id.spinnerPeriod;
      Spinner periodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (periodSpinner == null) {
        break missingId;
      }

      id = R.id.switchDrivingLog;
      AppCompatCheckBox drivingLogSwitch = ViewBindings.findChildViewById(rootView, id);
      if (drivingLogSwitch == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Same pattern as layoutTripInfo: find the include's root here, then let
      // LayoutTitleCommonBinding bind its children.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvDrivingLogActivate;
      TextView drivingLogActivate = ViewBindings.findChildViewById(rootView, id);
      if (drivingLogActivate == null) {
        break missingId;
      }

      id = R.id.tvLogCount;
      TextView logCount = ViewBindings.findChildViewById(rootView, id);
      if (logCount == null) {
        break missingId;
      }

      id = R.id.tvLogPeriod;
      TextView logPeriod = ViewBindings.findChildViewById(rootView, id);
      if (logPeriod == null) {
        break missingId;
      }

      id = R.id.tvNeedCarUploadPosition;
      TextView needCarUploadPosition = ViewBindings.findChildViewById(rootView, id);
      if (needCarUploadPosition == null) {
        break missingId;
      }

      id = R.id.tvSelectPeriod;
      TextView selectPeriod = ViewBindings.findChildViewById(rootView, id);
      if (selectPeriod == null) {
        break missingId;
      }

      // The root cast happens last. A root that is not a ConstraintLayout therefore fails with
      // ClassCastException, not the missing-view exception, and only after all children were
      // found.
      return new ActivityDrivingLogsBinding((ConstraintLayout) rootView, clEmptyLayout,
          periodSpinnerArrow, titleSeparator, binding_layoutTripInfo, drivingLogList,
          periodOneMonth, periodOneWeek, periodTwoMonths, periodTwoWeeks, periodSelect, driveLogSet,
          listLayout, mapLayout, tMapLayer, drivingLogs, periodSpinner, drivingLogSwitch,
          binding_titleLayout, drivingLogActivate, logCount, logPeriod, needCarUploadPosition,
          selectPeriod);
    }
    // Turns the numeric id into its resource name in package:type/entry form. For tvLogCount the
    // message reads "Missing required view with ID: com.privalix.android:id/tvLogCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one charging schedule row from item_charging_schedule: an on/off checkbox, an info
 * container and four text views. inflate creates the row from the layout, optionally adds it to a
 * parent and hands it to bind. bind checks six required children in a fixed order before it builds
 * the instance. Callers then reach the views through the public final fields and through the
 * LinearLayout returned by getRoot.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ItemChargingScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView weekDays;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private ItemChargingScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull RelativeLayout infoLayout,
      @NonNull TextView itemName, @NonNull TextView period, @NonNull TextView time,
      @NonNull TextView weekDays) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.infoLayout = infoLayout;
    this.itemName = itemName;
    this.period = period;
    this.time = time;
    this.weekDays = weekDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only and attachment happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_charging_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargingScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // cbOnOff and rlInfoLayout are also looked up by the climate schedule row, so a change to
      // those IDs affects both layouts.
      id = R.id.cbOnOff;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.rlInfoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tvChargingItemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // If both tvChargingPeriod and tvChargingWeekDays are absent, the thrown message names
      // tvChargingPeriod, because the first failed lookup ends the block.
      id = R.id.tvChargingPeriod;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.tvChargingTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvChargingWeekDays;
      TextView weekDays = ViewBindings.findChildViewById(rootView, id);
      if (weekDays == null) {
        break missingId;
      }

      return new ItemChargingScheduleBinding((LinearLayout) rootView, checkBox, infoLayout,
          itemName, period, time, weekDays);
    }
    // Reached only by a break, so id holds the missing view's ID; getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

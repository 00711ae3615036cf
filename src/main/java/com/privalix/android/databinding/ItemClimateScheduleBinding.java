/*
 * Holds typed references to the views of one climate schedule row from item_climate_schedule: a
 * checkbox, an info container and three text views under a LinearLayout root. Every instance is
 * created through bind, either directly on an existing view or through inflate. bind refuses to
 * build an instance unless every child is found. Unlike the charging schedule row there is no
 * period view, so five lookups run instead of six.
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

public final class ItemClimateScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView weekDays;

  private ItemClimateScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull RelativeLayout infoLayout,
      @NonNull TextView itemName, @NonNull TextView time, @NonNull TextView weekDays) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.infoLayout = infoLayout;
    this.itemName = itemName;
    this.time = time;
    this.weekDays = weekDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClimateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout parameters from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClimateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_climate_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClimateScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so a break always leaves id pointing at
      // the view that was not found.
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

      // The text view IDs carry a climate prefix that sets them apart from the charging row's text
      // views, while the checkbox and container IDs are the same in both rows.
      id = R.id.tvClimateItemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.tvClimateTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvClimateWeekDays;
      TextView weekDays = ViewBindings.findChildViewById(rootView, id);
      if (weekDays == null) {
        break missingId;
      }

      // The LinearLayout cast depends on the layout's root element type; a different root throws
      // ClassCastException.
      return new ItemClimateScheduleBinding((LinearLayout) rootView, checkBox, infoLayout, itemName,
          time, weekDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_maintenance_info layout, a ConstraintLayout root with a LinearLayout, a plain
 * View and four TextViews, to typed fields. inflate builds the view tree and hands its root to
 * bind. bind checks six child ids in order and throws naming the first one missing. idLayout is
 * not looked up but is the root itself, so it and getRoot() return the same object.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ItemMaintenanceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout idLayout;

  /**
   * Typed as plain View, so whatever view type carries the ivFirstLine id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final LinearLayout dateTime;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView serviceItems;

  /**
   * Parameter names keep the id prefixes while the fields drop them; several parameters share a
   * type, so the argument order in bind must match this list, as a swap would still compile and
   * bind views to the wrong fields.
   */
  private ItemMaintenanceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idLayout, @NonNull View ivFirstLine,
      @NonNull LinearLayout llDateTime, @NonNull TextView tvDate, @NonNull TextView tvMileage,
      @NonNull TextView tvPrice, @NonNull TextView tvServiceItems) {
    this.rootView = rootView;
    this.idLayout = idLayout;
    this.firstLine = ivFirstLine;
    this.dateTime = llDateTime;
    this.date = tvDate;
    this.mileage = tvMileage;
    this.price = tvPrice;
    this.serviceItems = tvServiceItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView below is called on it.
    View root = inflater.inflate(R.layout.item_maintenance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast happens before the lookups, so a root of the wrong type fails with a
      // ClassCastException ahead of any missing-id report.
      ConstraintLayout id_layout = (ConstraintLayout) rootView;

      id = R.id.ivFirstLine;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.llDateTime;
      LinearLayout dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvServiceItems;
      TextView serviceItems = ViewBindings.findChildViewById(rootView, id);
      if (serviceItems == null) {
        break missingId;
      }

      return new ItemMaintenanceInfoBinding((ConstraintLayout) rootView, id_layout, firstLine,
          dateTime, date, mileage, price, serviceItems);
    }
    // For example, if tvMileage and tvPrice are both missing, the break after tvMileage leaves id
    // on that view and only its name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

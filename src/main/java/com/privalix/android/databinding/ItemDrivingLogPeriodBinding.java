/*
 * Wraps a driving log period item from item_driving_log_period, whose only required child is one
 * text view under a RelativeLayout root. inflate and bind create instances, and bind throws if
 * that view is absent.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ItemDrivingLogPeriodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView period;

  private ItemDrivingLogPeriodBinding(@NonNull RelativeLayout rootView, @NonNull TextView period) {
    this.rootView = rootView;
    this.period = period;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrivingLogPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrivingLogPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_driving_log_period, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrivingLogPeriodBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed: the check and the throw sit
    // together, and the message names tvPeriod by its resource name.
    int id = R.id.tvPeriod;
    TextView period = ViewBindings.findChildViewById(rootView, id);
    if (period == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if the bound view is not a RelativeLayout.
    return new ItemDrivingLogPeriodBinding((RelativeLayout) rootView, period);
  }
}

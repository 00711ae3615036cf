/*
 * Wraps the RelativeLayout root of the item_alarm_washer_fluid layout and binds no child views.
 * inflate creates the tree without attaching and passes its root to bind.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privalix.android.R;

public final class ItemAlarmWasherFluidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemAlarmWasherFluidBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmWasherFluidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmWasherFluidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root relies on attach being false; attaching is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alarm_washer_fluid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmWasherFluidBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout's root is not a RelativeLayout.
    return new ItemAlarmWasherFluidBinding((RelativeLayout) rootView);
  }
}

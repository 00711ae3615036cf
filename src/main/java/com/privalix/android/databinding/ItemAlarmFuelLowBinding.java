/*
 * Binds the item_alarm_fuel_low layout: a RelativeLayout root plus one required TextView,
 * tvTirePos. inflate builds the tree and delegates to bind, which finds the text view by id and
 * throws if it is absent. A returned binding therefore always holds both views.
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

public final class ItemAlarmFuelLowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once from the lookup in bind and never null, because bind throws before construction if
   * the view is absent.
   */
  @NonNull
  public final TextView tvTirePos;

  private ItemAlarmFuelLowBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTirePos) {
    this.rootView = rootView;
    this.tvTirePos = tvTirePos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmFuelLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmFuelLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root, not the parent, reaches bind; the parent is
    // added to by hand only on request.
    View root = inflater.inflate(R.layout.item_alarm_fuel_low, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmFuelLowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.tvTirePos;
      TextView tvTirePos = ViewBindings.findChildViewById(rootView, id);
      if (tvTirePos == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, and it throws a ClassCastException
      // otherwise.
      return new ItemAlarmFuelLowBinding((RelativeLayout) rootView, tvTirePos);
    }
    // Maps the id back to its resource name for the message, giving text ending in id/tvTirePos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the three text views of the item_charger_vertical layout to typed fields, so callers need
 * no repeated ID lookups. Both inflate overloads end in bind. bind resolves every required child
 * under a RelativeLayout root and either returns a fully populated instance or throws, naming the
 * first absent ID.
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

public final class ItemChargerVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chargerName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView fastChargerNum;

  /**
   * Private, so every instance comes from bind, which ensures that no field is null.
   */
  private ItemChargerVerticalBinding(@NonNull RelativeLayout rootView, @NonNull TextView chargerName,
      @NonNull TextView distance, @NonNull TextView fastChargerNum) {
    this.rootView = rootView;
    this.chargerName = chargerName;
    this.distance = distance;
    this.fastChargerNum = fastChargerNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters for the
    // root while attachment stays under this method's control; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_charger_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargerVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvChargerName;
      TextView chargerName = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in declaration order, so a layout lacking both tvChargerName and tvDistance is
      // reported as tvChargerName.
      if (chargerName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.tvFastChargerNum;
      TextView fastChargerNum = ViewBindings.findChildViewById(rootView, id);
      if (fastChargerNum == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemChargerVerticalBinding((RelativeLayout) rootView, chargerName, distance,
          fastChargerNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

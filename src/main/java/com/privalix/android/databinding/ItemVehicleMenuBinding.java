/*
 * Gives typed access to the three children of the item_vehicle_menu layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, which looks up one icon and two text views and
 * returns a binding only when all three exist.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ItemVehicleMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView menuDesc;

  @NonNull
  public final TextView menuName;

  /**
   * The constructor is private, so bind is the only way to build a binding. Fields take the views
   * found by bind, so icon holds ivIcon, menuDesc holds tvMenuDesc and menuName holds tvMenuName.
   */
  private ItemVehicleMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvMenuDesc, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.icon = ivIcon;
    this.menuDesc = tvMenuDesc;
    this.menuName = tvMenuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets that parent's layout parameters, and false keeps the
    // root detached until the next step. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id set to the missing view. If ivIcon is
    // found but tvMenuDesc is absent, the exception names tvMenuDesc and tvMenuName is never
    // searched.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMenuDesc;
      TextView tvMenuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDesc == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given is not a RelativeLayout.
      return new ItemVehicleMenuBinding((RelativeLayout) rootView, ivIcon, tvMenuDesc, tvMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_maintenance_detail layout to fields for its two TextViews and its root. The root
 * is stored twice, as rootView and as idLayout, because bind casts the passed view itself instead
 * of looking the layout up by id. Otherwise inflate and bind work as for the other layouts:
 * inflate the tree, then check each child id and throw naming the first one missing.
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

public final class ItemMaintenanceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and getRoot(), so changes made through either reach one view.
   */
  @NonNull
  public final RelativeLayout idLayout;

  @NonNull
  public final TextView itemCost;

  @NonNull
  public final TextView itemName;

  private ItemMaintenanceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idLayout, @NonNull TextView tvItemCost, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.idLayout = idLayout;
    this.itemCost = tvItemCost;
    this.itemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added through addView below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.item_maintenance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // even when both TextViews exist.
      RelativeLayout id_layout = (RelativeLayout) rootView;

      id = R.id.tvItemCost;
      TextView itemCost = ViewBindings.findChildViewById(rootView, id);
      if (itemCost == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemMaintenanceDetailBinding((RelativeLayout) rootView, id_layout, itemCost,
          itemName);
    }
    // id holds tvItemCost or tvItemName here, whichever lookup failed first; the root itself can
    // never be reported as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

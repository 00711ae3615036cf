/*
 * Binds the R.layout.item_order_detail_fnb_retail layout into a holder of its root and five
 * further views. inflate builds the tree and passes it to bind. bind searches for four children by
 * id in order and throws a NullPointerException naming the first one that is absent. The fifth
 * view, idLayoutRoot, is never searched: it is the root itself, so that field and getRoot() return
 * the same RelativeLayout.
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

public final class ItemOrderDetailFnbRetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idLayoutContents;

  /**
   * Always the same object as rootView, because bind fills it from the root instead of from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout idLayoutRoot;

  @NonNull
  public final TextView tvOrderItemCount;

  @NonNull
  public final TextView tvOrderItemName;

  @NonNull
  public final TextView tvOrderItemPrice;

  private ItemOrderDetailFnbRetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idLayoutContents, @NonNull RelativeLayout idLayoutRoot,
      @NonNull TextView tvOrderItemCount, @NonNull TextView tvOrderItemName,
      @NonNull TextView tvOrderItemPrice) {
    this.rootView = rootView;
    this.idLayoutContents = idLayoutContents;
    this.idLayoutRoot = idLayoutRoot;
    this.tvOrderItemCount = tvOrderItemCount;
    this.tvOrderItemName = tvOrderItemName;
    this.tvOrderItemPrice = tvOrderItemPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailFnbRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailFnbRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters for the root. Adding the view is done
    // separately below.
    View root = inflater.inflate(R.layout.item_order_detail_fnb_retail, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailFnbRetailBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.idLayoutContents;
      RelativeLayout idLayoutContents = ViewBindings.findChildViewById(rootView, id);
      if (idLayoutContents == null) {
        break missingId;
      }

      // No lookup and no null check take place here. A root that is not a RelativeLayout throws
      // ClassCastException at this cast, before the remaining three children are searched.
      RelativeLayout idLayoutRoot = (RelativeLayout) rootView;

      // From here on, a break reports whichever of the three text views is missing. For example,
      // if tvOrderItemName is absent, the message names it and tvOrderItemPrice is not searched.
      id = R.id.tvOrderItemCount;
      TextView tvOrderItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemCount == null) {
        break missingId;
      }

      id = R.id.tvOrderItemName;
      TextView tvOrderItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemName == null) {
        break missingId;
      }

      id = R.id.tvOrderItemPrice;
      TextView tvOrderItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemPrice == null) {
        break missingId;
      }

      // The root appears twice among the arguments: once as rootView and once as idLayoutRoot.
      return new ItemOrderDetailFnbRetailBinding((RelativeLayout) rootView, idLayoutContents,
          idLayoutRoot, tvOrderItemCount, tvOrderItemName, tvOrderItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_icp_order: bind finds an ImageView, a ConstraintLayout and a RecyclerView under a
 * RelativeLayout root. inflate creates the tree and hands it to the same bind step. Only the
 * references are held; this class sets no content, adapter or visibility on them.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentIcpOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView orderList;

  /**
   * Private, so every instance comes from bind with all three views already checked non-null.
   */
  private FragmentIcpOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyIcon,
      @NonNull ConstraintLayout emptyLayout, @NonNull RecyclerView orderList) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyLayout = emptyLayout;
    this.orderList = orderList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIcpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIcpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added with addView afterwards,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_icp_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIcpOrderBinding bind(@NonNull View rootView) {
    // Look up each required child view; break out on the first one that is missing.
    int id;
    // The lookups run in the order ivEmptyIcon, rlEmptyLayout, rvOrderList. id keeps the last
    // attempted ID, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.ivEmptyIcon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.rlEmptyLayout;
      // The rlEmptyLayout ID is assigned to a ConstraintLayout, so the assignment throws
      // ClassCastException if the view under that ID is of another class.
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rvOrderList;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      return new FragmentIcpOrderBinding((RelativeLayout) rootView, emptyIcon, emptyLayout,
          orderList);
    }
    // Example: if rvOrderList is absent, the first two lookups pass, id is R.id.rvOrderList at the
    // break, and the thrown message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

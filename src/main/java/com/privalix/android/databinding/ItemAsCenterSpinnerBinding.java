/*
 * Gives typed access to the views of the item_as_center_spinner layout. Either inflate overload
 * builds the tree and passes its root to bind. bind casts the root, finds the one required text
 * view and builds the holder, and it also works on a tree inflated elsewhere. A missing child
 * makes bind throw rather than return a partial holder.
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

public final class ItemAsCenterSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvItemName;

  private ItemAsCenterSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsCenterSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container from which to build layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAsCenterSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so that its layout params are used. Attaching is done by hand because
    // attachToRoot true would return the parent, not the new root. Callers must supply a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_as_center_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAsCenterSpinnerBinding bind(@NonNull View rootView) {
    RelativeLayout root_layout = (RelativeLayout) rootView;

    int id = R.id.tvItemName;
    TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
    if (tvItemName == null) {
      return assignError(rootView, id);
    }

    return new ItemAsCenterSpinnerBinding((RelativeLayout) rootView, root_layout, tvItemName);
  }

  @NonNull
  private static ItemAsCenterSpinnerBinding assignError(@NonNull View rootView, int id) {
    String resourceName = rootView.getResources().getResourceName(id);
    // Never returns normally; the return type only lets bind write return assignError(...).
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

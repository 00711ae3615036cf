/*
 * Gives typed access to the views of the item_car_manual_sub layout: an arrow image and a subtitle
 * text. The inflate overloads create the tree and pass its root to bind. bind looks up both
 * children in turn and throws for the first one missing. Otherwise it casts the root to
 * RelativeLayout and builds the holder.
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

public final class ItemCarManualSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView tvManualSubTitle;

  private ItemCarManualSubBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView tvManualSubTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.tvManualSubTitle = tvManualSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarManualSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarManualSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root is returned, not the parent. When attachToParent is
    // true the root is added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.item_car_manual_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarManualSubBinding bind(@NonNull View rootView) {
    // The view with this id is stored in the field named arrow, not ivArrow.
    int id = R.id.ivArrow;
    ImageView arrow = ViewBindings.findChildViewById(rootView, id);
    if (arrow == null) {
      return assignError(rootView, id);
    }

    id = R.id.tvManualSubTitle;
    TextView tvManualSubTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvManualSubTitle == null) {
      return assignError(rootView, id);
    }

    // The cast runs only after both lookups succeed. A root that is not a RelativeLayout and also
    // lacks a child therefore fails on the missing id first.
    return new ItemCarManualSubBinding((RelativeLayout) rootView, arrow, tvManualSubTitle);
  }

  @NonNull
  private static ItemCarManualSubBinding assignError(@NonNull View rootView, int id) {
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

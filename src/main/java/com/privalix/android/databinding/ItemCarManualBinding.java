/*
 * Gives typed access to the views of the item_car_manual layout: a title, an arrow image and
 * nested linear and relative layouts. The inflate overloads create the tree from the layout and
 * hand its root to bind, which can also wrap an already inflated row. bind checks five required
 * children in a fixed order and then builds the holder. The first child not found stops binding
 * with an exception naming its id, so a returned holder never has a null field.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ItemCarManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind passes the cast root twice.
   */
  @NonNull
  public final LinearLayout rowParent;

  @NonNull
  public final ImageView ivArrowUpDown;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final LinearLayout subContainer;

  @NonNull
  public final RelativeLayout manualListRow;

  @NonNull
  public final TextView manualTitle;

  private ItemCarManualBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rowParent,
      @NonNull ImageView ivArrowUpDown, @NonNull LinearLayout llSub,
      @NonNull LinearLayout subContainer, @NonNull RelativeLayout manualListRow,
      @NonNull TextView manualTitle) {
    this.rootView = rootView;
    this.rowParent = rowParent;
    this.ivArrowUpDown = ivArrowUpDown;
    this.llSub = llSub;
    this.subContainer = subContainer;
    this.manualListRow = manualListRow;
    this.manualTitle = manualTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root are not turned into layout
    // params until the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself. With attachToParent true
    // the row is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_car_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarManualBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a LinearLayout, before any child is
    // looked up.
    LinearLayout row_parent = (LinearLayout) rootView;

    int id = R.id.ivArrowUpDown;
    ImageView ivArrowUpDown = ViewBindings.findChildViewById(rootView, id);
    if (ivArrowUpDown == null) {
      return assignError(rootView, id);
    }

    id = R.id.llSub;
    LinearLayout llSub = ViewBindings.findChildViewById(rootView, id);
    if (llSub == null) {
      return assignError(rootView, id);
    }

    // The id llSubContainer fills the field subContainer. Below, rlManualListRow and tvManualTitle
    // fill manualListRow and manualTitle, so these field names differ from their ids.
    id = R.id.llSubContainer;
    LinearLayout llSubContainer = ViewBindings.findChildViewById(rootView, id);
    if (llSubContainer == null) {
      return assignError(rootView, id);
    }

    id = R.id.rlManualListRow;
    RelativeLayout rlManualListRow = ViewBindings.findChildViewById(rootView, id);
    if (rlManualListRow == null) {
      return assignError(rootView, id);
    }

    id = R.id.tvManualTitle;
    TextView tvManualTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvManualTitle == null) {
      return assignError(rootView, id);
    }

    return new ItemCarManualBinding((LinearLayout) rootView, row_parent, ivArrowUpDown, llSub,
        llSubContainer, rlManualListRow, tvManualTitle);
  }

  @NonNull
  private static ItemCarManualBinding assignError(@NonNull View rootView, int id) {
    String resourceName = rootView.getResources().getResourceName(id);
    // Never returns normally; the declared return type lets bind write return assignError(...) at
    // each failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

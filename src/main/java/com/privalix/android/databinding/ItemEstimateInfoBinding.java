/*
 * Binds the item_estimate_info layout, whose root view is itself a ConstraintLayout exposed both
 * through getRoot and through the layoutRoot field. The inflate overloads inflate the layout and
 * hand it to bind. bind casts the root first, then finds one divider view and four TextViews by
 * ID. It throws NullPointerException naming the first absent ID.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * A view binding class for the layout file item_estimate_info.xml.
 */
public final class ItemEstimateInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView estimatePrice;

  @NonNull
  public final TextView estimateType;

  /**
   * Typed as a plain View and found by R.id.ivFirstLine, so any view class in the layout satisfies
   * it.
   */
  @NonNull
  public final View firstLine;

  /**
   * Same object as root; bind passes rootView, cast to ConstraintLayout, for both.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  private ItemEstimateInfoBinding(@NonNull ConstraintLayout root, @NonNull TextView centerName,
      @NonNull TextView date, @NonNull TextView estimatePrice, @NonNull TextView estimateType,
      @NonNull View firstLine, @NonNull ConstraintLayout layoutRoot) {
    this.root = root;
    this.centerName = centerName;
    this.date = date;
    this.estimatePrice = estimatePrice;
    this.estimateType = estimateType;
    this.firstLine = firstLine;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEstimateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstimateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this item's root, not parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_estimate_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEstimateInfoBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another class fails with ClassCastException
    // before any missing-ID check runs.
    ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

    int id;
    // A null lookup exits the block with id set to that ID. Example: after ivFirstLine and
    // tvCenterName are found, a missing tvDate leaves id equal to R.id.tvDate.
    missingId: {
      id = R.id.ivFirstLine;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.tvCenterName;
      TextView centerName = ViewBindings.findChildViewById(rootView, id);
      if (centerName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvEstimatePrice;
      TextView estimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (estimatePrice == null) {
        break missingId;
      }

      id = R.id.tvEstimateType;
      TextView estimateType = ViewBindings.findChildViewById(rootView, id);
      if (estimateType == null) {
        break missingId;
      }

      return new ItemEstimateInfoBinding((ConstraintLayout) rootView, centerName, date,
          estimatePrice, estimateType, firstLine, layoutRoot);
    }
    // The message names the ID by its resource entry, for example ending in :id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_car_shared layout, whose required children are two
 * images, a linear layout and seven text views. Both inflate overloads create the tree from the
 * layout and hand its root to bind, and bind can also wrap a row inflated elsewhere. bind looks up
 * the ten children in a fixed order and stops at the first missing one with an exception naming
 * its id, so a built holder has every field set.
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

public final class ItemCarSharedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.ivRemove; this field name drops the iv prefix that ivRightBtn keeps.
   */
  @NonNull
  public final ImageView remove;

  @NonNull
  public final ImageView ivRightBtn;

  @NonNull
  public final LinearLayout llShareInfo;

  /**
   * The text view fields are bound from ids with a tv prefix, for example tvSharedOption fills
   * sharedOption.
   */
  @NonNull
  public final TextView sharedOption;

  @NonNull
  public final TextView sharedOptionTitle;

  @NonNull
  public final TextView sharedPeriod;

  @NonNull
  public final TextView sharedPeriodTitle;

  @NonNull
  public final TextView sharedState;

  @NonNull
  public final TextView sharedUserName;

  @NonNull
  public final TextView sharedUserPhone;

  private ItemCarSharedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView remove,
      @NonNull ImageView ivRightBtn, @NonNull LinearLayout llShareInfo,
      @NonNull TextView sharedOption, @NonNull TextView sharedOptionTitle,
      @NonNull TextView sharedPeriod, @NonNull TextView sharedPeriodTitle,
      @NonNull TextView sharedState, @NonNull TextView sharedUserName,
      @NonNull TextView sharedUserPhone) {
    this.rootView = rootView;
    this.remove = remove;
    this.ivRightBtn = ivRightBtn;
    this.llShareInfo = llShareInfo;
    this.sharedOption = sharedOption;
    this.sharedOptionTitle = sharedOptionTitle;
    this.sharedPeriod = sharedPeriod;
    this.sharedPeriodTitle = sharedPeriodTitle;
    this.sharedState = sharedState;
    this.sharedUserName = sharedUserName;
    this.sharedUserPhone = sharedUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarSharedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied until the root is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent. The
    // manual add below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarSharedBinding bind(@NonNull View rootView) {
    // Each lookup reassigns id just before searching, so the value passed to assignError is always
    // the id that was just searched for.
    int id = R.id.ivRemove;
    ImageView remove = ViewBindings.findChildViewById(rootView, id);
    if (remove == null) {
      return assignError(rootView, id);
    }

    id = R.id.ivRightBtn;
    ImageView ivRightBtn = ViewBindings.findChildViewById(rootView, id);
    if (ivRightBtn == null) {
      return assignError(rootView, id);
    }

    id = R.id.llShareInfo;
    LinearLayout llShareInfo = ViewBindings.findChildViewById(rootView, id);
    if (llShareInfo == null) {
      return assignError(rootView, id);
    }

    id = R.id.tvSharedOption;
    TextView sharedOption = ViewBindings.findChildViewById(rootView, id);
    if (sharedOption == null) {
      return assignError(rootView, id);
    }

    id = R.id.tvSharedOptionTitle;
    TextView sharedOptionTitle = ViewBindings.findChildViewById(rootView, id);
    if (sharedOptionTitle == null) {
      return assignError(rootView, id);
    }

    id = R.id.tvSharedPeriod;
    TextView sharedPeriod = ViewBindings.findChildViewById(rootView, id);
    if (sharedPeriod == null) {
      return assignError(rootView, id);
    }

    id = R.id.tvSharedPeriodTitle;
    TextView sharedPeriodTitle = ViewBindings.findChildViewById(rootView, id);
    if (sharedPeriodTitle == null) {
      return assignError(rootView, id);
    }

    id = R.id.tvSharedState;
    TextView sharedState = ViewBindings.findChildViewById(rootView, id);
    if (sharedState == null) {
      return assignError(rootView, id);
    }

    id = R.id.tvSharedUserName;
    TextView sharedUserName = ViewBindings.findChildViewById(rootView, id);
    if (sharedUserName == null) {
      return assignError(rootView, id);
    }

    id = R.id.tvSharedUserPhone;
    TextView sharedUserPhone = ViewBindings.findChildViewById(rootView, id);
    if (sharedUserPhone == null) {
      return assignError(rootView, id);
    }

    // The root is cast only after all ten lookups succeed. A root that is not a RelativeLayout
    // throws ClassCastException here.
    return new ItemCarSharedBinding((RelativeLayout) rootView, remove, ivRightBtn, llShareInfo,
        sharedOption, sharedOptionTitle, sharedPeriod, sharedPeriodTitle, sharedState,
        sharedUserName, sharedUserPhone);
  }

  @NonNull
  private static ItemCarSharedBinding assignError(@NonNull View rootView, int id) {
    String resourceName = rootView.getResources().getResourceName(id);
    // Never returns normally; the declared return type lets bind write return assignError(...).
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

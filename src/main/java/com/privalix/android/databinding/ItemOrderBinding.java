/*
 * Gives typed access to eleven child views of the R.layout.item_order layout, held in final public
 * fields next to the RelativeLayout root. inflate creates the view tree, can add it to a parent,
 * and then hands it to bind. bind can also be used on a root that was inflated elsewhere. bind
 * looks each child up by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. The holder is constructed only when all eleven are found.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuroraPushDetailArrow;

  @NonNull
  public final ImageView ivBullet;

  /**
   * Declared as a plain View, so bind accepts any view type under this id. For the typed fields, a
   * view of another class with the same id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final View ivLineTop;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final RelativeLayout rlOrderContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  private ItemOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAuroraPushDetailArrow, @NonNull ImageView ivBullet,
      @NonNull View ivLineTop, @NonNull ImageView ivOrderType, @NonNull LinearLayout llDateTime,
      @NonNull RelativeLayout rlIndicator, @NonNull RelativeLayout rlOrderContent,
      @NonNull TextView tvDate, @NonNull TextView tvOrderState, @NonNull TextView tvShopName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAuroraPushDetailArrow = ivAuroraPushDetailArrow;
    this.ivBullet = ivBullet;
    this.ivLineTop = ivLineTop;
    this.ivOrderType = ivOrderType;
    this.llDateTime = llDateTime;
    this.rlIndicator = rlIndicator;
    this.rlOrderContent = rlOrderContent;
    this.tvDate = tvDate;
    this.tvOrderState = tvOrderState;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received, now typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for that
    // parent without adding the view. The add happens only in the branch below.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Each step writes id before testing its result, so a break from any step leaves id naming the
    // view that was missing. For example, if the first six views are found and rlOrderContent is
    // absent, id is R.id.rlOrderContent and tvDate through tvTime are never searched.
    missingId: {
      id = R.id.ivAuroraPushDetailArrow;
      ImageView ivAuroraPushDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAuroraPushDetailArrow == null) {
        break missingId;
      }

      id = R.id.ivBullet;
      ImageView ivBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivBullet == null) {
        break missingId;
      }

      id = R.id.ivLineTop;
      View ivLineTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLineTop == null) {
        break missingId;
      }

      id = R.id.ivOrderType;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.llDateTime;
      LinearLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.rlIndicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.rlOrderContent;
      RelativeLayout rlOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child is present.
      return new ItemOrderBinding((RelativeLayout) rootView, ivAuroraPushDetailArrow, ivBullet,
          ivLineTop, ivOrderType, llDateTime, rlIndicator, rlOrderContent, tvDate, tvOrderState,
          tvShopName, tvTime);
    }
    // Reached only through a break, because the successful path returns inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

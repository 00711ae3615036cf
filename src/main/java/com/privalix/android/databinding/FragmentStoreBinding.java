/*
 * Binds the fragment_store layout under a ConstraintLayout root: five TextViews under btn ids,
 * three RelativeLayout containers, one RecyclerView and two more TextViews. Both inflate overloads
 * end in bind. bind checks the eleven ids in declared order and throws a NullPointerException
 * naming the first one it cannot find; otherwise it passes every view to the private constructor.
 * Nothing here sets text, listeners or adapters; the class only hands out references.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Though named btn, these five fields are typed as TextView, so the lookup accepts any view of
   * that type or a subclass under each id.
   */
  @NonNull
  public final TextView btnAccessoryShoopingDetail;

  @NonNull
  public final TextView btnDisplayAndTestDetail;

  @NonNull
  public final TextView btnMakeMyCarDetail;

  @NonNull
  public final TextView btnNewCarDetail;

  @NonNull
  public final TextView btnTheOriginStoreDetail;

  @NonNull
  public final RelativeLayout rlEvent;

  @NonNull
  public final RelativeLayout rlEventList;

  @NonNull
  public final RelativeLayout rlNoEvent;

  @NonNull
  public final RecyclerView rvEventList;

  @NonNull
  public final TextView tvClosedEvent;

  @NonNull
  public final TextView tvEventMore;

  /**
   * Only bind calls this, after every lookup has succeeded, so it stores the views without checks
   * of its own.
   */
  private FragmentStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAccessoryShoopingDetail, @NonNull TextView btnDisplayAndTestDetail,
      @NonNull TextView btnMakeMyCarDetail, @NonNull TextView btnNewCarDetail,
      @NonNull TextView btnTheOriginStoreDetail, @NonNull RelativeLayout rlEvent,
      @NonNull RelativeLayout rlEventList, @NonNull RelativeLayout rlNoEvent,
      @NonNull RecyclerView rvEventList, @NonNull TextView tvClosedEvent,
      @NonNull TextView tvEventMore) {
    this.root = rootView;
    this.btnAccessoryShoopingDetail = btnAccessoryShoopingDetail;
    this.btnDisplayAndTestDetail = btnDisplayAndTestDetail;
    this.btnMakeMyCarDetail = btnMakeMyCarDetail;
    this.btnNewCarDetail = btnNewCarDetail;
    this.btnTheOriginStoreDetail = btnTheOriginStoreDetail;
    this.rlEvent = rlEvent;
    this.rlEventList = rlEventList;
    this.rlNoEvent = rlNoEvent;
    this.rvEventList = rvEventList;
    this.tvClosedEvent = tvClosedEvent;
    this.tvEventMore = tvEventMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached so the returned view is the layout root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all eleven ids, so a layout edit that drops or renames one makes every
   * bind of it throw.
   */
  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups run from btnAccessoryShoopingDetail to tvEventMore, so if rlEvent and tvEventMore
    // are both missing, the message names rlEvent.
    missingId: {
      id = R.id.btnAccessoryShoopingDetail;
      TextView btnAccessoryShoopingDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessoryShoopingDetail == null) {
        break missingId;
      }

      id = R.id.btnDisplayAndTestDetail;
      TextView btnDisplayAndTestDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplayAndTestDetail == null) {
        break missingId;
      }

      id = R.id.btnMakeMyCarDetail;
      TextView btnMakeMyCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeMyCarDetail == null) {
        break missingId;
      }

      id = R.id.btnNewCarDetail;
      TextView btnNewCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCarDetail == null) {
        break missingId;
      }

      id = R.id.btnTheOriginStoreDetail;
      TextView btnTheOriginStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnTheOriginStoreDetail == null) {
        break missingId;
      }

      id = R.id.rlEvent;
      RelativeLayout rlEvent = ViewBindings.findChildViewById(rootView, id);
      if (rlEvent == null) {
        break missingId;
      }

      id = R.id.rlEventList;
      RelativeLayout rlEventList = ViewBindings.findChildViewById(rootView, id);
      if (rlEventList == null) {
        break missingId;
      }

      id = R.id.rlNoEvent;
      RelativeLayout rlNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (rlNoEvent == null) {
        break missingId;
      }

      id = R.id.rvEventList;
      RecyclerView rvEventList = ViewBindings.findChildViewById(rootView, id);
      if (rvEventList == null) {
        break missingId;
      }

      id = R.id.tvClosedEvent;
      TextView tvClosedEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedEvent == null) {
        break missingId;
      }

      id = R.id.tvEventMore;
      TextView tvEventMore = ViewBindings.findChildViewById(rootView, id);
      if (tvEventMore == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups, so a root of another type fails with
      // a ClassCastException only once every id has been found.
      return new FragmentStoreBinding((ConstraintLayout) rootView, btnAccessoryShoopingDetail,
          btnDisplayAndTestDetail, btnMakeMyCarDetail, btnNewCarDetail, btnTheOriginStoreDetail,
          rlEvent, rlEventList, rlNoEvent, rvEventList, tvClosedEvent, tvEventMore);
    }
    // getResourceName gives a package:id/entry string, so the message identifies the layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

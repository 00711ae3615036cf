/*
 * Gives typed access to the views of the activity_aurora_push layout: a list, an empty-state group
 * with icon and text, a detail container and the title include. inflate builds the tree and passes
 * its root to bind. bind checks six children by id in a fixed order and wraps the title include in
 * its own binding. Only then does it call the private constructor, so every public field is
 * non-null once an instance exists.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivityAuroraPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerAuroraPushDetail;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final ConstraintLayout rlAuroraPushEmptyLayout;

  @NonNull
  public final RecyclerView rvAuroraPush;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView tvAuroraPushEmpty;

  private ActivityAuroraPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerAuroraPushDetail, @NonNull ImageView ivEmptyIcon,
      @NonNull ConstraintLayout rlAuroraPushEmptyLayout, @NonNull RecyclerView rvAuroraPush,
      @NonNull LayoutTitleCommonBinding titleLayout, @NonNull TextView tvAuroraPushEmpty) {
    this.rootView = rootView;
    this.containerAuroraPushDetail = containerAuroraPushDetail;
    this.ivEmptyIcon = ivEmptyIcon;
    this.rlAuroraPushEmptyLayout = rlAuroraPushEmptyLayout;
    this.rvAuroraPush = rvAuroraPush;
    this.titleLayout = titleLayout;
    this.tvAuroraPushEmpty = tvAuroraPushEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuroraPushBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuroraPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root and not parent. Attaching happens
    // manually afterwards and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_aurora_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuroraPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.containerAuroraPushDetail;
      // The result type is inferred from the variable. A view with this id that is not a
      // FrameLayout throws ClassCastException here instead of taking the missing-view path.
      FrameLayout containerAuroraPushDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerAuroraPushDetail == null) {
        break missingId;
      }

      id = R.id.ivEmptyIcon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.rlAuroraPushEmptyLayout;
      // This has the same type as the root but is a separate child, found by its own id, not a
      // cast of rootView.
      ConstraintLayout rlAuroraPushEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAuroraPushEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rvAuroraPush;
      RecyclerView rvAuroraPush = ViewBindings.findChildViewById(rootView, id);
      if (rvAuroraPush == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped by its own binding, which becomes the
      // titleLayout field; an exception there ends bind early.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvAuroraPushEmpty;
      TextView tvAuroraPushEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAuroraPushEmpty == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException even when every child exists.
      return new ActivityAuroraPushBinding((ConstraintLayout) rootView, containerAuroraPushDetail,
          ivEmptyIcon, rlAuroraPushEmptyLayout, rvAuroraPush, binding_titleLayout, tvAuroraPushEmpty
          );
    }
    // The lookups run in order and the first null wins. If both ivEmptyIcon and tvAuroraPushEmpty
    // are absent, id holds R.id.ivEmptyIcon and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

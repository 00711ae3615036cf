/*
 * Wraps the views of the layout_title_common resource: a RelativeLayout root with three
 * ImageViews, a RelativeLayout and a TextView found by id. inflate builds the tree and passes its
 * root to bind, which fetches each child in order and hands them to the private constructor, or
 * throws naming the first absent id.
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

/**
 * 共通のタイトルバー
 */
public final class LayoutTitleCommonBinding implements ViewBinding {
  /**
   * Same object as rootLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * 左ボタン
   */
  @NonNull
  public final ImageView leftBtn;

  /**
   * 右ボタン
   */
  @NonNull
  public final ImageView rightBtn;

  /**
   * タイトルの区切り線
   */
  @NonNull
  public final ImageView titleSeparator;

  /**
   * Bound from R.id.rlLeftBtn, separate from leftBtn, which comes from ivLeftBtn.
   */
  @NonNull
  public final RelativeLayout leftBtnLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * タイトル
   */
  @NonNull
  public final TextView title;

  private LayoutTitleCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftBtn,
      @NonNull ImageView ivRightBtn, @NonNull ImageView ivTitleSeparator,
      @NonNull RelativeLayout rlLeftBtn, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.leftBtn = ivLeftBtn;
    this.rightBtn = ivRightBtn;
    this.titleSeparator = ivTitleSeparator;
    this.leftBtnLayout = rlLeftBtn;
    this.rootLayout = rootLayout;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTitleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent while addView
    // below is the only attach.
    View root = inflater.inflate(R.layout.layout_title_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleCommonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one's ID is reported.
    int id;
    // If ivTitleSeparator is absent, both button lookups succeed, id holds R.id.ivTitleSeparator
    // at the break, and that name goes into the message.
    missingId: {
      id = R.id.ivLeftBtn;
      ImageView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ivRightBtn;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.ivTitleSeparator;
      ImageView titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      id = R.id.rlLeftBtn;
      RelativeLayout leftBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftBtnLayout == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so a root ViewGroup of another type that holds the ids
      // throws ClassCastException here rather than the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutTitleCommonBinding((RelativeLayout) rootView, leftBtn, rightBtn,
          titleSeparator, leftBtnLayout, rootLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the section_notice layout: two ImageViews, a LinearLayout, a
 * RelativeLayout and a section title TextView, under a root cast to LinearLayout. inflate builds
 * the tree and hands it to bind, which either returns an instance holding all five views or
 * throws, naming the first one not found.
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

public final class SectionNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final TextView tvSectionName;

  private SectionNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivNotice, @NonNull LinearLayout llNotice,
      @NonNull RelativeLayout rlNotice, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivNotice = ivNotice;
    this.llNotice = llNotice;
    this.rlNotice = rlNotice;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens through
    // addView below, so attachToParent true requires a non-null parent or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.section_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionNoticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // A null lookup breaks to the throw after this block with id still set to that view. For
    // example, a layout lacking llNotice passes the ivArrow and ivNotice checks, then exits on the
    // third, leaving rlNotice and tvSectionName unchecked.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.rlNotice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new SectionNoticeBinding((LinearLayout) rootView, ivArrow, ivNotice, llNotice,
          rlNotice, tvSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the section_faq layout: two ImageViews, a LinearLayout, a RelativeLayout
 * and a TextView under a LinearLayout root. inflate builds the view tree and passes the root to
 * bind, and bind looks each child up by ID before it constructs the binding. A missing child stops
 * the lookup and makes bind throw with that child's full resource name.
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

public final class SectionFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final RelativeLayout rlFaq;

  @NonNull
  public final TextView tvSectionName;

  private SectionFaqBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivFaq, @NonNull LinearLayout llFaq, @NonNull RelativeLayout rlFaq,
      @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFaq = ivFaq;
    this.llFaq = llFaq;
    this.rlFaq = rlFaq;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned View equal to the layout root. parent, when given,
    // still provides layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.section_faq, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFaqBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, if ivFaq is missing, the break at the second lookup leaves id equal to
    // R.id.ivFaq, and llFaq, rlFaq and tvSectionName are never searched for.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.llFaq;
      LinearLayout llFaq = ViewBindings.findChildViewById(rootView, id);
      if (llFaq == null) {
        break missingId;
      }

      id = R.id.rlFaq;
      RelativeLayout rlFaq = ViewBindings.findChildViewById(rootView, id);
      if (rlFaq == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the view passed to bind is a LinearLayout.
      return new SectionFaqBinding((LinearLayout) rootView, ivArrow, ivFaq, llFaq, rlFaq,
          tvSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The label concatenated here is followed by the resource name from getResourceName, for
    // example "com.privalix.android:id/rlFaq".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

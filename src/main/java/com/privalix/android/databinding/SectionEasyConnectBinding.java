/*
 * Binds the eleven named children of the section_easy_connect layout to typed public fields, with
 * the root LinearLayout kept private behind getRoot. Control always goes inflate, then bind, then
 * the private constructor, and bind either returns a binding whose fields are all non-null or
 * throws. The binding holds only view references and no other state.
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

public final class SectionEasyConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEasyConnectService;

  @NonNull
  public final ImageView ivEasyConnectServiceArrow;

  @NonNull
  public final ImageView ivHyundaiTermsAgree;

  @NonNull
  public final LinearLayout llEasyConnectService;

  @NonNull
  public final RelativeLayout rlEasyConnectService;

  @NonNull
  public final RelativeLayout rlHyundaiTermsAgree;

  @NonNull
  public final TextView tvHyundaiTermsAgree;

  @NonNull
  public final TextView tvHyundaiTermsTitle;

  @NonNull
  public final TextView tvOpenRService;

  @NonNull
  public final TextView tvSectionName;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has produced a
   * non-null view.
   */
  private SectionEasyConnectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivEasyConnectService, @NonNull ImageView ivEasyConnectServiceArrow,
      @NonNull ImageView ivHyundaiTermsAgree, @NonNull LinearLayout llEasyConnectService,
      @NonNull RelativeLayout rlEasyConnectService, @NonNull RelativeLayout rlHyundaiTermsAgree,
      @NonNull TextView tvHyundaiTermsAgree, @NonNull TextView tvHyundaiTermsTitle,
      @NonNull TextView tvOpenRService, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivEasyConnectService = ivEasyConnectService;
    this.ivEasyConnectServiceArrow = ivEasyConnectServiceArrow;
    this.ivHyundaiTermsAgree = ivHyundaiTermsAgree;
    this.llEasyConnectService = llEasyConnectService;
    this.rlEasyConnectService = rlEasyConnectService;
    this.rlHyundaiTermsAgree = rlHyundaiTermsAgree;
    this.tvHyundaiTermsAgree = tvHyundaiTermsAgree;
    this.tvHyundaiTermsTitle = tvHyundaiTermsTitle;
    this.tvOpenRService = tvOpenRService;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionEasyConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionEasyConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so the View given to bind is the
    // layout's own root and never the parent, which is what LayoutInflater would return when it
    // attaches.
    View root = inflater.inflate(R.layout.section_easy_connect, parent, false);
    if (attachToParent) {
      // parent is annotated nullable, but it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionEasyConnectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in a fixed order and stop at the first null. For example, if both
    // ivEasyConnectServiceArrow and tvOpenRService are absent, the break happens at the third
    // lookup, id still holds R.id.ivEasyConnectServiceArrow, and only that view is named in the
    // error.
    missingId: {
      id = R.id.ivArrow;
      // findChildViewById infers its return type from this variable, so a view that has the right
      // ID but a different class fails with ClassCastException here rather than reaching the null
      // check.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEasyConnectService;
      ImageView ivEasyConnectService = ViewBindings.findChildViewById(rootView, id);
      if (ivEasyConnectService == null) {
        break missingId;
      }

      id = R.id.ivEasyConnectServiceArrow;
      ImageView ivEasyConnectServiceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEasyConnectServiceArrow == null) {
        break missingId;
      }

      id = R.id.ivHyundaiTermsAgree;
      ImageView ivHyundaiTermsAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivHyundaiTermsAgree == null) {
        break missingId;
      }

      id = R.id.llEasyConnectService;
      LinearLayout llEasyConnectService = ViewBindings.findChildViewById(rootView, id);
      if (llEasyConnectService == null) {
        break missingId;
      }

      id = R.id.rlEasyConnectService;
      RelativeLayout rlEasyConnectService = ViewBindings.findChildViewById(rootView, id);
      if (rlEasyConnectService == null) {
        break missingId;
      }

      id = R.id.rlHyundaiTermsAgree;
      RelativeLayout rlHyundaiTermsAgree = ViewBindings.findChildViewById(rootView, id);
      if (rlHyundaiTermsAgree == null) {
        break missingId;
      }

      id = R.id.tvHyundaiTermsAgree;
      TextView tvHyundaiTermsAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvHyundaiTermsAgree == null) {
        break missingId;
      }

      id = R.id.tvHyundaiTermsTitle;
      TextView tvHyundaiTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHyundaiTermsTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenRService;
      TextView tvOpenRService = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRService == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new SectionEasyConnectBinding((LinearLayout) rootView, ivArrow, ivEasyConnectService,
          ivEasyConnectServiceArrow, ivHyundaiTermsAgree, llEasyConnectService,
          rlEasyConnectService, rlHyundaiTermsAgree, tvHyundaiTermsAgree, tvHyundaiTermsTitle,
          tvOpenRService, tvSectionName);
    }
    // getResourceName gives the full name, e.g. "com.privalix.android:id/tvOpenRService", so the
    // error names the exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as a NullPointerException, so callers that catch a different exception type
    // will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

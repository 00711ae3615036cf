/*
 * Gives typed access to the nine child views of the section_my layout: four ImageViews, two
 * LinearLayouts, two RelativeLayouts and a TextView. inflate produces the view tree and passes its
 * root to bind. bind resolves every child by ID in a fixed order and returns a new instance only
 * when all are present; otherwise it throws, naming the first absent view. All fields are final
 * and set once by the private constructor.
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

public final class SectionMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final ImageView ivModifyAccountInfo;

  @NonNull
  public final ImageView ivModifyAccountInfoArrow;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llModifyAccountInfo;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlModifyAccountInfo;

  @NonNull
  public final TextView tvSectionName;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private SectionMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivChangePassword, @NonNull ImageView ivModifyAccountInfo,
      @NonNull ImageView ivModifyAccountInfoArrow, @NonNull LinearLayout llChangePassword,
      @NonNull LinearLayout llModifyAccountInfo, @NonNull RelativeLayout rlChangePassword,
      @NonNull RelativeLayout rlModifyAccountInfo, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivChangePassword = ivChangePassword;
    this.ivModifyAccountInfo = ivModifyAccountInfo;
    this.ivModifyAccountInfoArrow = ivModifyAccountInfoArrow;
    this.llChangePassword = llChangePassword;
    this.llModifyAccountInfo = llModifyAccountInfo;
    this.rlChangePassword = rlChangePassword;
    this.rlModifyAccountInfo = rlModifyAccountInfo;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, cast to LinearLayout; this is the view to add
    // to a container when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static SectionMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView below
    // instead. That call needs a non-null parent when attachToParent is true, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.section_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionMyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // Each assignment to id comes right before its lookup, so when a lookup returns null and
    // breaks out, id names that view. With nine checks in sequence, a layout missing only
    // rlModifyAccountInfo fails on the eighth and reports R.id.rlModifyAccountInfo.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivChangePassword;
      ImageView ivChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePassword == null) {
        break missingId;
      }

      id = R.id.ivModifyAccountInfo;
      ImageView ivModifyAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyAccountInfo == null) {
        break missingId;
      }

      id = R.id.ivModifyAccountInfoArrow;
      ImageView ivModifyAccountInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyAccountInfoArrow == null) {
        break missingId;
      }

      id = R.id.llChangePassword;
      LinearLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.llModifyAccountInfo;
      LinearLayout llModifyAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llModifyAccountInfo == null) {
        break missingId;
      }

      id = R.id.rlChangePassword;
      RelativeLayout rlChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rlModifyAccountInfo;
      RelativeLayout rlModifyAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyAccountInfo == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The root cast to LinearLayout throws
      // ClassCastException if the layout's root is some other type.
      return new SectionMyBinding((LinearLayout) rootView, ivArrow, ivChangePassword,
          ivModifyAccountInfo, ivModifyAccountInfoArrow, llChangePassword, llModifyAccountInfo,
          rlChangePassword, rlModifyAccountInfo, tvSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the section_app_version_info layout in a binding that holds its LinearLayout root and 6
 * child views: two ImageViews, a LinearLayout, a RelativeLayout and two TextViews. Instances come
 * from inflate, which builds the tree and delegates to bind, or from bind called directly on an
 * existing root. bind resolves the ids one by one and calls the private constructor only when all
 * 6 are present. Otherwise it throws a NullPointerException with the missing id's name.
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

public final class SectionAppVersionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other view fields, assigned once from bind's lookups and never null afterwards.
   */
  @NonNull
  public final ImageView ivAppVersionInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAppVersionInfo;

  @NonNull
  public final RelativeLayout rlAppVersionInfo;

  @NonNull
  public final TextView tvAppVersionInfo;

  @NonNull
  public final TextView tvSectionName;

  private SectionAppVersionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppVersionInfo, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llAppVersionInfo, @NonNull RelativeLayout rlAppVersionInfo,
      @NonNull TextView tvAppVersionInfo, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.ivAppVersionInfo = ivAppVersionInfo;
    this.ivArrow = ivArrow;
    this.llAppVersionInfo = llAppVersionInfo;
    this.rlAppVersionInfo = rlAppVersionInfo;
    this.tvAppVersionInfo = tvAppVersionInfo;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionAppVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAppVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind must search; attaching with
    // a null parent would throw at addView.
    View root = inflater.inflate(R.layout.section_app_version_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionAppVersionInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAppVersionInfo;
      ImageView ivAppVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppVersionInfo == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      // As with every lookup here, a null result breaks out with id naming this view, e.g.
      // R.id.ivArrow, which the throw then turns into its resource name.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llAppVersionInfo;
      LinearLayout llAppVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAppVersionInfo == null) {
        break missingId;
      }

      id = R.id.rlAppVersionInfo;
      RelativeLayout rlAppVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAppVersionInfo == null) {
        break missingId;
      }

      id = R.id.tvAppVersionInfo;
      TextView tvAppVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionInfo == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the type getRoot returns.
      return new SectionAppVersionInfoBinding((LinearLayout) rootView, ivAppVersionInfo, ivArrow,
          llAppVersionInfo, rlAppVersionInfo, tvAppVersionInfo, tvSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

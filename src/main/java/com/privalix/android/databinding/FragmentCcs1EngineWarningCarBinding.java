/*
 * Binds the fragment_ccs1_engine_warning_car layout: one image, two RelativeLayouts and three
 * TextViews, all required and exposed as final fields. Both inflate overloads create the view tree
 * and hand it to bind, which resolves ids one after another and throws on the first absent view.
 * The root must be a RelativeLayout, since bind casts to it.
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

public final class FragmentCcs1EngineWarningCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEngineWarringShortImg;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlEngineWarringContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEngineWarringShortContentText;

  @NonNull
  public final TextView tvEngineWarringShortText;

  /**
   * Only bind calls this private constructor, and only after every view has been found, so no
   * field is ever null.
   */
  private FragmentCcs1EngineWarningCarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEngineWarringShortImg, @NonNull RelativeLayout rlBottomLayout,
      @NonNull RelativeLayout rlEngineWarringContent, @NonNull TextView tvClose,
      @NonNull TextView tvEngineWarringShortContentText,
      @NonNull TextView tvEngineWarringShortText) {
    this.rootView = rootView;
    this.ivEngineWarringShortImg = ivEngineWarringShortImg;
    this.rlBottomLayout = rlBottomLayout;
    this.rlEngineWarringContent = rlEngineWarringContent;
    this.tvClose = tvClose;
    this.tvEngineWarringShortContentText = tvEngineWarringShortContentText;
    this.tvEngineWarringShortText = tvEngineWarringShortText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCcs1EngineWarningCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCcs1EngineWarningCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root regardless of attachToParent; the
    // attach step below is separate.
    View root = inflater.inflate(R.layout.fragment_ccs1_engine_warning_car, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCcs1EngineWarningCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: the image first, then
      // the two RelativeLayouts, then the TextViews.
      id = R.id.ivEngineWarringShortImg;
      ImageView ivEngineWarringShortImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEngineWarringShortImg == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.rlEngineWarringContent;
      RelativeLayout rlEngineWarringContent = ViewBindings.findChildViewById(rootView, id);
      if (rlEngineWarringContent == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvEngineWarringShortContentText;
      TextView tvEngineWarringShortContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineWarringShortContentText == null) {
        break missingId;
      }

      id = R.id.tvEngineWarringShortText;
      TextView tvEngineWarringShortText = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineWarringShortText == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the cast fails with ClassCastException if rootView
      // is not a RelativeLayout.
      return new FragmentCcs1EngineWarningCarBinding((RelativeLayout) rootView,
          ivEngineWarringShortImg, rlBottomLayout, rlEngineWarringContent, tvClose,
          tvEngineWarringShortContentText, tvEngineWarringShortText);
    }
    // Only breaks arrive here; e.g. if rlEngineWarringContent is the first missing view, id holds
    // R.id.rlEngineWarringContent and the message names it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

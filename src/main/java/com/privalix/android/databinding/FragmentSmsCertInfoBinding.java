/*
 * Binds the fragment_sms_cert_info layout to a holder with its root RelativeLayout, the ImageView
 * under ivDialogIcon and the nested title binding, either by inflating the layout or by using an
 * existing tree. bind looks up both ids in turn and throws a NullPointerException naming the first
 * one absent, so a returned instance never holds a missing view.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentSmsCertInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  private FragmentSmsCertInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogIcon, @NonNull LayoutTitleCommonBinding titleLayout) {
    this.root = rootView;
    this.ivDialogIcon = ivDialogIcon;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSmsCertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsCertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attaching, if asked, goes
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sms_cert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsCertInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // ivDialogIcon is checked first, so when both ids are missing the message names ivDialogIcon.
    missingId: {
      id = R.id.ivDialogIcon;
      ImageView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      // rootView is cast to RelativeLayout here, so binding a tree with another root type fails
      // with a ClassCastException even after all lookups pass.
      return new FragmentSmsCertInfoBinding((RelativeLayout) rootView, ivDialogIcon,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

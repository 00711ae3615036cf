/*
 * Binds the layout_ccs1_remote_fail hierarchy, rooted at a RelativeLayout, to typed references for
 * a bottom RelativeLayout and four TextViews. Both inflate overloads build the views and hand the
 * root to bind. bind looks up each required child by id in a fixed order and stops at the first
 * one absent, throwing with that id's resource name. A returned binding therefore has every field
 * set.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class LayoutCcs1RemoteFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * bind does not look this up by id; it stores the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView failConfirmText;

  @NonNull
  public final TextView failCheckText1;

  @NonNull
  public final TextView failCheckText2;

  @NonNull
  public final TextView failDescText;

  private LayoutCcs1RemoteFailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBottomLayout, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvFailConfirm, @NonNull TextView tvRemoteFailCheck1,
      @NonNull TextView tvRemoteFailCheck2, @NonNull TextView tvRemoteFailDesc) {
    this.rootView = rootView;
    this.bottomLayout = rlBottomLayout;
    this.rootLayout = rootLayout;
    this.failConfirmText = tvFailConfirm;
    this.failCheckText1 = tvRemoteFailCheck1;
    this.failCheckText2 = tvRemoteFailCheck2;
    this.failDescText = tvRemoteFailDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCcs1RemoteFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCcs1RemoteFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so parent is used only to produce layout parameters.
    // The explicit addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ccs1_remote_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCcs1RemoteFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path, with id still holding the lookup that failed. For example, if tvRemoteFailCheck1 is
    // absent, id is R.id.tvRemoteFailCheck1 at the break, and tvRemoteFailCheck2 and
    // tvRemoteFailDesc are never searched.
    missingId: {
      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      // This cast sets no id. A root that is not a RelativeLayout throws ClassCastException here,
      // after the bottom layout lookup, instead of the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvFailConfirm;
      TextView tvFailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFailConfirm == null) {
        break missingId;
      }

      id = R.id.tvRemoteFailCheck1;
      TextView tvRemoteFailCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteFailCheck1 == null) {
        break missingId;
      }

      id = R.id.tvRemoteFailCheck2;
      TextView tvRemoteFailCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteFailCheck2 == null) {
        break missingId;
      }

      id = R.id.tvRemoteFailDesc;
      TextView tvRemoteFailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteFailDesc == null) {
        break missingId;
      }

      return new LayoutCcs1RemoteFailBinding((RelativeLayout) rootView, rlBottomLayout, rootLayout,
          tvFailConfirm, tvRemoteFailCheck1, tvRemoteFailCheck2, tvRemoteFailDesc);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // which child of the layout was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

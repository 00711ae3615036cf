/*
 * Binds fragment_icp_join_03: bind resolves rlBottomLayout, tvNext03 and tvUserEmail beneath a
 * RelativeLayout root and stores them in final public fields. inflate creates the tree and routes
 * it through the same bind step.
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

public final class FragmentIcpJoin03Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView nextText03;

  @NonNull
  public final TextView userEmail;

  private FragmentIcpJoin03Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView nextText03,
      @NonNull TextView userEmail) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.nextText03 = nextText03;
    this.userEmail = userEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIcpJoin03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIcpJoin03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens through addView, so root
    // stays the inflated layout's own root and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_icp_join_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIcpJoin03Binding bind(@NonNull View rootView) {
    // Look up each required child view; break out on the first one that is missing.
    int id;
    // Lookups stop at the first null. id, declared before the block, carries that view's ID to the
    // error path below.
    missingId: {
      id = R.id.rlBottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tvNext03;
      TextView nextText03 = ViewBindings.findChildViewById(rootView, id);
      if (nextText03 == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches the rootView field type; a layout with another root
      // class fails here with ClassCastException.
      return new FragmentIcpJoin03Binding((RelativeLayout) rootView, bottomLayout, nextText03,
          userEmail);
    }
    // Reached only after a break; converts the recorded ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

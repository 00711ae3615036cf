/*
 * Binds fragment_icp_join_02 to four required children under a RelativeLayout root: a
 * LinearLayout, a RelativeLayout and two TextViews. inflate builds the view tree, adds it to a
 * parent if asked, and then calls bind. bind checks every ID in turn and either constructs the
 * binding or throws, naming the first absent view.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentIcpJoin02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout additionalInfoLayer;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView nextText02;

  @NonNull
  public final TextView smsCertDetail;

  /**
   * Private, so instances only come from bind once all four references are non-null.
   */
  private FragmentIcpJoin02Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout additionalInfoLayer, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView nextText02, @NonNull TextView smsCertDetail) {
    this.rootView = rootView;
    this.additionalInfoLayer = additionalInfoLayer;
    this.bottomLayout = bottomLayout;
    this.nextText02 = nextText02;
    this.smsCertDetail = smsCertDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIcpJoin02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIcpJoin02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and the view is added afterwards, so bind always
    // receives the layout's own root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_icp_join_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIcpJoin02Binding bind(@NonNull View rootView) {
    // Look up each required child view; break out on the first one that is missing.
    int id;
    // The checks run llAdditionalInfoLayer, rlBottomLayout, tvNext02, tvSmsCertDetail. id is
    // updated before each lookup, so after a break it identifies the one that returned null.
    missingId: {
      id = R.id.llAdditionalInfoLayer;
      LinearLayout additionalInfoLayer = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoLayer == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tvNext02;
      TextView nextText02 = ViewBindings.findChildViewById(rootView, id);
      if (nextText02 == null) {
        break missingId;
      }

      id = R.id.tvSmsCertDetail;
      TextView smsCertDetail = ViewBindings.findChildViewById(rootView, id);
      if (smsCertDetail == null) {
        break missingId;
      }

      return new FragmentIcpJoin02Binding((RelativeLayout) rootView, additionalInfoLayer,
          bottomLayout, nextText02, smsCertDetail);
    }
    // Example: if only tvSmsCertDetail is absent, the first three lookups succeed and the fourth
    // breaks with id set to R.id.tvSmsCertDetail. The NullPointerException message then names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

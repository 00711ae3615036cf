/*
 * Binds the fragment_membership_02 layout's RelativeLayout root and four required children to
 * final fields, using the same path as the other bindings here: inflate without attaching,
 * optionally add the root to the parent, then bind. bind looks each child up by id in field order
 * and throws on the first absent one, so a returned instance has every field set.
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

public final class FragmentMembership02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdditionalInfoLayer;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final TextView tvNext02;

  @NonNull
  public final TextView tvSmsCertDetail;

  /**
   * Private so that only bind, after checking each view for null, can create an instance.
   */
  private FragmentMembership02Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdditionalInfoLayer, @NonNull RelativeLayout rlBottomLayout,
      @NonNull TextView tvNext02, @NonNull TextView tvSmsCertDetail) {
    this.rootView = rootView;
    this.llAdditionalInfoLayer = llAdditionalInfoLayer;
    this.rlBottomLayout = rlBottomLayout;
    this.tvNext02 = tvNext02;
    this.tvSmsCertDetail = tvSmsCertDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembership02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembership02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_membership_02, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembership02Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.llAdditionalInfoLayer;
      LinearLayout llAdditionalInfoLayer = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalInfoLayer == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.tvNext02;
      TextView tvNext02 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext02 == null) {
        break missingId;
      }

      id = R.id.tvSmsCertDetail;
      TextView tvSmsCertDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCertDetail == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all four children are found.
      return new FragmentMembership02Binding((RelativeLayout) rootView, llAdditionalInfoLayer,
          rlBottomLayout, tvNext02, tvSmsCertDetail);
    }
    // getResourceName expands the id of the failed lookup into its full name, for example
    // com.privalix.android:id/tvSmsCertDetail when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

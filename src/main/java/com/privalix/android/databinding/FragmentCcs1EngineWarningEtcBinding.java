/*
 * Binds the fragment_ccs1_engine_warning_etc layout, which needs three views under a
 * RelativeLayout root: one TextView, a bottom RelativeLayout and tvClose. inflate creates the tree
 * and defers to bind, which checks each id in turn and throws, naming the first one absent.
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

public final class FragmentCcs1EngineWarningEtcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idEngineCodeEtcText01;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final TextView tvClose;

  private FragmentCcs1EngineWarningEtcBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idEngineCodeEtcText01, @NonNull RelativeLayout rlBottomLayout,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.idEngineCodeEtcText01 = idEngineCodeEtcText01;
    this.rlBottomLayout = rlBottomLayout;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCcs1EngineWarningEtcBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the view is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCcs1EngineWarningEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root stays the layout's top view for bind's cast; a
    // non-null parent is required if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ccs1_engine_warning_etc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCcs1EngineWarningEtcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are checked in this order, so idEngineCodeEtcText01 is reported ahead of the
      // others when several are absent.
      id = R.id.idEngineCodeEtcText01;
      TextView idEngineCodeEtcText01 = ViewBindings.findChildViewById(rootView, id);
      if (idEngineCodeEtcText01 == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when all three lookups found views; rootView must be a RelativeLayout or the
      // cast throws.
      return new FragmentCcs1EngineWarningEtcBinding((RelativeLayout) rootView,
          idEngineCodeEtcText01, rlBottomLayout, tvClose);
    }
    // E.g. a tree with idEngineCodeEtcText01 but no rlBottomLayout exits on the second check, so
    // the message names rlBottomLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

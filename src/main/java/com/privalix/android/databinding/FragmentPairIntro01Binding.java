/*
 * Wraps the fragment_pair_intro_01 layout, whose binding holds only its LinearLayout root and no
 * child views. The inflate overloads inflate the layout and pass the result to bind. bind checks
 * for null and casts before the private constructor stores the root.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privalix.android.R;

public final class FragmentPairIntro01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentPairIntro01Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairIntro01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairIntro01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself; a true attachToParent
    // then requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pair_intro_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairIntro01Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPairIntro01Binding((LinearLayout) rootView);
  }
}

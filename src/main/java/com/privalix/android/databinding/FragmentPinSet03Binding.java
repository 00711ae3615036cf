/*
 * Binds the guide text, icon image and success text of the fragment_pin_set_03 layout, under a
 * RelativeLayout root, into final fields. Both inflate overloads end in bind, and bind can also
 * take a root that is already inflated. The binding keeps only these view references and no other
 * state.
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

public final class FragmentPinSet03Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView successText;

  private FragmentPinSet03Binding(@NonNull RelativeLayout rootView, @NonNull TextView guideText,
      @NonNull ImageView iconImage, @NonNull TextView successText) {
    this.rootView = rootView;
    this.guideText = guideText;
    this.iconImage = iconImage;
    this.successText = successText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinSet03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinSet03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout params are applied, while the
    // call still returns the inflated root; with true, LayoutInflater would return parent itself
    // and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_pin_set_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinSet03Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so only the first absent view is reported; with tvIcon and
    // tvSuccess both missing, the break leaves id at tvIcon and the message names tvIcon.
    missingId: {
      id = R.id.tvGuide02;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new FragmentPinSet03Binding((RelativeLayout) rootView, guideText, iconImage,
          successText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

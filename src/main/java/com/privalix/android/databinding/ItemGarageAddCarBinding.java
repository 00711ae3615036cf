/*
 * Binds the item_garage_add_car layout, which exposes no child views, only its ConstraintLayout
 * root. The inflate overloads inflate the layout and pass it to bind, which checks for null and
 * wraps the cast root.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privalix.android.R;

/**
 * A view binding class for the layout file item_garage_add_car.xml.
 */
public final class ItemGarageAddCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private ItemGarageAddCarBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGarageAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarageAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this item's root rather than parent; attaching
    // with a null parent would throw in addView.
    View root = inflater.inflate(R.layout.item_garage_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarageAddCarBinding bind(@NonNull View rootView) {
    // With no child lookups this is the only check, so a null root throws NullPointerException
    // with message rootView here instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemGarageAddCarBinding((ConstraintLayout) rootView);
  }
}

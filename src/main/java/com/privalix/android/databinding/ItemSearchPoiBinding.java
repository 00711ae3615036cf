/*
 * Inflates the item_search_poi layout, or wraps a view already inflated from it, and keeps final
 * references to its RelativeLayout root and four children: two TextViews, a plain View and an
 * ImageView. Both inflate overloads end in bind, which finds each child by ID and throws naming
 * the first one missing.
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

public final class ItemSearchPoiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPoiAddress;

  @NonNull
  public final TextView tvPoiName;

  /**
   * Typed as plain View, so its lookup accepts a view of any class with this ID.
   */
  @NonNull
  public final View viewEndMargin;

  /**
   * Typed as ImageView, so bind requires the view with this ID to be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView viewStartMargin;

  private ItemSearchPoiBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPoiAddress,
      @NonNull TextView tvPoiName, @NonNull View viewEndMargin,
      @NonNull ImageView viewStartMargin) {
    this.rootView = rootView;
    this.tvPoiAddress = tvPoiAddress;
    this.tvPoiName = tvPoiName;
    this.viewEndMargin = viewEndMargin;
    this.viewStartMargin = viewStartMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below; the parent, if any, only supplies LayoutParams for the
    // root, and it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPoiBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is assigned before each search so that, after a break, it names the missing view; for
    // example, if tvPoiName and viewStartMargin are both absent, the message names tvPoiName
    // because it is checked second.
    missingId: {
      id = R.id.tvPoiAddress;
      TextView tvPoiAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiAddress == null) {
        break missingId;
      }

      id = R.id.tvPoiName;
      TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      id = R.id.viewEndMargin;
      View viewEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewEndMargin == null) {
        break missingId;
      }

      id = R.id.viewStartMargin;
      ImageView viewStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewStartMargin == null) {
        break missingId;
      }

      return new ItemSearchPoiBinding((RelativeLayout) rootView, tvPoiAddress, tvPoiName,
          viewEndMargin, viewStartMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the four text views of the item_car_shared_to_me layout. The inflate
 * overloads create the tree and pass its root to bind, which also works on an already inflated
 * row. bind looks the views up in a fixed order and throws for the first missing id. Otherwise it
 * casts the root to RelativeLayout and builds the holder.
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

public final class ItemCarSharedToMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shareOwnerName;

  @NonNull
  public final TextView tvSharedOption;

  @NonNull
  public final TextView tvSharedPeriod;

  /**
   * Like shareOwnerName, this field drops the tv prefix of its id, tvSharedState. tvSharedOption
   * and tvSharedPeriod keep the prefix.
   */
  @NonNull
  public final TextView sharedState;

  private ItemCarSharedToMeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView shareOwnerName, @NonNull TextView tvSharedOption,
      @NonNull TextView tvSharedPeriod, @NonNull TextView sharedState) {
    this.rootView = rootView;
    this.shareOwnerName = shareOwnerName;
    this.tvSharedOption = tvSharedOption;
    this.tvSharedPeriod = tvSharedPeriod;
    this.sharedState = sharedState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarSharedToMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarSharedToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself is returned. With attachToParent true the row is
    // added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.item_car_shared_to_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarSharedToMeBinding bind(@NonNull View rootView) {
    int id = R.id.tvShareOwnerName;
    TextView shareOwnerName = ViewBindings.findChildViewById(rootView, id);
    if (shareOwnerName == null) {
      return assignError(rootView, id);
    }

    id = R.id.tvSharedOption;
    TextView tvSharedOption = ViewBindings.findChildViewById(rootView, id);
    if (tvSharedOption == null) {
      return assignError(rootView, id);
    }

    id = R.id.tvSharedPeriod;
    TextView tvSharedPeriod = ViewBindings.findChildViewById(rootView, id);
    if (tvSharedPeriod == null) {
      return assignError(rootView, id);
    }

    id = R.id.tvSharedState;
    TextView sharedState = ViewBindings.findChildViewById(rootView, id);
    if (sharedState == null) {
      return assignError(rootView, id);
    }

    return new ItemCarSharedToMeBinding((RelativeLayout) rootView, shareOwnerName, tvSharedOption,
        tvSharedPeriod, sharedState);
  }

  @NonNull
  private static ItemCarSharedToMeBinding assignError(@NonNull View rootView, int id) {
    String resourceName = rootView.getResources().getResourceName(id);
    // Never returns normally. For example, a layout lacking tvSharedPeriod fails here with that
    // resource name in the message, after the two earlier lookups have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

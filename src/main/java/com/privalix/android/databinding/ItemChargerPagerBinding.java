/*
 * Gives typed access to the views of the item_charger_pager layout: a favorite image, a relative
 * layout and three text views. The inflate overloads create the tree and pass its root to bind,
 * and bind can also wrap a page inflated elsewhere. bind looks up the five children in a fixed
 * order and throws for the first missing id. Only then does it cast the root to LinearLayout and
 * build the holder.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ItemChargerPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favorite;

  /**
   * Like tvAddress, this field keeps its id's name. The others drop the prefix, for example
   * ivFavorite fills favorite and tvCenterName fills centerName.
   */
  @NonNull
  public final RelativeLayout rlCenterInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final TextView distance;

  private ItemChargerPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView favorite,
      @NonNull RelativeLayout rlCenterInfo, @NonNull TextView tvAddress,
      @NonNull TextView centerName, @NonNull TextView distance) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.rlCenterInfo = rlCenterInfo;
    this.tvAddress = tvAddress;
    this.centerName = centerName;
    this.distance = distance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the page's own root is returned. With attachToParent true the root
    // is added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.item_charger_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargerPagerBinding bind(@NonNull View rootView) {
    int id = R.id.ivFavorite;
    ImageView favorite = ViewBindings.findChildViewById(rootView, id);
    if (favorite == null) {
      return assignError(rootView, id);
    }

    id = R.id.rlCenterInfo;
    RelativeLayout rlCenterInfo = ViewBindings.findChildViewById(rootView, id);
    if (rlCenterInfo == null) {
      return assignError(rootView, id);
    }

    id = R.id.tvAddress;
    TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
    if (tvAddress == null) {
      return assignError(rootView, id);
    }

    id = R.id.tvCenterName;
    TextView centerName = ViewBindings.findChildViewById(rootView, id);
    if (centerName == null) {
      return assignError(rootView, id);
    }

    id = R.id.tvDistance;
    TextView distance = ViewBindings.findChildViewById(rootView, id);
    if (distance == null) {
      return assignError(rootView, id);
    }

    // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
    // succeeded.
    return new ItemChargerPagerBinding((LinearLayout) rootView, favorite, rlCenterInfo, tvAddress,
        centerName, distance);
  }

  @NonNull
  private static ItemChargerPagerBinding assignError(@NonNull View rootView, int id) {
    String resourceName = rootView.getResources().getResourceName(id);
    // Never returns normally; the return type lets bind write return assignError(...).
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

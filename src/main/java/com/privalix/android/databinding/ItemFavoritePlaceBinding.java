/*
 * Binds the item_favorite_place layout, whose root is a RelativeLayout holding two image views and
 * a name TextView. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up the three children by ID in a fixed order. It returns the binding or throws
 * NullPointerException for the first one missing.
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

/**
 * A view binding class for the layout file item_favorite_place.xml.
 */
public final class ItemFavoritePlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Bound from R.id.ivDeleteFavorite; favorite comes from R.id.ivFavorite and poiName from
   * R.id.tvPoiName.
   */
  @NonNull
  public final ImageView deleteFavorite;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TextView poiName;

  private ItemFavoritePlaceBinding(@NonNull RelativeLayout root,
      @NonNull ImageView deleteFavorite, @NonNull ImageView favorite, @NonNull TextView poiName) {
    this.root = root;
    this.deleteFavorite = deleteFavorite;
    this.favorite = favorite;
    this.poiName = poiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFavoritePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root; parent, when given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_favorite_place, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritePlaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivDeleteFavorite, ivFavorite, tvPoiName, and only the first missing one is
    // reported; e.g. if both icons are absent the message names ivDeleteFavorite.
    missingId: {
      id = R.id.ivDeleteFavorite;
      ImageView deleteFavorite = ViewBindings.findChildViewById(rootView, id);
      if (deleteFavorite == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.tvPoiName;
      TextView poiName = ViewBindings.findChildViewById(rootView, id);
      if (poiName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ItemFavoritePlaceBinding((RelativeLayout) rootView, deleteFavorite, favorite,
          poiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

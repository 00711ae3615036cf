/*
 * Binds the layout_digital_key_search hierarchy, rooted at a ConstraintLayout, to the root itself
 * plus one ImageView and three TextViews found by id. The inflate overloads create the views and
 * hand the root to bind, and bind can also be called directly on an existing view. Any missing
 * child aborts binding with a NullPointerException naming the first absent id, so a returned
 * object has every field set.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class LayoutDigitalKeySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a looked-up child: bind casts the root into both this field and rootView, so the two refer
   * to the same view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView searchingImage;

  @NonNull
  public final TextView searchingCommandText;

  @NonNull
  public final TextView searchingGuidanceText;

  @NonNull
  public final TextView searchingTitleText;

  private LayoutDigitalKeySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idLayoutRoot, @NonNull ImageView ivSearching,
      @NonNull TextView tvSearchingCommand, @NonNull TextView tvSearchingGuidance,
      @NonNull TextView tvSearchingTitle) {
    this.rootView = rootView;
    this.layoutRoot = idLayoutRoot;
    this.searchingImage = ivSearching;
    this.searchingCommandText = tvSearchingCommand;
    this.searchingGuidanceText = tvSearchingGuidance;
    this.searchingTitleText = tvSearchingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDigitalKeySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDigitalKeySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, with attachToRoot false. Attachment is the
    // explicit addView that follows, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_digital_key_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDigitalKeySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run ivSearching first, then the command, guidance and title text views. With
    // tvSearchingGuidance and tvSearchingTitle both absent, id is left at
    // R.id.tvSearchingGuidance, and only that name reaches the message.
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any child is searched.
      ConstraintLayout idLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.ivSearching;
      ImageView ivSearching = ViewBindings.findChildViewById(rootView, id);
      if (ivSearching == null) {
        break missingId;
      }

      id = R.id.tvSearchingCommand;
      TextView tvSearchingCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingCommand == null) {
        break missingId;
      }

      id = R.id.tvSearchingGuidance;
      TextView tvSearchingGuidance = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingGuidance == null) {
        break missingId;
      }

      id = R.id.tvSearchingTitle;
      TextView tvSearchingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as layoutRoot, matching the
      // first two constructor parameters.
      return new LayoutDigitalKeySearchBinding((ConstraintLayout) rootView, idLayoutRoot,
          ivSearching, tvSearchingCommand, tvSearchingGuidance, tvSearchingTitle);
    }
    // getResourceName converts the numeric id that failed into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the R.layout.item_recent_keyword layout, whose RelativeLayout root holds an ImageView and
 * a TextView. inflate creates the tree, can add it to a parent, and passes it to bind. bind looks
 * the two children up by id in order and builds the holder only if both are found. Otherwise it
 * throws a NullPointerException that names the absent one.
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

public final class ItemRecentKeywordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeleteRecent;

  @NonNull
  public final TextView tvPoiName;

  private ItemRecentKeywordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeleteRecent, @NonNull TextView tvPoiName) {
    this.rootView = rootView;
    this.ivDeleteRecent = ivDeleteRecent;
    this.tvPoiName = tvPoiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment happens below, and only if
    // requested.
    View root = inflater.inflate(R.layout.item_recent_keyword, parent, false);
    // parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentKeywordBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // If ivDeleteRecent is absent, the break happens at once, tvPoiName is never searched, and the
    // message names ivDeleteRecent. The message names tvPoiName only when the image was found.
    missingId: {
      id = R.id.ivDeleteRecent;
      ImageView ivDeleteRecent = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteRecent == null) {
        break missingId;
      }

      id = R.id.tvPoiName;
      TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ItemRecentKeywordBinding((RelativeLayout) rootView, ivDeleteRecent, tvPoiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

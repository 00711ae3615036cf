/*
 * Inflates the item_sharer_info layout, or wraps a view already inflated from it, and keeps final
 * references to its RelativeLayout root, a nested RelativeLayout and two TextViews. Both inflate
 * overloads end in bind, which looks the three children up in order and throws naming the first
 * missing ID.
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

public final class ItemSharerInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout child distinct from rootView; bind finds it by ID beneath the root rather
   * than reusing the root.
   */
  @NonNull
  public final RelativeLayout rlDeleteSharer;

  @NonNull
  public final TextView tvRegisterDate;

  @NonNull
  public final TextView tvSharerName;

  private ItemSharerInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDeleteSharer, @NonNull TextView tvRegisterDate,
      @NonNull TextView tvSharerName) {
    this.rootView = rootView;
    this.rlDeleteSharer = rlDeleteSharer;
    this.tvRegisterDate = tvRegisterDate;
    this.tvSharerName = tvSharerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only lets it build LayoutParams for the root, and a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_sharer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharerInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each step sets id first, so a break leaves the unresolved ID behind; success returns from
    // inside the block and skips the throw.
    missingId: {
      id = R.id.rlDeleteSharer;
      RelativeLayout rlDeleteSharer = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteSharer == null) {
        break missingId;
      }

      id = R.id.tvRegisterDate;
      TextView tvRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDate == null) {
        break missingId;
      }

      id = R.id.tvSharerName;
      TextView tvSharerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSharerName == null) {
        break missingId;
      }

      return new ItemSharerInfoBinding((RelativeLayout) rootView, rlDeleteSharer, tvRegisterDate,
          tvSharerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

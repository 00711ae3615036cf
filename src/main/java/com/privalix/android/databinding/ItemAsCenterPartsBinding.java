/*
 * Binds the item_as_center_parts layout, whose root must be a LinearLayout, to typed references
 * for seven of its child views. inflate builds the tree and passes it to bind, which looks each id
 * up in a fixed order and throws on the first one absent, so an instance only exists when all
 * seven were found. Several public field names differ from the layout ids they hold, which the
 * field comments record.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ItemAsCenterPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under id cbItemChecker.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView ivPriceInfo;

  @NonNull
  public final RelativeLayout llFirstLine;

  /**
   * Holds the view found under id rlEndLayout; its declared type is LinearLayout.
   */
  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView subInfo;

  /**
   * Private and called only from bind, which has already checked each argument; parameters keep
   * the id names and are stored under the shorter field names.
   */
  private ItemAsCenterPartsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbItemChecker, @NonNull ImageView ivPriceInfo,
      @NonNull RelativeLayout llFirstLine, @NonNull LinearLayout rlEndLayout,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPrice, @NonNull TextView tvSubInfo) {
    this.rootView = rootView;
    this.checkBox = cbItemChecker;
    this.ivPriceInfo = ivPriceInfo;
    this.llFirstLine = llFirstLine;
    this.endLayout = rlEndLayout;
    this.itemName = tvItemName;
    this.itemPrice = tvItemPrice;
    this.subInfo = tvSubInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsCenterPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAsCenterPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater lets the parent supply layout params while the new root, not
    // the parent, is returned; addView then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_as_center_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAsCenterPartsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and reaches the throw after the block.
    missingId: {
      id = R.id.cbItemChecker;
      AppCompatCheckBox cbItemChecker = ViewBindings.findChildViewById(rootView, id);
      if (cbItemChecker == null) {
        break missingId;
      }

      id = R.id.ivPriceInfo;
      ImageView ivPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceInfo == null) {
        break missingId;
      }

      id = R.id.llFirstLine;
      RelativeLayout llFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (llFirstLine == null) {
        break missingId;
      }

      id = R.id.rlEndLayout;
      LinearLayout rlEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEndLayout == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvSubInfo;
      TextView tvSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubInfo == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root of another type gives
      // ClassCastException instead of the missing-view message.
      return new ItemAsCenterPartsBinding((LinearLayout) rootView, cbItemChecker, ivPriceInfo,
          llFirstLine, rlEndLayout, tvItemName, tvItemPrice, tvSubInfo);
    }
    // getResourceName turns the last id tried into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

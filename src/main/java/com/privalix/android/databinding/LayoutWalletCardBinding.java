/*
 * Wraps the inflated wallet-card layout: a LinearLayout root holding an add-card RelativeLayout
 * and a RecyclerView of cards. Both inflate overloads end in bind, which finds each child by ID
 * and builds the binding. A layout lacking either child therefore fails in bind with a
 * NullPointerException.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class LayoutWalletCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addCardLayout;

  @NonNull
  public final RecyclerView cardList;

  private LayoutWalletCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addCardLayout, @NonNull RecyclerView cardList) {
    this.rootView = rootView;
    this.addCardLayout = addCardLayout;
    this.cardList = cardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root rather than the
    // parent. The parent only supplies layout parameters, and it must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_wallet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // Lookups run in a fixed order and leave the block at the first miss, so with rlAddCard found
    // but rvCard absent, the message names rvCard.
    missingId: {
      id = R.id.rlAddCard;
      RelativeLayout addCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCardLayout == null) {
        break missingId;
      }

      id = R.id.rvCard;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      return new LayoutWalletCardBinding((LinearLayout) rootView, addCardLayout, cardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

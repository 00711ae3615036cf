/*
 * Wraps the inflated wallet-membership layout: a LinearLayout root with a delete icon, an add-card
 * area, a card-info area and three text views for card number, points and type. Both inflate
 * overloads pass the new root to bind, which looks up the six children by ID in a fixed order. It
 * stops at the first one missing and throws a NullPointerException carrying that ID's resource
 * name. Otherwise it returns a binding whose fields hold direct references to those views.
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

public final class LayoutWalletMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteMembershipButton;

  @NonNull
  public final RelativeLayout addCardLayout;

  @NonNull
  public final RelativeLayout cardInfoLayout;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView type;

  private LayoutWalletMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteMembershipButton, @NonNull RelativeLayout addCardLayout,
      @NonNull RelativeLayout cardInfoLayout, @NonNull TextView cardNo, @NonNull TextView point,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.deleteMembershipButton = deleteMembershipButton;
    this.addCardLayout = addCardLayout;
    this.cardInfoLayout = cardInfoLayout;
    this.cardNo = cardNo;
    this.point = point;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the membership root, not the parent. addView then
    // attaches it, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_wallet_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletMembershipBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.ivDeleteMembership;
      ImageView deleteMembershipButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteMembershipButton == null) {
        break missingId;
      }

      // The rlAddCard ID is also used by the wallet-card layout. Each binding searches only within
      // its own root, so the same ID resolves to a different view per layout.
      id = R.id.rlAddCard;
      RelativeLayout addCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCardLayout == null) {
        break missingId;
      }

      id = R.id.rlCardInfo;
      RelativeLayout cardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // If only tvType is missing, every earlier lookup succeeds and the exception reports tvType,
      // the last ID checked.
      id = R.id.tvType;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the bound view to be that type; another root type throws
      // ClassCastException after all six lookups succeed.
      return new LayoutWalletMembershipBinding((LinearLayout) rootView, deleteMembershipButton,
          addCardLayout, cardInfoLayout, cardNo, point, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

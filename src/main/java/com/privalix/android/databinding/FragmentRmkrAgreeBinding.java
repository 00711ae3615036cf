/*
 * Binds the five child views of the fragment_rmkr_agree layout, including the tvAgree and
 * tvDisAgree text views, to final fields of this class. The inflate overloads inflate the layout
 * and hand its root to bind. bind checks each ID in declaration order and builds the binding only
 * when all five are present; otherwise it throws with the missing ID's resource name.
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

public final class FragmentRmkrAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView looked up by R.id.idTextDesc, handled like the other fields despite its prefix.
   */
  @NonNull
  public final TextView idTextDesc;

  @NonNull
  public final ImageView ivIconRmkr;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisAgree;

  @NonNull
  public final TextView tvUser;

  private FragmentRmkrAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idTextDesc, @NonNull ImageView ivIconRmkr, @NonNull TextView tvAgree,
      @NonNull TextView tvDisAgree, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.idTextDesc = idTextDesc;
    this.ivIconRmkr = ivIconRmkr;
    this.tvAgree = tvAgree;
    this.tvDisAgree = tvDisAgree;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRmkrAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRmkrAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the root is added to it solely when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rmkr_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRmkrAgreeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so whichever check breaks first leaves its own ID
    // behind for the error message below.
    missingId: {
      id = R.id.idTextDesc;
      TextView idTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (idTextDesc == null) {
        break missingId;
      }

      id = R.id.ivIconRmkr;
      ImageView ivIconRmkr = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRmkr == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvDisAgree;
      TextView tvDisAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisAgree == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root element fails here
      // with ClassCastException.
      return new FragmentRmkrAgreeBinding((ConstraintLayout) rootView, idTextDesc, ivIconRmkr,
          tvAgree, tvDisAgree, tvUser);
    }
    // For example, a layout missing only tvDisAgree reports that ID's resource name after three
    // successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

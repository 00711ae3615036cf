/*
 * Gives typed access to the views of the bottom_sheet_around_center layout, so callers need no
 * lookups of their own. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up six required children by id in a fixed order. It either returns a
 * binding holding all of them or throws naming the first id it could not find. Each field is
 * assigned once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.privalix.android.R;

public final class BottomSheetAroundCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view that bind found under R.id.clAsCenter; the public field names in this class
   * differ from the layout ids, so the matching id is the one bind uses for each constructor
   * argument.
   */
  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout handleLayout;

  @NonNull
  public final TextView nextText;

  private BottomSheetAroundCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAsCenter, @NonNull ImageView ivCloseBtn,
      @NonNull ViewPager pagerAsCenter, @NonNull RelativeLayout rlBottomLayout,
      @NonNull RelativeLayout rlHandle, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.centerLayout = clAsCenter;
    this.closeButton = ivCloseBtn;
    this.pager = pagerAsCenter;
    this.bottomLayout = rlBottomLayout;
    this.handleLayout = rlHandle;
    this.nextText = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAroundCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAroundCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // while leaving attachment to the next step; attachToParent true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_around_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAroundCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clAsCenter;
      ConstraintLayout clAsCenter = ViewBindings.findChildViewById(rootView, id);
      if (clAsCenter == null) {
        break missingId;
      }

      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.pagerAsCenter;
      ViewPager pagerAsCenter = ViewBindings.findChildViewById(rootView, id);
      if (pagerAsCenter == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.rlHandle;
      RelativeLayout rlHandle = ViewBindings.findChildViewById(rootView, id);
      if (rlHandle == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast to ConstraintLayout, so a
      // layout whose root has another type throws ClassCastException here.
      return new BottomSheetAroundCenterBinding((ConstraintLayout) rootView, clAsCenter,
          ivCloseBtn, pagerAsCenter, rlBottomLayout, rlHandle, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

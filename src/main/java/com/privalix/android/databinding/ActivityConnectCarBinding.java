/*
 * Binds the connect-car screen layout to an object whose final fields hold its child views, so
 * callers skip repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.activity_connect_car and pass its root to bind. bind resolves each required child,
 * wraps the title block in its own binding and then calls the private constructor. If any required
 * child is absent, bind throws instead of returning, so every view a returned instance holds was
 * found non-null.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privalix.android.R;

public final class ActivityConnectCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView indicator01;

  @NonNull
  public final ImageView indicator02;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * A nested binding, not a raw view: bind wraps the view found under R.id.titleLayout before
   * construction.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView startConnectText;

  @NonNull
  public final ViewPager2 pairIntroPager;

  private ActivityConnectCarBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivIndicator01,
      @NonNull ImageView ivIndicator02, @NonNull LinearLayout llBottom,
      @NonNull LayoutTitleCommonBinding titleLayout, @NonNull TextView tvFinish,
      @NonNull TextView tvStartConnect, @NonNull ViewPager2 vpPairIntro) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    // Public names differ from the layout ids (ivIndicator01 becomes indicator01, llBottom becomes
    // bottomLayout), so renaming an id changes the lookup in bind, not these field names.
    this.indicator01 = ivIndicator01;
    this.indicator02 = ivIndicator02;
    this.bottomLayout = llBottom;
    this.titleLayout = titleLayout;
    this.finishText = tvFinish;
    this.startConnectText = tvStartConnect;
    this.pairIntroPager = vpPairIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root, not the
    // parent; a given parent still supplies layout params, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_connect_car, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectCarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break skips the return, so the code after this block runs only after a failed lookup;
    // checking stops at the first null, so only the earliest missing view in this order is
    // reported.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivIndicator01;
      ImageView indicator01 = ViewBindings.findChildViewById(rootView, id);
      if (indicator01 == null) {
        break missingId;
      }

      id = R.id.ivIndicator02;
      ImageView indicator02 = ViewBindings.findChildViewById(rootView, id);
      if (indicator02 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvFinish;
      TextView finishText = ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.tvStartConnect;
      TextView startConnectText = ViewBindings.findChildViewById(rootView, id);
      if (startConnectText == null) {
        break missingId;
      }

      id = R.id.vpPairIntro;
      ViewPager2 pairIntroPager = ViewBindings.findChildViewById(rootView, id);
      if (pairIntroPager == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails here with
      // ClassCastException even when every child exists.
      return new ActivityConnectCarBinding((RelativeLayout) rootView, flContainer, indicator01,
          indicator02, bottomLayout, binding_titleLayout, finishText, startConnectText,
          pairIntroPager);
    }
    // getResourceName returns the package:type/entry form, so a missing ivIndicator02 yields a
    // message ending in id/ivIndicator02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

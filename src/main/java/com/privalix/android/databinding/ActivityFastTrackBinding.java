/*
 * Gives typed access to the views of the activity_fast_track layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each required child by ID, wraps the
 * titleLayout view with LayoutTitleCommonBinding, and only then calls the private constructor.
 * After construction every field is final. If a required view is absent, bind throws a
 * NullPointerException naming that ID, so no partly filled binding is ever returned.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.privalix.android.R;

public final class ActivityFastTrackBinding implements ViewBinding {
  /**
   * This is private and reachable only through getRoot. It is the same view object that was passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAsCenter;

  @NonNull
  public final LinearLayout llTopLayer;

  @NonNull
  public final ViewPager pagerAsCenter;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlHandle;

  @NonNull
  public final LinearLayout rlInfoSheet;

  @NonNull
  public final RelativeLayout rlTMapLayer;

  /**
   * This holds a nested binding, not a raw view. It is built by LayoutTitleCommonBinding.bind from
   * the child with ID titleLayout, so the title's own children are reached through this object.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView tvCall;

  private ActivityFastTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAsCenter, @NonNull LinearLayout llTopLayer,
      @NonNull ViewPager pagerAsCenter, @NonNull RelativeLayout rlBottomLayout,
      @NonNull RelativeLayout rlHandle, @NonNull LinearLayout rlInfoSheet,
      @NonNull RelativeLayout rlTMapLayer, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView tvCall) {
    this.rootView = rootView;
    this.clAsCenter = clAsCenter;
    this.llTopLayer = llTopLayer;
    this.pagerAsCenter = pagerAsCenter;
    this.rlBottomLayout = rlBottomLayout;
    this.rlHandle = rlHandle;
    this.rlInfoSheet = rlInfoSheet;
    this.rlTMapLayer = rlTMapLayer;
    this.titleLayout = titleLayout;
    this.tvCall = tvCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is not attached anywhere and gets no LayoutParams
    // from a container. The caller must place getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. When a parent is passed, it is still used to generate LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_fast_track, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastTrackBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // Each break in this labeled block skips the return and falls through to the throw below, with
    // id still holding the ID that was being looked up. For example, if clAsCenter and llTopLayer
    // are found but pagerAsCenter is not, id equals R.id.pagerAsCenter at the break.
    missingId: {
      id = R.id.clAsCenter;
      ConstraintLayout clAsCenter = ViewBindings.findChildViewById(rootView, id);
      if (clAsCenter == null) {
        break missingId;
      }

      id = R.id.llTopLayer;
      LinearLayout llTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayer == null) {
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

      id = R.id.rlInfoSheet;
      LinearLayout rlInfoSheet = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoSheet == null) {
        break missingId;
      }

      id = R.id.rlTMapLayer;
      RelativeLayout rlTMapLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlTMapLayer == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // This nested binding is created before tvCall is checked. If tvCall turns out to be
      // missing, the nested binding is discarded and the throw still names tvCall.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. A root of any other type
      // makes this line throw ClassCastException, but only after all nine lookups have succeeded.
      return new ActivityFastTrackBinding((ConstraintLayout) rootView, clAsCenter, llTopLayer,
          pagerAsCenter, rlBottomLayout, rlHandle, rlInfoSheet, rlTMapLayer, binding_titleLayout,
          tvCall);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message identifies
    // which view was absent rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

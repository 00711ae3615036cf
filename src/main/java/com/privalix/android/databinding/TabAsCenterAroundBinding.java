/*
 * Binds the tab_as_center_around layout to typed references for a ConstraintLayout, a ViewPager,
 * three RelativeLayouts, a LinearLayout and a TextView under a RelativeLayout root. The inflate
 * overloads produce the root and end in bind. bind resolves every id in order and constructs the
 * holder only after all lookups succeed, reporting the first missing id otherwise. The field types
 * fix which view classes the layout must use for these ids.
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

public final class TabAsCenterAroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout asCenterLayout;

  @NonNull
  public final ViewPager pagerAsCenter;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout handleLayout;

  @NonNull
  public final LinearLayout infoSheetLayout;

  @NonNull
  public final RelativeLayout tMapLayerLayout;

  @NonNull
  public final TextView nextText;

  /**
   * Only bind calls this, after checking that each reference was found.
   */
  private TabAsCenterAroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout asCenterLayout, @NonNull ViewPager pagerAsCenter,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout handleLayout,
      @NonNull LinearLayout infoSheetLayout, @NonNull RelativeLayout tMapLayerLayout,
      @NonNull TextView nextText) {
    this.rootView = rootView;
    this.asCenterLayout = asCenterLayout;
    this.pagerAsCenter = pagerAsCenter;
    this.bottomLayout = bottomLayout;
    this.handleLayout = handleLayout;
    this.infoSheetLayout = infoSheetLayout;
    this.tMapLayerLayout = tMapLayerLayout;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabAsCenterAroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabAsCenterAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. When attachToParent is true, the
    // root is attached on the next lines instead.
    View root = inflater.inflate(R.layout.tab_as_center_around, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabAsCenterAroundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // On the first null, control leaves this block with id pointing at that view, and the
    // remaining ids are not searched.
    missingId: {
      id = R.id.clAsCenter;
      ConstraintLayout asCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (asCenterLayout == null) {
        break missingId;
      }

      id = R.id.pagerAsCenter;
      // findChildViewById is generic, so its result is cast to the local's declared type on
      // assignment. A view of another class under this id raises ClassCastException rather than
      // being reported as missing.
      ViewPager pagerAsCenter = ViewBindings.findChildViewById(rootView, id);
      if (pagerAsCenter == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rlHandle;
      RelativeLayout handleLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleLayout == null) {
        break missingId;
      }

      id = R.id.rlInfoSheet;
      // The rlInfoSheet id is bound as a LinearLayout, so the layout must declare that view as a
      // LinearLayout for this cast to hold.
      LinearLayout infoSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoSheetLayout == null) {
        break missingId;
      }

      id = R.id.rlTMapLayer;
      RelativeLayout tMapLayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tMapLayerLayout == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      // All seven children were found, so the root cast to RelativeLayout is the last step that
      // can still fail.
      return new TabAsCenterAroundBinding((RelativeLayout) rootView, asCenterLayout, pagerAsCenter,
          bottomLayout, handleLayout, infoSheetLayout, tMapLayerLayout, nextText);
    }
    // Example: a missing tvNext leaves id equal to R.id.tvNext, and the message ends in its
    // resource name, id/tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

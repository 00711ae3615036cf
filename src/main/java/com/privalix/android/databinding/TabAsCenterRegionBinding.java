/*
 * Binds the tab_as_center_region layout to thirteen typed references under a RelativeLayout root.
 * They comprise three ImageViews, a nested LayoutAsCenterSelectBinding for llCenterInfo, one
 * LinearLayout, four RelativeLayouts and three TextViews. The inflate overloads build the root and
 * end in bind, which looks up the ids in a fixed order and constructs the holder only after all
 * twelve lookups succeed. The first missing id aborts binding with a NullPointerException naming
 * it. The nested binding is created during the lookups, so it exists only for roots that pass the
 * llCenterInfo check.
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

public final class TabAsCenterRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView asCenterShadowImage;

  @NonNull
  public final ImageView cityShadowImage;

  @NonNull
  public final ImageView provinceShadowImage;

  /**
   * Wraps the llCenterInfo subtree in the same binding type that TabAsCenterRecentBinding uses, so
   * both tabs reach that subtree's views through one class.
   */
  @NonNull
  public final LayoutAsCenterSelectBinding centerInfoBinding;

  @NonNull
  public final LinearLayout selectRegionLayout;

  @NonNull
  public final RelativeLayout centerSelectLayout;

  @NonNull
  public final RelativeLayout citySelectLayout;

  @NonNull
  public final RelativeLayout disableBottomLayout;

  @NonNull
  public final RelativeLayout provinceSelectLayout;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView provinceText;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, which pass only
   * non-null references.
   */
  private TabAsCenterRegionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView asCenterShadowImage, @NonNull ImageView cityShadowImage,
      @NonNull ImageView provinceShadowImage, @NonNull LayoutAsCenterSelectBinding centerInfoBinding,
      @NonNull LinearLayout selectRegionLayout, @NonNull RelativeLayout centerSelectLayout,
      @NonNull RelativeLayout citySelectLayout, @NonNull RelativeLayout disableBottomLayout,
      @NonNull RelativeLayout provinceSelectLayout, @NonNull TextView centerText,
      @NonNull TextView cityText, @NonNull TextView provinceText) {
    this.rootView = rootView;
    this.asCenterShadowImage = asCenterShadowImage;
    this.cityShadowImage = cityShadowImage;
    this.provinceShadowImage = provinceShadowImage;
    this.centerInfoBinding = centerInfoBinding;
    this.selectRegionLayout = selectRegionLayout;
    this.centerSelectLayout = centerSelectLayout;
    this.citySelectLayout = citySelectLayout;
    this.disableBottomLayout = disableBottomLayout;
    this.provinceSelectLayout = provinceSelectLayout;
    this.centerText = centerText;
    this.cityText = cityText;
    this.provinceText = provinceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabAsCenterRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the root is returned detached and lacks layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabAsCenterRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here because LayoutInflater would otherwise return the parent, and bind must
    // receive this layout's own root.
    View root = inflater.inflate(R.layout.tab_as_center_region, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabAsCenterRegionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Twelve ids are looked up in order: three ImageViews, the included view, one LinearLayout,
    // four RelativeLayouts and three TextViews. The first null stops the search with id still set
    // to that entry.
    missingId: {
      id = R.id.ivAsCenterShadow;
      // The generic lookup is cast to ImageView on assignment, so a differently typed view under
      // this id raises ClassCastException rather than reaching the missing-view message.
      ImageView asCenterShadowImage = ViewBindings.findChildViewById(rootView, id);
      if (asCenterShadowImage == null) {
        break missingId;
      }

      id = R.id.ivCityShadow;
      ImageView cityShadowImage = ViewBindings.findChildViewById(rootView, id);
      if (cityShadowImage == null) {
        break missingId;
      }

      id = R.id.ivProvinceShadow;
      ImageView provinceShadowImage = ViewBindings.findChildViewById(rootView, id);
      if (provinceShadowImage == null) {
        break missingId;
      }

      id = R.id.llCenterInfo;
      // Only existence is checked here; the views inside llCenterInfo are resolved by
      // LayoutAsCenterSelectBinding.bind on the next line.
      View llCenterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCenterInfo == null) {
        break missingId;
      }
      // Because this runs before the lookups that follow, a root that lacks tvProvince still
      // builds this nested binding before bind fails.
      LayoutAsCenterSelectBinding centerInfoBinding = LayoutAsCenterSelectBinding.bind(llCenterInfo);

      id = R.id.llSelectRegion;
      LinearLayout selectRegionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectRegionLayout == null) {
        break missingId;
      }

      id = R.id.rlCenterSelect;
      RelativeLayout centerSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerSelectLayout == null) {
        break missingId;
      }

      id = R.id.rlCitySelect;
      RelativeLayout citySelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (citySelectLayout == null) {
        break missingId;
      }

      id = R.id.rlDisableBottomLayout;
      // rlDisableBottomLayout is checked like every other id; a layout without it cannot be bound
      // at all.
      RelativeLayout disableBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableBottomLayout == null) {
        break missingId;
      }

      id = R.id.rlProvinceSelect;
      RelativeLayout provinceSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceSelectLayout == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView provinceText = ViewBindings.findChildViewById(rootView, id);
      if (provinceText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the layout's
      // root to be a RelativeLayout, matching getRoot.
      return new TabAsCenterRegionBinding((RelativeLayout) rootView, asCenterShadowImage,
          cityShadowImage, provinceShadowImage, centerInfoBinding, selectRegionLayout,
          centerSelectLayout, citySelectLayout, disableBottomLayout, provinceSelectLayout,
          centerText, cityText, provinceText);
    }
    // Example: if llSelectRegion is missing, id equals R.id.llSelectRegion, and the message
    // becomes Missing required view with ID: followed by a name ending in id/llSelectRegion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated map_sheet_charger layout, a ConstraintLayout root, with fifteen public view
 * fields. Fourteen are children found by ID: an icon, three LinearLayouts, a handle
 * RelativeLayout, two RecyclerViews, a ScrollView, four text views, a plain View and a ViewPager;
 * the fifteenth is the root again as rootLayout. Both inflate overloads pass the new root to bind,
 * which resolves the children in a fixed order, stops at the first one not found and throws a
 * NullPointerException with its resource name. The constructor only stores references, so every
 * field points into the one inflated tree.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.privalix.android.R;

public final class MapSheetChargerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callCharger;

  @NonNull
  public final LinearLayout chargerListLayout;

  @NonNull
  public final LinearLayout handleContainer;

  @NonNull
  public final LinearLayout viewPagerLayout;

  @NonNull
  public final RelativeLayout handleRelativeLayout;

  /**
   * Holds the same object as rootView and getRoot(), typed as ConstraintLayout. It comes from
   * casting the root, not from an ID lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView chargerDetailList;

  @NonNull
  public final RecyclerView chargerVerticalList;

  @NonNull
  public final ScrollView detailScroll;

  @NonNull
  public final TextView chargerListTitle;

  @NonNull
  public final TextView openingHours;

  @NonNull
  public final TextView operator;

  @NonNull
  public final TextView setDestination;

  /**
   * Typed only as View, so no particular subclass is required for the viewHandleTopMargin element;
   * any view with that ID satisfies the lookup.
   */
  @NonNull
  public final View handleTopMargin;

  @NonNull
  public final ViewPager chargerPager;

  /**
   * Parameter order must match the argument order in bind's return statement. Many parameters
   * share a type, so a swapped pair would still compile and bind the wrong views.
   */
  private MapSheetChargerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView callCharger, @NonNull LinearLayout chargerListLayout,
      @NonNull LinearLayout handleContainer, @NonNull LinearLayout viewPagerLayout,
      @NonNull RelativeLayout handleRelativeLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView chargerDetailList, @NonNull RecyclerView chargerVerticalList,
      @NonNull ScrollView detailScroll, @NonNull TextView chargerListTitle,
      @NonNull TextView openingHours, @NonNull TextView operator, @NonNull TextView setDestination,
      @NonNull View handleTopMargin, @NonNull ViewPager chargerPager) {
    this.rootView = rootView;
    this.callCharger = callCharger;
    this.chargerListLayout = chargerListLayout;
    this.handleContainer = handleContainer;
    this.viewPagerLayout = viewPagerLayout;
    this.handleRelativeLayout = handleRelativeLayout;
    this.rootLayout = rootLayout;
    this.chargerDetailList = chargerDetailList;
    this.chargerVerticalList = chargerVerticalList;
    this.detailScroll = detailScroll;
    this.chargerListTitle = chargerListTitle;
    this.openingHours = openingHours;
    this.operator = operator;
    this.setDestination = setDestination;
    this.handleTopMargin = handleTopMargin;
    this.chargerPager = chargerPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSheetChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSheetChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the charger root itself is returned. The optional parent only supplies
    // layout parameters, and attachToParent true requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.map_sheet_charger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSheetChargerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.ivCallCharger;
      ImageView callCharger = ViewBindings.findChildViewById(rootView, id);
      if (callCharger == null) {
        break missingId;
      }

      id = R.id.llChargerList;
      LinearLayout chargerListLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargerListLayout == null) {
        break missingId;
      }

      id = R.id.llHandle;
      LinearLayout handleContainer = ViewBindings.findChildViewById(rootView, id);
      if (handleContainer == null) {
        break missingId;
      }

      id = R.id.llViewPager;
      LinearLayout viewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLayout == null) {
        break missingId;
      }

      // rlHandle is also looked up by the other map-sheet bindings. Here it is fetched as
      // handleRelativeLayout, distinct from the llHandle container found above.
      id = R.id.rlHandle;
      RelativeLayout handleRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleRelativeLayout == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it adds no failure point to the ID
      // chain. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The order continues from here. For example, if rvChargerDetail and tvOperator are both
      // missing, only rvChargerDetail is reported, because the block is left at the first miss.
      id = R.id.rvChargerDetail;
      RecyclerView chargerDetailList = ViewBindings.findChildViewById(rootView, id);
      if (chargerDetailList == null) {
        break missingId;
      }

      id = R.id.rvChargerVerticalList;
      RecyclerView chargerVerticalList = ViewBindings.findChildViewById(rootView, id);
      if (chargerVerticalList == null) {
        break missingId;
      }

      id = R.id.scrollDetail;
      ScrollView detailScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailScroll == null) {
        break missingId;
      }

      id = R.id.tvChargerListTitle;
      TextView chargerListTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargerListTitle == null) {
        break missingId;
      }

      id = R.id.tvOpeningHours;
      TextView openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      id = R.id.tvSetDestination;
      TextView setDestination = ViewBindings.findChildViewById(rootView, id);
      if (setDestination == null) {
        break missingId;
      }

      id = R.id.viewHandleTopMargin;
      View handleTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (handleTopMargin == null) {
        break missingId;
      }

      id = R.id.vpCharger;
      ViewPager chargerPager = ViewBindings.findChildViewById(rootView, id);
      if (chargerPager == null) {
        break missingId;
      }

      // The root is cast again here, so rootLayout and the first argument are the same object,
      // passed twice.
      return new MapSheetChargerBinding((ConstraintLayout) rootView, callCharger, chargerListLayout,
          handleContainer, viewPagerLayout, handleRelativeLayout, rootLayout, chargerDetailList,
          chargerVerticalList, detailScroll, chargerListTitle, openingHours, operator,
          setDestination, handleTopMargin, chargerPager);
    }
    // Reached only by a break, with id holding the ID of the failed lookup. getResourceName turns
    // it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

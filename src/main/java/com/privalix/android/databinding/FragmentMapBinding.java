/*
 * Holds typed references to the views of the fragment_map layout, so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind finds
 * each required child by id in a fixed order, wraps six included sub-layouts in their own binding
 * objects, and passes all results to the private constructor, so every instance that exists has
 * every field filled. If a required view is absent, no instance is produced and a
 * NullPointerException names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * Fixed after construction: all fields are final and set only by the private constructor, which
 * only bind calls.
 */
public final class FragmentMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a raw view: bind finds the included sheet's root by id and
   * then calls that sheet's own bind, so the sheet's inner views are reached as fields of this
   * object.
   */
  @NonNull
  public final MapSheetAsCenterBinding asCenterSheet;

  @NonNull
  public final MapSheetChargerBinding chargerSheet;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ImageView ivFindCharger;

  @NonNull
  public final ImageView ivFindMyCar;

  @NonNull
  public final ImageView ivFindServiceCenter;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final ImageView ivSearchArrival;

  @NonNull
  public final ImageView ivSearchDeparture;

  @NonNull
  public final ImageView ivSwitchArrival;

  @NonNull
  public final ImageView ivSwitchDeparture;

  @NonNull
  public final LinearLayout llBtnChargerAndCenter;

  @NonNull
  public final LinearLayout llEvSetChargePlan;

  @NonNull
  public final LinearLayout llMapLayout;

  @NonNull
  public final RelativeLayout llSearchBarArrival;

  @NonNull
  public final RelativeLayout llSearchBarDeparture;

  @NonNull
  public final LinearLayout llSwitchArrival;

  @NonNull
  public final LinearLayout llSwitchDeparture;

  @NonNull
  public final MapSheetMyCarBinding myCarSheet;

  @NonNull
  public final MapSheetSelectPoiBinding placeSheet;

  @NonNull
  public final RelativeLayout rlAsCenterLayout;

  @NonNull
  public final RelativeLayout rlChargerLayout;

  @NonNull
  public final RelativeLayout rlMyBtnLayout;

  @NonNull
  public final RelativeLayout rlMyCarLayout;

  @NonNull
  public final RelativeLayout rlPlaceInfoLayout;

  @NonNull
  public final RelativeLayout rlRouteInfoLayout;

  @NonNull
  public final MapSheetRouteInfoBinding routeSheet;

  /**
   * Like the sheet fields, this wraps an included layout, so any lookup of views inside it belongs
   * to LayoutTitleCommonBinding.bind rather than to this class.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final TextView tvChargingPlan;

  @NonNull
  public final TextView tvDeparture;

  /**
   * Only assigns; it has no null checks because bind rejects every null before calling it.
   * Parameter order follows the field order, so a new view must be added at the same position
   * here, in the field list and in the call at the end of bind.
   */
  private FragmentMapBinding(@NonNull RelativeLayout rootView,
      @NonNull MapSheetAsCenterBinding asCenterSheet,
      @NonNull MapSheetChargerBinding chargerSheet,
      @NonNull ConstraintLayout clBottomLayout, @NonNull ImageView ivFindCharger,
      @NonNull ImageView ivFindMyCar, @NonNull ImageView ivFindServiceCenter,
      @NonNull ImageView ivMyLocation, @NonNull ImageView ivSearchArrival,
      @NonNull ImageView ivSearchDeparture, @NonNull ImageView ivSwitchArrival,
      @NonNull ImageView ivSwitchDeparture, @NonNull LinearLayout llBtnChargerAndCenter,
      @NonNull LinearLayout llEvSetChargePlan, @NonNull LinearLayout llMapLayout,
      @NonNull RelativeLayout llSearchBarArrival, @NonNull RelativeLayout llSearchBarDeparture,
      @NonNull LinearLayout llSwitchArrival, @NonNull LinearLayout llSwitchDeparture,
      @NonNull MapSheetMyCarBinding myCarSheet, @NonNull MapSheetSelectPoiBinding placeSheet,
      @NonNull RelativeLayout rlAsCenterLayout, @NonNull RelativeLayout rlChargerLayout,
      @NonNull RelativeLayout rlMyBtnLayout, @NonNull RelativeLayout rlMyCarLayout,
      @NonNull RelativeLayout rlPlaceInfoLayout, @NonNull RelativeLayout rlRouteInfoLayout,
      @NonNull MapSheetRouteInfoBinding routeSheet, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView tvArrival, @NonNull TextView tvChargingPlan, @NonNull TextView tvDeparture) {
    this.rootView = rootView;
    this.asCenterSheet = asCenterSheet;
    this.chargerSheet = chargerSheet;
    this.clBottomLayout = clBottomLayout;
    this.ivFindCharger = ivFindCharger;
    this.ivFindMyCar = ivFindMyCar;
    this.ivFindServiceCenter = ivFindServiceCenter;
    this.ivMyLocation = ivMyLocation;
    this.ivSearchArrival = ivSearchArrival;
    this.ivSearchDeparture = ivSearchDeparture;
    this.ivSwitchArrival = ivSwitchArrival;
    this.ivSwitchDeparture = ivSwitchDeparture;
    this.llBtnChargerAndCenter = llBtnChargerAndCenter;
    this.llEvSetChargePlan = llEvSetChargePlan;
    this.llMapLayout = llMapLayout;
    this.llSearchBarArrival = llSearchBarArrival;
    this.llSearchBarDeparture = llSearchBarDeparture;
    this.llSwitchArrival = llSwitchArrival;
    this.llSwitchDeparture = llSwitchDeparture;
    this.myCarSheet = myCarSheet;
    this.placeSheet = placeSheet;
    this.rlAsCenterLayout = rlAsCenterLayout;
    this.rlChargerLayout = rlChargerLayout;
    this.rlMyBtnLayout = rlMyBtnLayout;
    this.rlMyCarLayout = rlMyCarLayout;
    this.rlPlaceInfoLayout = rlPlaceInfoLayout;
    this.rlRouteInfoLayout = rlRouteInfoLayout;
    this.routeSheet = routeSheet;
    this.titleLayout = titleLayout;
    this.tvArrival = tvArrival;
    this.tvChargingPlan = tvChargingPlan;
    this.tvDeparture = tvDeparture;
  }

  /**
   * Returns the RelativeLayout given to bind; on the inflate paths that is the root element of
   * fragment_map.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated tree gets no layout params from a container and is not
   * attached anywhere, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: with a non-null parent the inflater still
    // uses it to build layout params, and inflate then returns the layout's own root instead of
    // the parent, which is what bind needs. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since parent is dereferenced
    // here; the one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the lookups search the same tree whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the expected ids, not only one inflated by this class,
   * but the final cast requires rootView itself to be a RelativeLayout. Lookups run in field order
   * and stop at the first null, so later views are not searched once one is missing.
   */
  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id holding the first view that is missing.
    int id;
    // The labeled block lets every failed lookup share one error path after it instead of
    // repeating the throw; a successful run leaves the block only through the return at its end.
    missingId: {
      id = R.id.asCenterSheet;
      View asCenterSheet = ViewBindings.findChildViewById(rootView, id);
      if (asCenterSheet == null) {
        break missingId;
      }
      // The sheet's binding is built as soon as its root is found, so anything
      // MapSheetAsCenterBinding.bind throws propagates out of this method before any later id is
      // checked.
      MapSheetAsCenterBinding binding_asCenterSheet = MapSheetAsCenterBinding.bind(asCenterSheet);

      id = R.id.chargerSheet;
      View chargerSheet = ViewBindings.findChildViewById(rootView, id);
      if (chargerSheet == null) {
        break missingId;
      }
      MapSheetChargerBinding binding_chargerSheet = MapSheetChargerBinding.bind(chargerSheet);

      id = R.id.clBottomLayout;
      // findChildViewById is generic in its return type, so this assignment needs no written cast;
      // a view with this id but of another class fails with ClassCastException here, before the
      // null check is reached.
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.ivFindCharger;
      ImageView ivFindCharger = ViewBindings.findChildViewById(rootView, id);
      if (ivFindCharger == null) {
        break missingId;
      }

      id = R.id.ivFindMyCar;
      ImageView ivFindMyCar = ViewBindings.findChildViewById(rootView, id);
      if (ivFindMyCar == null) {
        break missingId;
      }

      id = R.id.ivFindServiceCenter;
      ImageView ivFindServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivFindServiceCenter == null) {
        break missingId;
      }

      id = R.id.ivMyLocation;
      ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.ivSearchArrival;
      ImageView ivSearchArrival = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchArrival == null) {
        break missingId;
      }

      id = R.id.ivSearchDeparture;
      ImageView ivSearchDeparture = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDeparture == null) {
        break missingId;
      }

      id = R.id.ivSwitchArrival;
      ImageView ivSwitchArrival = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchArrival == null) {
        break missingId;
      }

      id = R.id.ivSwitchDeparture;
      ImageView ivSwitchDeparture = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchDeparture == null) {
        break missingId;
      }

      id = R.id.llBtnChargerAndCenter;
      LinearLayout llBtnChargerAndCenter = ViewBindings.findChildViewById(rootView, id);
      if (llBtnChargerAndCenter == null) {
        break missingId;
      }

      id = R.id.llEvSetChargePlan;
      LinearLayout llEvSetChargePlan = ViewBindings.findChildViewById(rootView, id);
      if (llEvSetChargePlan == null) {
        break missingId;
      }

      id = R.id.llMapLayout;
      LinearLayout llMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMapLayout == null) {
        break missingId;
      }

      id = R.id.llSearchBarArrival;
      // The field type is RelativeLayout, so the view behind this id must be a RelativeLayout for
      // the assignment's implicit cast to succeed.
      RelativeLayout llSearchBarArrival = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBarArrival == null) {
        break missingId;
      }

      id = R.id.llSearchBarDeparture;
      RelativeLayout llSearchBarDeparture = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBarDeparture == null) {
        break missingId;
      }

      id = R.id.llSwitchArrival;
      LinearLayout llSwitchArrival = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchArrival == null) {
        break missingId;
      }

      id = R.id.llSwitchDeparture;
      LinearLayout llSwitchDeparture = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchDeparture == null) {
        break missingId;
      }

      id = R.id.myCarSheet;
      View myCarSheet = ViewBindings.findChildViewById(rootView, id);
      if (myCarSheet == null) {
        break missingId;
      }
      MapSheetMyCarBinding binding_myCarSheet = MapSheetMyCarBinding.bind(myCarSheet);

      id = R.id.placeSheet;
      View placeSheet = ViewBindings.findChildViewById(rootView, id);
      if (placeSheet == null) {
        break missingId;
      }
      MapSheetSelectPoiBinding binding_placeSheet = MapSheetSelectPoiBinding.bind(placeSheet);

      id = R.id.rlAsCenterLayout;
      RelativeLayout rlAsCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAsCenterLayout == null) {
        break missingId;
      }

      id = R.id.rlChargerLayout;
      RelativeLayout rlChargerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlChargerLayout == null) {
        break missingId;
      }

      id = R.id.rlMyBtnLayout;
      RelativeLayout rlMyBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMyBtnLayout == null) {
        break missingId;
      }

      id = R.id.rlMyCarLayout;
      RelativeLayout rlMyCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCarLayout == null) {
        break missingId;
      }

      id = R.id.rlPlaceInfoLayout;
      RelativeLayout rlPlaceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceInfoLayout == null) {
        break missingId;
      }

      id = R.id.rlRouteInfoLayout;
      RelativeLayout rlRouteInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRouteInfoLayout == null) {
        break missingId;
      }

      id = R.id.routeSheet;
      View routeSheet = ViewBindings.findChildViewById(rootView, id);
      if (routeSheet == null) {
        break missingId;
      }
      MapSheetRouteInfoBinding binding_routeSheet = MapSheetRouteInfoBinding.bind(routeSheet);

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvArrival;
      TextView tvArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvArrival == null) {
        break missingId;
      }

      id = R.id.tvChargingPlan;
      TextView tvChargingPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingPlan == null) {
        break missingId;
      }

      id = R.id.tvDeparture;
      TextView tvDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparture == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast means bind throws
      // ClassCastException for a root that is not a RelativeLayout, even when all child ids are
      // present.
      return new FragmentMapBinding((RelativeLayout) rootView, binding_asCenterSheet,
          binding_chargerSheet, clBottomLayout, ivFindCharger, ivFindMyCar, ivFindServiceCenter,
          ivMyLocation, ivSearchArrival, ivSearchDeparture, ivSwitchArrival, ivSwitchDeparture,
          llBtnChargerAndCenter, llEvSetChargePlan, llMapLayout, llSearchBarArrival,
          llSearchBarDeparture, llSwitchArrival, llSwitchDeparture, binding_myCarSheet,
          binding_placeSheet, rlAsCenterLayout, rlChargerLayout, rlMyBtnLayout, rlMyCarLayout,
          rlPlaceInfoLayout, rlRouteInfoLayout, binding_routeSheet, binding_titleLayout, tvArrival,
          tvChargingPlan, tvDeparture);
    }
    // Here id still holds the last value assigned before the break, which is the first lookup that
    // returned null. For example, if both ivFindCharger and tvArrival are missing, ivFindCharger
    // is checked first, so its name is reported. getResourceName gives the package:type/entry
    // form, such as a name ending in id/ivFindCharger.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception propagates out of both inflate methods without a throws
    // clause; it signals a layout whose ids do not match the fields of this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

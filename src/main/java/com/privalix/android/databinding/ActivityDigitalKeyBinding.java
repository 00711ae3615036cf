/*
 * Binds the digital-key screen layout to an object holding its text views, key list and bottom
 * bar, plus five nested bindings for included blocks: register result, search, unregistered state,
 * one key-info item and the title. The inflate overloads build the tree from
 * R.layout.activity_digital_key and hand its root to bind. bind casts the root, then for each
 * nested block first finds the plain view by id and only then wraps it with that block's bind, so
 * the null check always comes before the nested binding. Any missing required view ends bind with
 * an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivityDigitalKeyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself; bind assigns the cast root here and to rootView.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * These three nested bindings wrap the views found under R.id.layoutRegisterResult,
   * R.id.layoutSearch and R.id.layoutUnRegistered, looked up in that order.
   */
  @NonNull
  public final LayoutDigitalKeyRegisterResultBinding registerResultLayout;

  @NonNull
  public final LayoutDigitalKeySearchBinding searchLayout;

  @NonNull
  public final LayoutDigitalKeyUnregisteredBinding unregisteredLayout;

  @NonNull
  public final LinearLayout allKeyLayout;

  /**
   * Wrapped as an ItemKeyInfoBinding from the view with id llKeyInfo1.
   */
  @NonNull
  public final ItemKeyInfoBinding keyInfoLayout;

  /**
   * Declared as LinearLayout though taken from id rlBottomLayout; bind requests a LinearLayout for
   * that id.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView keyList;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView activateText;

  @NonNull
  public final TextView allKeySectionText;

  @NonNull
  public final TextView connectText;

  @NonNull
  public final TextView modelNameText;

  @NonNull
  public final TextView plateNoText;

  @NonNull
  public final TextView resetText;

  private ActivityDigitalKeyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idLayoutRoot,
      @NonNull LayoutDigitalKeyRegisterResultBinding layoutRegisterResult,
      @NonNull LayoutDigitalKeySearchBinding layoutSearch,
      @NonNull LayoutDigitalKeyUnregisteredBinding layoutUnRegistered,
      @NonNull LinearLayout llAllKeyLayout, @NonNull ItemKeyInfoBinding llKeyInfo1,
      @NonNull LinearLayout rlBottomLayout, @NonNull RecyclerView rvKeyList,
      @NonNull LayoutTitleCommonBinding titleLayout, @NonNull TextView tvActivate,
      @NonNull TextView tvAllKeySection, @NonNull TextView tvConnect,
      @NonNull TextView tvModelName, @NonNull TextView tvPlateNo, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.layoutRoot = idLayoutRoot;
    this.registerResultLayout = layoutRegisterResult;
    this.searchLayout = layoutSearch;
    this.unregisteredLayout = layoutUnRegistered;
    this.allKeyLayout = llAllKeyLayout;
    this.keyInfoLayout = llKeyInfo1;
    this.bottomLayout = rlBottomLayout;
    this.keyList = rvKeyList;
    this.titleLayout = titleLayout;
    this.activateText = tvActivate;
    this.allKeySectionText = tvAllKeySection;
    this.connectText = tvConnect;
    this.modelNameText = tvModelName;
    this.plateNoText = tvPlateNo;
    this.resetText = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; any parent
    // passed is used for layout params, and attachment follows only when requested.
    View root = inflater.inflate(R.layout.activity_digital_key, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalKeyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Checking stops at the first null in this order, e.g. a missing layoutSearch is reported even
    // when tvReset is missing too.
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once.
      RelativeLayout idLayoutRoot = (RelativeLayout) rootView;

      id = R.id.layoutRegisterResult;
      View layoutRegisterResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterResult == null) {
        break missingId;
      }
      // The nested bind is called only with a view already checked non-null, and before any later
      // sibling is looked up.
      LayoutDigitalKeyRegisterResultBinding binding_layoutRegisterResult = LayoutDigitalKeyRegisterResultBinding.bind(layoutRegisterResult);

      id = R.id.layoutSearch;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      LayoutDigitalKeySearchBinding binding_layoutSearch = LayoutDigitalKeySearchBinding.bind(layoutSearch);

      id = R.id.layoutUnRegistered;
      View layoutUnRegistered = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnRegistered == null) {
        break missingId;
      }
      LayoutDigitalKeyUnregisteredBinding binding_layoutUnRegistered = LayoutDigitalKeyUnregisteredBinding.bind(layoutUnRegistered);

      id = R.id.llAllKeyLayout;
      LinearLayout llAllKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAllKeyLayout == null) {
        break missingId;
      }

      id = R.id.llKeyInfo1;
      View llKeyInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llKeyInfo1 == null) {
        break missingId;
      }
      // Uses ItemKeyInfoBinding.bind on the found llKeyInfo1 view, following the same
      // find-then-wrap pattern as the layout blocks above.
      ItemKeyInfoBinding binding_llKeyInfo1 = ItemKeyInfoBinding.bind(llKeyInfo1);

      id = R.id.rlBottomLayout;
      LinearLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.rvKeyList;
      RecyclerView rvKeyList = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyList == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvActivate;
      TextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tvAllKeySection;
      TextView tvAllKeySection = ViewBindings.findChildViewById(rootView, id);
      if (tvAllKeySection == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvPlateNo;
      TextView tvPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNo == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Argument order must match the constructor: the root, the same root again as idLayoutRoot,
      // the three nested layout bindings, then the remaining views and bindings in lookup order.
      return new ActivityDigitalKeyBinding((RelativeLayout) rootView, idLayoutRoot,
          binding_layoutRegisterResult, binding_layoutSearch, binding_layoutUnRegistered,
          llAllKeyLayout, binding_llKeyInfo1, rlBottomLayout, rvKeyList, binding_titleLayout,
          tvActivate, tvAllKeySection, tvConnect, tvModelName, tvPlateNo, tvReset);
    }
    // For example, if rvKeyList is absent, id was last set to R.id.rvKeyList, so the message ends
    // with id/rvKeyList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

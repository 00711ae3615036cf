/*
 * Binds the sharing layout, a RelativeLayout root with a container frame, add-sharer controls,
 * three repeated sharer rows, a shared title and three TextViews. The three rows are included
 * copies of the same item layout, and each gets its own ItemSharerInfoBinding. Both inflate
 * overloads end in bind. bind checks each required id in order and returns a fully populated
 * binding, or throws NullPointerException naming the first id that is missing.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivityInfoShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addSharerLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * addSharerArrow and addSharerIcon are both ImageViews. The constructor takes them in the
   * opposite order to these declarations.
   */
  @NonNull
  public final ImageView addSharerArrow;

  @NonNull
  public final ImageView addSharerIcon;

  /**
   * sharerInfo1, sharerInfo2 and sharerInfo3 share one binding type. Each is bound to a different
   * included root, so the same inner ids resolve to separate views in each row.
   */
  @NonNull
  public final ItemSharerInfoBinding sharerInfo1;

  @NonNull
  public final ItemSharerInfoBinding sharerInfo2;

  @NonNull
  public final ItemSharerInfoBinding sharerInfo3;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView modelNameText;

  @NonNull
  public final TextView plateNoText;

  @NonNull
  public final TextView sharerNameText;

  /**
   * The parameter order mirrors the lookup order in bind. Since addSharerIcon and addSharerArrow,
   * and the three sharer bindings, share types, swapping any pair would still compile and wire the
   * wrong view.
   */
  private ActivityInfoShareBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView addSharerIcon,
      @NonNull ImageView addSharerArrow, @NonNull ItemSharerInfoBinding sharerInfo1,
      @NonNull ItemSharerInfoBinding sharerInfo2, @NonNull ItemSharerInfoBinding sharerInfo3,
      @NonNull RelativeLayout addSharerLayout, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView modelNameText, @NonNull TextView plateNoText,
      @NonNull TextView sharerNameText) {
    this.rootView = rootView;
    this.addSharerLayout = addSharerLayout;
    this.container = container;
    this.addSharerArrow = addSharerArrow;
    this.addSharerIcon = addSharerIcon;
    this.sharerInfo1 = sharerInfo1;
    this.sharerInfo2 = sharerInfo2;
    this.sharerInfo3 = sharerInfo3;
    this.titleLayout = titleLayout;
    this.modelNameText = modelNameText;
    this.plateNoText = plateNoText;
    this.sharerNameText = sharerNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_info_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoShareBinding bind(@NonNull View rootView) {
    // Declaring id outside the block lets the error path read whichever id was being looked up
    // when the break happened.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivAddSharer;
      ImageView addSharerIcon = ViewBindings.findChildViewById(rootView, id);
      if (addSharerIcon == null) {
        break missingId;
      }

      id = R.id.ivAddSharerArrow;
      ImageView addSharerArrow = ViewBindings.findChildViewById(rootView, id);
      if (addSharerArrow == null) {
        break missingId;
      }

      id = R.id.llSharerInfo1;
      // The lookup finds the included row by the id on its root, here llSharerInfo1. The item
      // binding then resolves that row's children relative to this view.
      View sharerInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (sharerInfo1 == null) {
        break missingId;
      }
      // A missing child inside the first row fails inside ItemSharerInfoBinding.bind, before the
      // second and third rows are looked up.
      ItemSharerInfoBinding binding_sharerInfo1 = ItemSharerInfoBinding.bind(sharerInfo1);

      id = R.id.llSharerInfo2;
      View sharerInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (sharerInfo2 == null) {
        break missingId;
      }
      ItemSharerInfoBinding binding_sharerInfo2 = ItemSharerInfoBinding.bind(sharerInfo2);

      id = R.id.llSharerInfo3;
      View sharerInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (sharerInfo3 == null) {
        break missingId;
      }
      ItemSharerInfoBinding binding_sharerInfo3 = ItemSharerInfoBinding.bind(sharerInfo3);

      id = R.id.rlAddSharer;
      RelativeLayout addSharerLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSharerLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvModelName;
      TextView modelNameText = ViewBindings.findChildViewById(rootView, id);
      if (modelNameText == null) {
        break missingId;
      }

      id = R.id.tvPlateNo;
      TextView plateNoText = ViewBindings.findChildViewById(rootView, id);
      if (plateNoText == null) {
        break missingId;
      }

      id = R.id.tvSharerName;
      TextView sharerNameText = ViewBindings.findChildViewById(rootView, id);
      if (sharerNameText == null) {
        break missingId;
      }

      // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityInfoShareBinding((RelativeLayout) rootView, container, addSharerIcon,
          addSharerArrow, binding_sharerInfo1, binding_sharerInfo2, binding_sharerInfo3,
          addSharerLayout, binding_titleLayout, modelNameText, plateNoText, sharerNameText);
    }
    // Example: with the container, both images and all three rows present but rlAddSharer missing,
    // id equals R.id.rlAddSharer. The message therefore ends in id/rlAddSharer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_icp layout. The layout holds a fragment container, an image,
 * three clickable-looking RelativeLayout rows, a LinearLayout, the shared title binding, and six
 * TextViews. inflate builds the tree and passes its root to bind. bind resolves all thirteen
 * children by ID in declaration order and wraps titleLayout with LayoutTitleCommonBinding. It
 * passes them to the private constructor only when none is absent. The first missing ID ends
 * binding with a NullPointerException naming it. After construction the fields are final, so a
 * binding never changes which views it points at.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivityIcpBinding implements ViewBinding {
  /**
   * This is private and returned by getRoot. It is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final LinearLayout llValueLayout;

  @NonNull
  public final RelativeLayout rlMenuOrder;

  @NonNull
  public final RelativeLayout rlMenuPair;

  @NonNull
  public final RelativeLayout rlMenuWallet;

  /**
   * This is a nested binding created from the view with ID titleLayout, not the raw view. Its own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView tvExteriorColor;

  @NonNull
  public final TextView tvFuelType;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvOdometer;

  @NonNull
  public final TextView tvPairDate;

  @NonNull
  public final TextView tvVin;

  /**
   * Six of the parameters are TextViews and three are RelativeLayouts, so the argument order in
   * bind must match this list exactly. Swapping two of them would compile but wire the wrong view
   * to a field.
   */
  private ActivityIcpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivCarImage,
      @NonNull LinearLayout llValueLayout, @NonNull RelativeLayout rlMenuOrder,
      @NonNull RelativeLayout rlMenuPair, @NonNull RelativeLayout rlMenuWallet,
      @NonNull LayoutTitleCommonBinding titleLayout, @NonNull TextView tvExteriorColor,
      @NonNull TextView tvFuelType, @NonNull TextView tvModelName, @NonNull TextView tvOdometer,
      @NonNull TextView tvPairDate, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivCarImage = ivCarImage;
    this.llValueLayout = llValueLayout;
    this.rlMenuOrder = rlMenuOrder;
    this.rlMenuPair = rlMenuPair;
    this.rlMenuWallet = rlMenuWallet;
    this.titleLayout = titleLayout;
    this.tvExteriorColor = tvExteriorColor;
    this.tvFuelType = tvFuelType;
    this.tvModelName = tvModelName;
    this.tvOdometer = tvOdometer;
    this.tvPairDate = tvPairDate;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIcpBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, this neither attaches the root nor gives it LayoutParams. The caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root view, which is what bind needs.
    // The parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_icp, parent, false);
    // addView is called on parent directly, so attachToParent set to true together with a null
    // parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIcpBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // Every break jumps to the throw with id set to the ID just tried. For example, if the first
    // six views are found and titleLayout is not, id equals R.id.titleLayout, and none of the six
    // TextViews is searched.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivCarImage;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.llValueLayout;
      LinearLayout llValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (llValueLayout == null) {
        break missingId;
      }

      id = R.id.rlMenuOrder;
      RelativeLayout rlMenuOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuOrder == null) {
        break missingId;
      }

      id = R.id.rlMenuPair;
      RelativeLayout rlMenuPair = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuPair == null) {
        break missingId;
      }

      id = R.id.rlMenuWallet;
      RelativeLayout rlMenuWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuWallet == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built in the middle of the sequence. A later failure such as a
      // missing tvVin discards it, and the throw names the later ID.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvExteriorColor;
      TextView tvExteriorColor = ViewBindings.findChildViewById(rootView, id);
      if (tvExteriorColor == null) {
        break missingId;
      }

      id = R.id.tvFuelType;
      TextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelType == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvOdometer;
      TextView tvOdometer = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometer == null) {
        break missingId;
      }

      id = R.id.tvPairDate;
      TextView tvPairDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPairDate == null) {
        break missingId;
      }

      id = R.id.tvVin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root type. This
      // happens only after all thirteen lookups have passed.
      return new ActivityIcpBinding((ConstraintLayout) rootView, fragmentContainer, ivCarImage,
          llValueLayout, rlMenuOrder, rlMenuPair, rlMenuWallet, binding_titleLayout, tvExteriorColor,
          tvFuelType, tvModelName, tvOdometer, tvPairDate, tvVin);
    }
    // The int ID is converted to its package:type/entry resource name, so the exception message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_no_vehicle layout to fields: a LinearLayout, a RelativeLayout, an included
 * title wrapped in its own binding, and two TextViews. bind finds each by ID beneath the root, in
 * a fixed order, and throws naming the first absent ID. inflate builds the tree from the layout
 * and passes it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentNoVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from ID containerVehicleChild; the field name differs from the layout ID.
   */
  @NonNull
  public final LinearLayout vehicleContainer;

  @NonNull
  public final RelativeLayout noVehicleButtonsLayout;

  /**
   * A binding object, not a view, made by passing the found view to
   * LayoutTitleVehicleBinding.bind.
   */
  @NonNull
  public final LayoutTitleVehicleBinding titleLayout;

  @NonNull
  public final TextView addCarText;

  @NonNull
  public final TextView entireCarText;

  private FragmentNoVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerVehicleChild,
      @NonNull RelativeLayout rlNoVehicleButtons,
      @NonNull LayoutTitleVehicleBinding titleLayout, @NonNull TextView tvAddCar,
      @NonNull TextView tvEntireCar) {
    this.rootView = rootView;
    this.vehicleContainer = containerVehicleChild;
    this.noVehicleButtonsLayout = rlNoVehicleButtons;
    this.titleLayout = titleLayout;
    this.addCarText = tvAddCar;
    this.entireCarText = tvEntireCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the addView below attaches it when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_no_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoVehicleBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    int id;
    // With tvAddCar and tvEntireCar both absent, only tvAddCar is reported, because it is checked
    // first and the block is left at once.
    missingId: {
      id = R.id.containerVehicleChild;
      LinearLayout containerVehicleChild = ViewBindings.findChildViewById(rootView, id);
      if (containerVehicleChild == null) {
        break missingId;
      }

      id = R.id.rlNoVehicleButtons;
      RelativeLayout rlNoVehicleButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlNoVehicleButtons == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleVehicleBinding binding_titleLayout = LayoutTitleVehicleBinding.bind(titleLayout);

      id = R.id.tvAddCar;
      TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tvEntireCar;
      TextView tvEntireCar = ViewBindings.findChildViewById(rootView, id);
      if (tvEntireCar == null) {
        break missingId;
      }

      // Runs only once every lookup has succeeded; the cast throws ClassCastException if the top
      // view is not a RelativeLayout.
      return new FragmentNoVehicleBinding((RelativeLayout) rootView, containerVehicleChild,
          rlNoVehicleButtons, binding_titleLayout, tvAddCar, tvEntireCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

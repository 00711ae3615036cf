/*
 * Binds the fragment_membership_03 layout to a binding holding its RelativeLayout root and 17
 * required children: seven LinearLayouts, four RadioButtons and six TextViews. Callers go through
 * inflate, which inflates without attaching, optionally adds the root to the parent and then calls
 * bind, or they call bind directly on a root they already have. bind looks the children up by id
 * in field order and returns only when all are found, otherwise throwing with the name of the
 * first missing id. The radio buttons are only exposed here; nothing in this class groups them or
 * tracks which one is checked.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentMembership03Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdditionalInfoLayer;

  @NonNull
  public final LinearLayout llBuyNew;

  @NonNull
  public final LinearLayout llBuyUsed;

  @NonNull
  public final LinearLayout llCorporateUser;

  @NonNull
  public final LinearLayout llHaveCar;

  @NonNull
  public final RadioButton radioBuyNew;

  @NonNull
  public final RadioButton radioBuyUsed;

  @NonNull
  public final RadioButton radioCorporateUser;

  @NonNull
  public final RadioButton radioHaveCar;

  /**
   * Typed LinearLayout here although fragment_membership_02's binding types the same
   * rlBottomLayout id as a RelativeLayout; each binding casts to the class its own layout
   * declares, so the two fields are not interchangeable.
   */
  @NonNull
  public final LinearLayout rlBottomLayout;

  @NonNull
  public final LinearLayout textGroup1;

  @NonNull
  public final TextView tvBuyNew;

  @NonNull
  public final TextView tvBuyUsed;

  @NonNull
  public final TextView tvCorporateUser;

  @NonNull
  public final TextView tvHaveCar;

  @NonNull
  public final TextView tvNext03;

  @NonNull
  public final TextView tvPrev03;

  /**
   * Private and called only from bind; the 18 parameters follow field order, and with seven
   * LinearLayout and six TextView parameters a swapped argument would compile and silently bind
   * the wrong view.
   */
  private FragmentMembership03Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdditionalInfoLayer, @NonNull LinearLayout llBuyNew,
      @NonNull LinearLayout llBuyUsed, @NonNull LinearLayout llCorporateUser,
      @NonNull LinearLayout llHaveCar, @NonNull RadioButton radioBuyNew,
      @NonNull RadioButton radioBuyUsed, @NonNull RadioButton radioCorporateUser,
      @NonNull RadioButton radioHaveCar, @NonNull LinearLayout rlBottomLayout,
      @NonNull LinearLayout textGroup1, @NonNull TextView tvBuyNew, @NonNull TextView tvBuyUsed,
      @NonNull TextView tvCorporateUser, @NonNull TextView tvHaveCar, @NonNull TextView tvNext03,
      @NonNull TextView tvPrev03) {
    this.rootView = rootView;
    this.llAdditionalInfoLayer = llAdditionalInfoLayer;
    this.llBuyNew = llBuyNew;
    this.llBuyUsed = llBuyUsed;
    this.llCorporateUser = llCorporateUser;
    this.llHaveCar = llHaveCar;
    this.radioBuyNew = radioBuyNew;
    this.radioBuyUsed = radioBuyUsed;
    this.radioCorporateUser = radioCorporateUser;
    this.radioHaveCar = radioHaveCar;
    this.rlBottomLayout = rlBottomLayout;
    this.textGroup1 = textGroup1;
    this.tvBuyNew = tvBuyNew;
    this.tvBuyUsed = tvBuyUsed;
    this.tvCorporateUser = tvCorporateUser;
    this.tvHaveCar = tvHaveCar;
    this.tvNext03 = tvNext03;
    this.tvPrev03 = tvPrev03;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembership03Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout parameters from a container, and the
    // caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembership03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only supplies layout
    // parameters; attaching happens in the next step, and always before bind checks the children.
    View root = inflater.inflate(R.layout.fragment_membership_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants include all 17 ids; it works the same on a
   * root from inflate or one inflated by other code.
   */
  @NonNull
  public static FragmentMembership03Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.llAdditionalInfoLayer;
      LinearLayout llAdditionalInfoLayer = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalInfoLayer == null) {
        break missingId;
      }

      id = R.id.llBuyNew;
      LinearLayout llBuyNew = ViewBindings.findChildViewById(rootView, id);
      if (llBuyNew == null) {
        break missingId;
      }

      id = R.id.llBuyUsed;
      LinearLayout llBuyUsed = ViewBindings.findChildViewById(rootView, id);
      if (llBuyUsed == null) {
        break missingId;
      }

      id = R.id.llCorporateUser;
      LinearLayout llCorporateUser = ViewBindings.findChildViewById(rootView, id);
      if (llCorporateUser == null) {
        break missingId;
      }

      id = R.id.llHaveCar;
      LinearLayout llHaveCar = ViewBindings.findChildViewById(rootView, id);
      if (llHaveCar == null) {
        break missingId;
      }

      // Each lookup's result is cast to the declared class at assignment, so an element with the
      // right id but another class, for example a CheckBox where radioBuyNew is expected, fails
      // with ClassCastException rather than the missing-view exception.
      id = R.id.radioBuyNew;
      RadioButton radioBuyNew = ViewBindings.findChildViewById(rootView, id);
      if (radioBuyNew == null) {
        break missingId;
      }

      id = R.id.radioBuyUsed;
      RadioButton radioBuyUsed = ViewBindings.findChildViewById(rootView, id);
      if (radioBuyUsed == null) {
        break missingId;
      }

      id = R.id.radioCorporateUser;
      RadioButton radioCorporateUser = ViewBindings.findChildViewById(rootView, id);
      if (radioCorporateUser == null) {
        break missingId;
      }

      id = R.id.radioHaveCar;
      RadioButton radioHaveCar = ViewBindings.findChildViewById(rootView, id);
      if (radioHaveCar == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      LinearLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.textGroup1;
      LinearLayout textGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (textGroup1 == null) {
        break missingId;
      }

      id = R.id.tvBuyNew;
      TextView tvBuyNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNew == null) {
        break missingId;
      }

      id = R.id.tvBuyUsed;
      TextView tvBuyUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyUsed == null) {
        break missingId;
      }

      id = R.id.tvCorporateUser;
      TextView tvCorporateUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateUser == null) {
        break missingId;
      }

      id = R.id.tvHaveCar;
      TextView tvHaveCar = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveCar == null) {
        break missingId;
      }

      id = R.id.tvNext03;
      TextView tvNext03 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext03 == null) {
        break missingId;
      }

      // The last check: if only tvPrev03 is absent, all earlier lookups have already run and the
      // break skips the constructor, leaving id at R.id.tvPrev03 for the message.
      id = R.id.tvPrev03;
      TextView tvPrev03 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev03 == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only here, after every child has been found.
      return new FragmentMembership03Binding((RelativeLayout) rootView, llAdditionalInfoLayer,
          llBuyNew, llBuyUsed, llCorporateUser, llHaveCar, radioBuyNew, radioBuyUsed,
          radioCorporateUser, radioHaveCar, rlBottomLayout, textGroup1, tvBuyNew, tvBuyUsed,
          tvCorporateUser, tvHaveCar, tvNext03, tvPrev03);
    }
    // getResourceName renders the failing id as its full resource name, so the exception text
    // names the view, such as com.privalix.android:id/tvPrev03 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_pin_set_ccs1_final layout under a ConstraintLayout root: two password images,
 * a password line kept as a plain View, and a success text. inflate(inflater) calls the
 * three-argument inflate with no parent. That overload inflates the layout, attaches it if asked
 * and hands the root to bind. bind alone checks that each required child exists and builds the
 * instance, so it is the one entry point that validates the layout.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentPinSetCcs1FinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView passwordImage1;

  @NonNull
  public final ImageView passwordImage2;

  /**
   * Typed as a plain View, so callers get only View methods from this field unless they cast it.
   */
  @NonNull
  public final View passwordLine1;

  @NonNull
  public final TextView successText;

  /**
   * Parameters keep the id-based names while the fields use other names; bind passes the views by
   * position, so the argument order must match these assignments.
   */
  private FragmentPinSetCcs1FinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idPasswordImg0201, @NonNull ImageView idPasswordImg0202,
      @NonNull View idPasswordLine01, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.passwordImage1 = idPasswordImg0201;
    this.passwordImage2 = idPasswordImg0202;
    this.passwordLine1 = idPasswordLine01;
    this.successText = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinSetCcs1FinalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root element's layout_ attributes as layout
    // params, and whoever adds the root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinSetCcs1FinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pin_set_ccs1_final, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly; adding after
    // inflation keeps the returned view as the inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinSetCcs1FinalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.idPasswordImg02_01;
      ImageView idPasswordImg0201 = ViewBindings.findChildViewById(rootView, id);
      if (idPasswordImg0201 == null) {
        break missingId;
      }

      id = R.id.idPasswordImg02_02;
      ImageView idPasswordImg0202 = ViewBindings.findChildViewById(rootView, id);
      if (idPasswordImg0202 == null) {
        break missingId;
      }

      id = R.id.idPasswordLine01;
      View idPasswordLine01 = ViewBindings.findChildViewById(rootView, id);
      if (idPasswordLine01 == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new FragmentPinSetCcs1FinalBinding((ConstraintLayout) rootView, idPasswordImg0201,
          idPasswordImg0202, idPasswordLine01, tvSuccess);
    }
    // getResourceName turns the int id into its package:type/entry name so the exception text is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

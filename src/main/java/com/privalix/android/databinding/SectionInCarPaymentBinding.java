/*
 * Gives typed access to the views of the section_in_car_payment layout. inflate builds the view
 * tree and hands its root to bind. bind finds the two required child views by ID and wraps them,
 * with the root, in a new instance whose fields never change afterwards; if a view is missing,
 * bind throws instead.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class SectionInCarPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInCarPayment;

  @NonNull
  public final TextView tvSectionName;

  private SectionInCarPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInCarPayment, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.llInCarPayment = llInCarPayment;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionInCarPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionInCarPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root, and parent only supplies layout parameters.
    // Attaching happens on the next lines, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.section_in_car_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionInCarPaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // Any null lookup breaks out of this block to the throw below, so the first missing view in
    // lookup order is the one named.
    missingId: {
      id = R.id.llInCarPayment;
      LinearLayout llInCarPayment = ViewBindings.findChildViewById(rootView, id);
      if (llInCarPayment == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      return new SectionInCarPaymentBinding((LinearLayout) rootView, llInCarPayment,
          tvSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the push-detail screen from R.layout.fragment_aurora_push_detail: the shared title bar
 * plus three text views for content, date and title under a RelativeLayout root. inflate creates
 * the tree and calls bind. bind turns the included title view into a LayoutTitleCommonBinding and
 * then finds the three texts by id, building the binding only when all are found.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentAuroraPushDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view found under R.id.tvAuroraPushDetailContent; the constructor maps each long
   * id-based parameter to a shorter field name.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  /**
   * Parameters arrive in lookup order with the title bar first, while the fields are declared in a
   * different order; the assignments below pair each parameter with its field by meaning, not by
   * position.
   */
  private FragmentAuroraPushDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleCommonBinding titleLayout, @NonNull TextView tvAuroraPushDetailContent,
      @NonNull TextView tvAuroraPushDetailDate, @NonNull TextView tvAuroraPushDetailTitle) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.contentText = tvAuroraPushDetailContent;
    this.dateText = tvAuroraPushDetailDate;
    this.titleText = tvAuroraPushDetailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuroraPushDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuroraPushDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so parent only supplies layout params;
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_aurora_push_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuroraPushDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first one missing is reported.
    int id;
    missingId: {
      // The title bar is looked up first, so a missing titleLayout is reported ahead of any
      // missing text view.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvAuroraPushDetailContent;
      TextView tvAuroraPushDetailContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuroraPushDetailContent == null) {
        break missingId;
      }

      id = R.id.tvAuroraPushDetailDate;
      TextView tvAuroraPushDetailDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuroraPushDetailDate == null) {
        break missingId;
      }

      id = R.id.tvAuroraPushDetailTitle;
      TextView tvAuroraPushDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuroraPushDetailTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a RelativeLayout.
      return new FragmentAuroraPushDetailBinding((RelativeLayout) rootView, binding_titleLayout,
          tvAuroraPushDetailContent, tvAuroraPushDetailDate, tvAuroraPushDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

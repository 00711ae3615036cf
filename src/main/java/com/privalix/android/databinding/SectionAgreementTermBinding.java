/*
 * Exposes the 7 views of the section_agreement_term layout, five CheckBoxes, an ImageView and a
 * TextView, through final fields on a binding whose root is a LinearLayout. inflate creates the
 * view tree and passes its root to bind. bind finds each view by id in declaration order and
 * builds the binding only when none is missing. Otherwise it throws a NullPointerException
 * carrying the first missing id's resource name.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class SectionAgreementTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is non-null and refers to a view inside getRoot's hierarchy, since only bind
   * supplies them.
   */
  @NonNull
  public final CheckBox cbAgreementTerms;

  @NonNull
  public final CheckBox cbEmail;

  @NonNull
  public final CheckBox cbPost;

  @NonNull
  public final CheckBox cbSmsAppPush;

  @NonNull
  public final CheckBox cbTel;

  @NonNull
  public final ImageView ivOptionAgreement;

  @NonNull
  public final TextView tvOptionAgreement;

  private SectionAgreementTermBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgreementTerms, @NonNull CheckBox cbEmail, @NonNull CheckBox cbPost,
      @NonNull CheckBox cbSmsAppPush, @NonNull CheckBox cbTel,
      @NonNull ImageView ivOptionAgreement, @NonNull TextView tvOptionAgreement) {
    this.rootView = rootView;
    this.cbAgreementTerms = cbAgreementTerms;
    this.cbEmail = cbEmail;
    this.cbPost = cbPost;
    this.cbSmsAppPush = cbSmsAppPush;
    this.cbTel = cbTel;
    this.ivOptionAgreement = ivOptionAgreement;
    this.tvOptionAgreement = tvOptionAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionAgreementTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAgreementTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent;
    // attaching, when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.section_agreement_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view inflated from this layout; the lookup order decides which id is reported
   * when several are missing, so with both cbPost and cbTel absent only cbPost is named.
   */
  @NonNull
  public static SectionAgreementTermBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cbAgreementTerms;
      CheckBox cbAgreementTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementTerms == null) {
        break missingId;
      }

      id = R.id.cbEmail;
      CheckBox cbEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbEmail == null) {
        break missingId;
      }

      id = R.id.cbPost;
      CheckBox cbPost = ViewBindings.findChildViewById(rootView, id);
      if (cbPost == null) {
        break missingId;
      }

      id = R.id.cbSmsAppPush;
      CheckBox cbSmsAppPush = ViewBindings.findChildViewById(rootView, id);
      if (cbSmsAppPush == null) {
        break missingId;
      }

      id = R.id.cbTel;
      CheckBox cbTel = ViewBindings.findChildViewById(rootView, id);
      if (cbTel == null) {
        break missingId;
      }

      id = R.id.ivOptionAgreement;
      ImageView ivOptionAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionAgreement == null) {
        break missingId;
      }

      id = R.id.tvOptionAgreement;
      TextView tvOptionAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionAgreement == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // NullPointerException below.
      return new SectionAgreementTermBinding((LinearLayout) rootView, cbAgreementTerms, cbEmail,
          cbPost, cbSmsAppPush, cbTel, ivOptionAgreement, tvOptionAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

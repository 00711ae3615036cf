/*
 * Binds the fragment_help layout, whose five fields are all nested bindings of included sections
 * and a title, with no plain widgets. bind finds each included root by id and immediately wraps it
 * with that section's own bind, in field order. The first missing id stops the process and is
 * reported by name. The root must be a ConstraintLayout.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each section is exposed as a typed binding, so callers reach a section's inner views through
   * it instead of through this class.
   */
  @NonNull
  public final SectionCustomerServiceCenterBinding sectionCustomerServiceCenter;

  @NonNull
  public final SectionEmailConsultingBinding sectionEmailConsulting;

  @NonNull
  public final SectionFaqBinding sectionFaq;

  @NonNull
  public final SectionNoticeBinding sectionNotice;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  private FragmentHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull SectionCustomerServiceCenterBinding sectionCustomerServiceCenter,
      @NonNull SectionEmailConsultingBinding sectionEmailConsulting,
      @NonNull SectionFaqBinding sectionFaq, @NonNull SectionNoticeBinding sectionNotice,
      @NonNull LayoutTitleCommonBinding titleLayout) {
    this.rootView = rootView;
    this.sectionCustomerServiceCenter = sectionCustomerServiceCenter;
    this.sectionEmailConsulting = sectionEmailConsulting;
    this.sectionFaq = sectionFaq;
    this.sectionNotice = sectionNotice;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching to it happens below.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each included section is looked up as a plain View, because its type is known only to the
      // nested binding that wraps it.
      id = R.id.sectionCustomerServiceCenter;
      View sectionCustomerServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (sectionCustomerServiceCenter == null) {
        break missingId;
      }
      // Wrapping happens right after each lookup, so a section's inner views are checked before
      // the next section is searched; an exception from a nested bind passes out uncaught.
      SectionCustomerServiceCenterBinding binding_sectionCustomerServiceCenter = SectionCustomerServiceCenterBinding.bind(sectionCustomerServiceCenter);

      id = R.id.sectionEmailConsulting;
      View sectionEmailConsulting = ViewBindings.findChildViewById(rootView, id);
      if (sectionEmailConsulting == null) {
        break missingId;
      }
      SectionEmailConsultingBinding binding_sectionEmailConsulting = SectionEmailConsultingBinding.bind(sectionEmailConsulting);

      id = R.id.sectionFaq;
      View sectionFaq = ViewBindings.findChildViewById(rootView, id);
      if (sectionFaq == null) {
        break missingId;
      }
      SectionFaqBinding binding_sectionFaq = SectionFaqBinding.bind(sectionFaq);

      id = R.id.sectionNotice;
      View sectionNotice = ViewBindings.findChildViewById(rootView, id);
      if (sectionNotice == null) {
        break missingId;
      }
      SectionNoticeBinding binding_sectionNotice = SectionNoticeBinding.bind(sectionNotice);

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      // The wrapped bindings, not the raw views, go into the constructor; the root must be a
      // ConstraintLayout for the cast.
      return new FragmentHelpBinding((ConstraintLayout) rootView,
          binding_sectionCustomerServiceCenter, binding_sectionEmailConsulting, binding_sectionFaq,
          binding_sectionNotice, binding_titleLayout);
    }
    // For example, if the first four sections are found and bound but titleLayout is missing, id
    // holds R.id.titleLayout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

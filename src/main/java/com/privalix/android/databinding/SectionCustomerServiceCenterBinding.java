/*
 * Binds the section_customer_service_center layout to final fields: a LinearLayout root plus two
 * RelativeLayouts, two LinearLayouts, four ImageViews and a TextView. The child views form two
 * sets, AngelCenterTalk and CallConsulting, and each set has a plain and an Arrow ImageView, a
 * LinearLayout and a RelativeLayout. inflate builds the tree from the layout and passes it to
 * bind. bind resolves the nine ids in field order and throws a NullPointerException for the first
 * one absent, so no instance exists with a null field.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class SectionCustomerServiceCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The plain and Arrow ImageViews of each set have separate ids, so both must exist in the
   * layout. A hidden view still counts, because it stays in the tree.
   */
  @NonNull
  public final ImageView ivAngelCenterTalk;

  @NonNull
  public final ImageView ivAngelCenterTalkArrow;

  @NonNull
  public final ImageView ivCallConsulting;

  @NonNull
  public final ImageView ivCallConsultingArrow;

  @NonNull
  public final LinearLayout llAngelCenterTalk;

  @NonNull
  public final LinearLayout llCallConsulting;

  /**
   * The field and the id looked up for it are both spelled rlAngelCanterTalk, while the other
   * names in this set use AngelCenterTalk. A rename must change the layout id, this field and the
   * lookup together.
   */
  @NonNull
  public final RelativeLayout rlAngelCanterTalk;

  @NonNull
  public final RelativeLayout rlCallConsulting;

  @NonNull
  public final TextView tvSectionName;

  /**
   * Takes the nine child views in bind's lookup order, after the root. Because it is private,
   * instances come only from bind.
   */
  private SectionCustomerServiceCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAngelCenterTalk, @NonNull ImageView ivAngelCenterTalkArrow,
      @NonNull ImageView ivCallConsulting, @NonNull ImageView ivCallConsultingArrow,
      @NonNull LinearLayout llAngelCenterTalk, @NonNull LinearLayout llCallConsulting,
      @NonNull RelativeLayout rlAngelCanterTalk, @NonNull RelativeLayout rlCallConsulting,
      @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.ivAngelCenterTalk = ivAngelCenterTalk;
    this.ivAngelCenterTalkArrow = ivAngelCenterTalkArrow;
    this.ivCallConsulting = ivCallConsulting;
    this.ivCallConsultingArrow = ivCallConsultingArrow;
    this.llAngelCenterTalk = llAngelCenterTalk;
    this.llCallConsulting = llCallConsulting;
    this.rlAngelCanterTalk = rlAngelCanterTalk;
    this.rlCallConsulting = rlCallConsulting;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root is not attached and gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.section_customer_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that is a LinearLayout. A view of another type fails with ClassCastException at
   * the cast below, even if all nine ids are present.
   */
  @NonNull
  public static SectionCustomerServiceCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // If ivCallConsulting is missing, the block is left with id equal to R.id.ivCallConsulting.
      // The six later lookups never run, and the message names that id.
      id = R.id.ivAngelCenterTalk;
      ImageView ivAngelCenterTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivAngelCenterTalk == null) {
        break missingId;
      }

      id = R.id.ivAngelCenterTalkArrow;
      ImageView ivAngelCenterTalkArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAngelCenterTalkArrow == null) {
        break missingId;
      }

      id = R.id.ivCallConsulting;
      ImageView ivCallConsulting = ViewBindings.findChildViewById(rootView, id);
      if (ivCallConsulting == null) {
        break missingId;
      }

      id = R.id.ivCallConsultingArrow;
      ImageView ivCallConsultingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCallConsultingArrow == null) {
        break missingId;
      }

      id = R.id.llAngelCenterTalk;
      LinearLayout llAngelCenterTalk = ViewBindings.findChildViewById(rootView, id);
      if (llAngelCenterTalk == null) {
        break missingId;
      }

      id = R.id.llCallConsulting;
      LinearLayout llCallConsulting = ViewBindings.findChildViewById(rootView, id);
      if (llCallConsulting == null) {
        break missingId;
      }

      // A view found under this id that is not a RelativeLayout makes the typed assignment throw
      // ClassCastException rather than the missing-view message.
      id = R.id.rlAngelCanterTalk;
      RelativeLayout rlAngelCanterTalk = ViewBindings.findChildViewById(rootView, id);
      if (rlAngelCanterTalk == null) {
        break missingId;
      }

      id = R.id.rlCallConsulting;
      RelativeLayout rlCallConsulting = ViewBindings.findChildViewById(rootView, id);
      if (rlCallConsulting == null) {
        break missingId;
      }

      // The label is looked up last, so a layout that has every other view but lacks it fails only
      // after eight successful lookups.
      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // Every argument has been checked non-null above, so the @NonNull fields hold for the whole
      // life of the instance.
      return new SectionCustomerServiceCenterBinding((LinearLayout) rootView, ivAngelCenterTalk,
          ivAngelCenterTalkArrow, ivCallConsulting, ivCallConsultingArrow, llAngelCenterTalk,
          llCallConsulting, rlAngelCanterTalk, rlCallConsulting, tvSectionName);
    }
    // The message carries the full resource name, such as "com.privalix.android:id/llCallConsulting",
    // rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

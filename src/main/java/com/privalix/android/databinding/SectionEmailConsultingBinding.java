/*
 * Turns an inflated section_email_consulting layout into a holder with typed references to its
 * five required children. The inflate methods only create the view tree and delegate to bind. bind
 * checks each child in turn, throws with the resource name of the first one it cannot find, and
 * otherwise calls the private constructor, so every field of a returned binding is set.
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

public final class SectionEmailConsultingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEmailConsulting;

  @NonNull
  public final LinearLayout llEmailConsulting;

  @NonNull
  public final RelativeLayout rlEmailConsulting;

  @NonNull
  public final TextView tvSectionName;

  private SectionEmailConsultingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivEmailConsulting, @NonNull LinearLayout llEmailConsulting,
      @NonNull RelativeLayout rlEmailConsulting, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivEmailConsulting = ivEmailConsulting;
    this.llEmailConsulting = llEmailConsulting;
    this.rlEmailConsulting = rlEmailConsulting;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionEmailConsultingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionEmailConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. With true, LayoutInflater would return the parent, and bind
    // would then search and cast the wrong view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.section_email_consulting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionEmailConsultingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null from any lookup jumps to the code after this block, so the return inside it runs only
    // when all five views were found.
    missingId: {
      id = R.id.ivArrow;
      // The type of the found view is checked only when it is assigned here; a matching ID on a
      // view of another class throws ClassCastException.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEmailConsulting;
      ImageView ivEmailConsulting = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailConsulting == null) {
        break missingId;
      }

      id = R.id.llEmailConsulting;
      LinearLayout llEmailConsulting = ViewBindings.findChildViewById(rootView, id);
      if (llEmailConsulting == null) {
        break missingId;
      }

      id = R.id.rlEmailConsulting;
      RelativeLayout rlEmailConsulting = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailConsulting == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // rootView is cast without a check, so the layout's root element must be a LinearLayout.
      return new SectionEmailConsultingBinding((LinearLayout) rootView, ivArrow, ivEmailConsulting,
          llEmailConsulting, rlEmailConsulting, tvSectionName);
    }
    // For example "com.privalix.android:id/rlEmailConsulting" when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

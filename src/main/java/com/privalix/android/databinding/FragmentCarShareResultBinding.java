/*
 * Binds the car-share result screen from R.layout.fragment_car_share_result: a result icon, title
 * and description texts, a confirm text and the shared title bar, all under a RelativeLayout root.
 * inflate builds the tree and passes it to bind, which checks the icon, then the included title
 * view (wrapped in a LayoutTitleCommonBinding), then the three texts. The binding is constructed
 * only when every child is present; otherwise bind throws with the first missing id.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentCarShareResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the view with id ivCarShareResult; the constructor renames each id-based parameter to
   * its field name.
   */
  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView resultDescText;

  @NonNull
  public final TextView resultTitleText;

  private FragmentCarShareResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCarShareResult, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView tvConfirm, @NonNull TextView tvResultDesc,
      @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.resultIcon = ivCarShareResult;
    this.titleLayout = titleLayout;
    this.confirmText = tvConfirm;
    this.resultDescText = tvResultDesc;
    this.resultTitleText = tvResultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarShareResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarShareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, parent is used only for layout params; the explicit addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_car_share_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarShareResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first one missing is reported.
    int id;
    missingId: {
      id = R.id.ivCarShareResult;
      ImageView ivCarShareResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCarShareResult == null) {
        break missingId;
      }

      // Found as a plain View because it is an included layout; the nested bind on the next line
      // resolves its children.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvResultDesc;
      TextView tvResultDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultDesc == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, even after
      // all children were found.
      return new FragmentCarShareResultBinding((RelativeLayout) rootView, ivCarShareResult,
          binding_titleLayout, tvConfirm, tvResultDesc, tvResultTitle);
    }
    // id still holds whichever lookup broke out; with tvConfirm and tvResultDesc both absent, it
    // names tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_notice layout, which has a content area, a bottom button row, three text
 * views and a BaseWebView, to typed final fields. The inflate overloads inflate the layout, add it
 * to the parent only when asked, and pass the root to bind. bind looks up six plain views in a
 * fixed order and has no included layouts to wrap. On the first view it cannot find, it throws
 * NullPointerException naming that view's resource.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;
import com.privalix.android.ui.views.BaseWebView;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, kept separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContentsLayout;

  @NonNull
  public final LinearLayout idLayoutBottomBtn;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNeverShow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the app's own BaseWebView class, so the view with this id in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final BaseWebView webViewNotice;

  private ActivityNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentsLayout, @NonNull LinearLayout idLayoutBottomBtn,
      @NonNull TextView tvClose, @NonNull TextView tvNeverShow, @NonNull TextView tvTitle,
      @NonNull BaseWebView webViewNotice) {
    this.rootView = rootView;
    this.clContentsLayout = clContentsLayout;
    this.idLayoutBottomBtn = idLayoutBottomBtn;
    this.tvClose = tvClose;
    this.tvNeverShow = tvNeverShow;
    this.tvTitle = tvTitle;
    this.webViewNotice = webViewNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, matching the cast applied in bind.
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below, so bind always receives this layout's
    // root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its resource name.
    int id;
    // Lookup order decides which id is reported, so if tvClose and webViewNotice are both absent
    // the message names tvClose.
    missingId: {
      id = R.id.clContentsLayout;
      // The generic lookup is cast on assignment, so a view found under this id that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view error.
      ConstraintLayout clContentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentsLayout == null) {
        break missingId;
      }

      id = R.id.idLayoutBottomBtn;
      LinearLayout idLayoutBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (idLayoutBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvNeverShow;
      TextView tvNeverShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNeverShow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webViewNotice;
      // The web view is checked last, so a wrong or absent id here surfaces only after the five
      // views above it have been found.
      BaseWebView webViewNotice = ViewBindings.findChildViewById(rootView, id);
      if (webViewNotice == null) {
        break missingId;
      }

      // The layout root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityNoticeBinding((ConstraintLayout) rootView, clContentsLayout,
          idLayoutBottomBtn, tvClose, tvNeverShow, tvTitle, webViewNotice);
    }
    // The resource name comes out in package:type/entry form, for example ending in id/tvNeverShow
    // when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

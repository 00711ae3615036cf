/*
 * Binds the common_top_bar layout to one object with a ConstraintLayout root and eleven typed
 * public fields for its buttons, images, text views and border view. The inflate overloads build
 * the tree from the layout resource and pass it to bind, which finds ten children under the root
 * and builds the object through the private constructor. The root appears twice: once through
 * getRoot and once as the public field idTopBarRoot, and both point to the same view. A failed
 * lookup makes bind throw, naming the first absent ID in lookup order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class CommonTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idImgPlus;

  @NonNull
  public final ImageView idImgQuestion;

  @NonNull
  public final ImageView idImgRefresh;

  @NonNull
  public final RelativeLayout idTopBarBack;

  @NonNull
  public final ImageView idTopBarBackImg;

  /**
   * Typed as plain View, so any view type with this ID is accepted.
   */
  @NonNull
  public final View idTopBarBorder;

  @NonNull
  public final RelativeLayout idTopBarClose;

  @NonNull
  public final ImageView idTopBarCloseImg;

  @NonNull
  public final TextView idTopBarConfirm;

  /**
   * Refers to the same object that getRoot returns, since bind takes it from rootView instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout idTopBarRoot;

  @NonNull
  public final TextView idTopBarTitle;

  /**
   * Takes idTopBarRoot as a separate argument even though bind passes the same rootView for it as
   * for rootView.
   */
  private CommonTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView idImgPlus,
      @NonNull ImageView idImgQuestion, @NonNull ImageView idImgRefresh,
      @NonNull RelativeLayout idTopBarBack, @NonNull ImageView idTopBarBackImg,
      @NonNull View idTopBarBorder, @NonNull RelativeLayout idTopBarClose,
      @NonNull ImageView idTopBarCloseImg, @NonNull TextView idTopBarConfirm,
      @NonNull ConstraintLayout idTopBarRoot, @NonNull TextView idTopBarTitle) {
    this.rootView = rootView;
    this.idImgPlus = idImgPlus;
    this.idImgQuestion = idImgQuestion;
    this.idImgRefresh = idImgRefresh;
    this.idTopBarBack = idTopBarBack;
    this.idTopBarBackImg = idTopBarBackImg;
    this.idTopBarBorder = idTopBarBorder;
    this.idTopBarClose = idTopBarClose;
    this.idTopBarCloseImg = idTopBarCloseImg;
    this.idTopBarConfirm = idTopBarConfirm;
    this.idTopBarRoot = idTopBarRoot;
    this.idTopBarTitle = idTopBarTitle;
  }

  /**
   * Returns the same ConstraintLayout as idTopBarRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching.
   */
  @NonNull
  public static CommonTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater here; attaching, if requested, happens in the
    // branch below.
    View root = inflater.inflate(R.layout.common_top_bar, parent, false);
    // Calls addView on parent, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, or if a view found by ID has
   * a different type from its field.
   */
  @NonNull
  public static CommonTopBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is written before each search so that, after a break, it names the failed view. For
      // example, if idImgRefresh is absent, the block breaks with id equal to R.id.idImgRefresh,
      // and the views after it are never searched.
      id = R.id.idImgPlus;
      ImageView idImgPlus = ViewBindings.findChildViewById(rootView, id);
      if (idImgPlus == null) {
        break missingId;
      }

      id = R.id.idImgQuestion;
      ImageView idImgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (idImgQuestion == null) {
        break missingId;
      }

      id = R.id.idImgRefresh;
      ImageView idImgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (idImgRefresh == null) {
        break missingId;
      }

      id = R.id.idTopBarBack;
      RelativeLayout idTopBarBack = ViewBindings.findChildViewById(rootView, id);
      if (idTopBarBack == null) {
        break missingId;
      }

      id = R.id.idTopBarBackImg;
      ImageView idTopBarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (idTopBarBackImg == null) {
        break missingId;
      }

      id = R.id.idTopBarBorder;
      View idTopBarBorder = ViewBindings.findChildViewById(rootView, id);
      if (idTopBarBorder == null) {
        break missingId;
      }

      id = R.id.idTopBarClose;
      RelativeLayout idTopBarClose = ViewBindings.findChildViewById(rootView, id);
      if (idTopBarClose == null) {
        break missingId;
      }

      id = R.id.idTopBarCloseImg;
      ImageView idTopBarCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (idTopBarCloseImg == null) {
        break missingId;
      }

      id = R.id.idTopBarConfirm;
      TextView idTopBarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idTopBarConfirm == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own view is taken by casting
      // instead of by lookup. This step leaves id unchanged and can fail only with
      // ClassCastException.
      ConstraintLayout idTopBarRoot = (ConstraintLayout) rootView;

      // The title is checked last; if only it is absent, id still holds R.id.idTopBarTitle when
      // the block is left.
      id = R.id.idTopBarTitle;
      TextView idTopBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopBarTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView is passed twice, once as the root and
      // once as idTopBarRoot.
      return new CommonTopBarBinding((ConstraintLayout) rootView, idImgPlus, idImgQuestion,
          idImgRefresh, idTopBarBack, idTopBarBackImg, idTopBarBorder, idTopBarClose,
          idTopBarCloseImg, idTopBarConfirm, idTopBarRoot, idTopBarTitle);
    }
    // Turns the failed ID into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

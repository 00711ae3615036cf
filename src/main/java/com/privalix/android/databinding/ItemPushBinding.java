/*
 * Gives typed access to seven child views of the R.layout.item_push layout and to its
 * RelativeLayout root. The inflate overloads create the tree, can attach it to a parent, and pass
 * it to bind. bind finds each child by id in a fixed order and builds the immutable holder only if
 * all seven are present. Otherwise it throws a NullPointerException that carries the resource name
 * of the first missing view.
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

public final class ItemPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuroraPushDetailArrow;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final RelativeLayout rlAuroraPushContent;

  @NonNull
  public final RelativeLayout rlAuroraPushIndicator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemPushBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAuroraPushDetailArrow, @NonNull LinearLayout llDateTime,
      @NonNull RelativeLayout rlAuroraPushContent, @NonNull RelativeLayout rlAuroraPushIndicator,
      @NonNull TextView tvDate, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAuroraPushDetailArrow = ivAuroraPushDetailArrow;
    this.llDateTime = llDateTime;
    this.rlAuroraPushContent = rlAuroraPushContent;
    this.rlAuroraPushIndicator = rlAuroraPushIndicator;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's layout parameters from the layout resource are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so layout parameters are computed for it
    // while adding remains the job of the branch below.
    View root = inflater.inflate(R.layout.item_push, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Order matters for error reporting: each id is written before its lookup, and the first miss
    // breaks out. For example, if llDateTime is absent, the message names llDateTime and tvDate,
    // tvMessage and tvTitle are never searched.
    missingId: {
      id = R.id.ivAuroraPushDetailArrow;
      ImageView ivAuroraPushDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAuroraPushDetailArrow == null) {
        break missingId;
      }

      id = R.id.llDateTime;
      LinearLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.rlAuroraPushContent;
      RelativeLayout rlAuroraPushContent = ViewBindings.findChildViewById(rootView, id);
      if (rlAuroraPushContent == null) {
        break missingId;
      }

      id = R.id.rlAuroraPushIndicator;
      RelativeLayout rlAuroraPushIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlAuroraPushIndicator == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here, after all children were found.
      return new ItemPushBinding((RelativeLayout) rootView, ivAuroraPushDetailArrow, llDateTime,
          rlAuroraPushContent, rlAuroraPushIndicator, tvDate, tvMessage, tvTitle);
    }
    // The message carries the full resource name, in the form com.privalix.android:id/tvTitle, rather
    // than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Code that handles a missing view has to catch NullPointerException, which is the type thrown
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_angel_center_talk layout, so callers need no
 * findViewById calls. inflate builds the view tree from that layout and hands its root to bind.
 * bind checks each required child by id, wraps the title include in its own binding, and only then
 * calls the private constructor. A missing child ends with an exception naming its id, so a
 * returned instance always has every field set.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivityAngelCenterTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAngelCenterTalk;

  /**
   * This is the root view, not a child: bind casts rootView itself, so main and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlAngelCanterTalk;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView tvConsultingGuideText;

  private ActivityAngelCenterTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAngelCenterTalk, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlAngelCanterTalk, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView tvConsultingGuideText) {
    this.rootView = rootView;
    this.btnAngelCenterTalk = btnAngelCenterTalk;
    this.main = main;
    this.rlAngelCanterTalk = rlAngelCanterTalk;
    this.titleLayout = titleLayout;
    this.tvConsultingGuideText = tvConsultingGuideText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAngelCenterTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAngelCenterTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than parent;
    // parent only supplies layout params. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_angel_center_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAngelCenterTalkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_angel_center_talk;
      TextView btnAngelCenterTalk = ViewBindings.findChildViewById(rootView, id);
      if (btnAngelCenterTalk == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the button
      // lookup but before the others.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rlAngelCanterTalk;
      RelativeLayout rlAngelCanterTalk = ViewBindings.findChildViewById(rootView, id);
      if (rlAngelCanterTalk == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title include is found as a plain View and handed to its own binding; anything that
      // call throws ends bind early.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvConsultingGuideText;
      TextView tvConsultingGuideText = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultingGuideText == null) {
        break missingId;
      }

      // btnAngelCenterTalk and tvConsultingGuideText are both TextView, so swapping these
      // arguments would compile but bind each field to the wrong view.
      return new ActivityAngelCenterTalkBinding((ConstraintLayout) rootView, btnAngelCenterTalk,
          main, rlAngelCanterTalk, binding_titleLayout, tvConsultingGuideText);
    }
    // Reached only through a break, with id still holding the failed lookup. If rlAngelCanterTalk
    // and tvConsultingGuideText are both absent, the message names rlAngelCanterTalk, the earlier
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

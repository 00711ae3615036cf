/*
 * Binds the fragment_ccs1_engine_main layout to typed, non-null references so callers reach its
 * views without their own id lookups. Either inflate overload inflates the layout and passes the
 * result to bind, which finds each required view by id and fails fast, naming the first one
 * absent. Three fields are nested bindings rather than views; each is built by handing the found
 * include root to that layout's own bind method. All fields are final and set once in the private
 * constructor.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentCcs1EngineMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind obtains it by casting the view it was
   * given, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llStartStop;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final ProgressBar progressEngine;

  /**
   * A nested binding object, not a View: bind creates it from the view found under
   * R.id.remoteConnecting, and remoteFail and remoteSetup follow the same pattern.
   */
  @NonNull
  public final LayoutCcs1RemoteConnectingBinding remoteConnecting;

  @NonNull
  public final LayoutCcs1RemoteFailBinding remoteFail;

  @NonNull
  public final LayoutCcs1RemoteSetupBinding remoteSetup;

  @NonNull
  public final RelativeLayout rlEngineStartStop;

  @NonNull
  public final TextView tvEngineState;

  @NonNull
  public final TextView tvStartStop;

  @NonNull
  public final TextView tvTimeRemaining;

  private FragmentCcs1EngineMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llStartStop, @NonNull LinearLayout llTimer,
      @NonNull ProgressBar progressEngine, @NonNull LayoutCcs1RemoteConnectingBinding remoteConnecting,
      @NonNull LayoutCcs1RemoteFailBinding remoteFail,
      @NonNull LayoutCcs1RemoteSetupBinding remoteSetup,
      @NonNull RelativeLayout rlEngineStartStop, @NonNull TextView tvEngineState,
      @NonNull TextView tvStartStop, @NonNull TextView tvTimeRemaining) {
    this.rootView = rootView;
    this.llStartStop = llStartStop;
    this.llTimer = llTimer;
    this.progressEngine = progressEngine;
    this.remoteConnecting = remoteConnecting;
    this.remoteFail = remoteFail;
    this.remoteSetup = remoteSetup;
    this.rlEngineStartStop = rlEngineStartStop;
    this.tvEngineState = tvEngineState;
    this.tvStartStop = tvStartStop;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCcs1EngineMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is not attached anywhere and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCcs1EngineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root itself
    // and bind can cast it; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ccs1_engine_main, parent, false);
    // Attaching is done by hand here, and parent must be non-null whenever attachToParent is true
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCcs1EngineMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llStartStop;
      LinearLayout llStartStop = ViewBindings.findChildViewById(rootView, id);
      if (llStartStop == null) {
        break missingId;
      }

      id = R.id.llTimer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.progressEngine;
      ProgressBar progressEngine = ViewBindings.findChildViewById(rootView, id);
      if (progressEngine == null) {
        break missingId;
      }

      id = R.id.remoteConnecting;
      View remoteConnecting = ViewBindings.findChildViewById(rootView, id);
      if (remoteConnecting == null) {
        break missingId;
      }
      // Created right after its lookup, so this nested bind runs before the later ids in this
      // block are checked.
      LayoutCcs1RemoteConnectingBinding binding_remoteConnecting = LayoutCcs1RemoteConnectingBinding.bind(remoteConnecting);

      id = R.id.remoteFail;
      View remoteFail = ViewBindings.findChildViewById(rootView, id);
      if (remoteFail == null) {
        break missingId;
      }
      LayoutCcs1RemoteFailBinding binding_remoteFail = LayoutCcs1RemoteFailBinding.bind(remoteFail);

      id = R.id.remoteSetup;
      View remoteSetup = ViewBindings.findChildViewById(rootView, id);
      if (remoteSetup == null) {
        break missingId;
      }
      LayoutCcs1RemoteSetupBinding binding_remoteSetup = LayoutCcs1RemoteSetupBinding.bind(remoteSetup);

      id = R.id.rlEngineStartStop;
      RelativeLayout rlEngineStartStop = ViewBindings.findChildViewById(rootView, id);
      if (rlEngineStartStop == null) {
        break missingId;
      }

      id = R.id.tvEngineState;
      TextView tvEngineState = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineState == null) {
        break missingId;
      }

      id = R.id.tvStartStop;
      TextView tvStartStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStop == null) {
        break missingId;
      }

      id = R.id.tvTimeRemaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is some other view type.
      return new FragmentCcs1EngineMainBinding((RelativeLayout) rootView, llStartStop, llTimer,
          progressEngine, binding_remoteConnecting, binding_remoteFail, binding_remoteSetup,
          rlEngineStartStop, tvEngineState, tvStartStop, tvTimeRemaining);
    }
    // Reached only through a break, with id holding the first missing id in lookup order; e.g. if
    // llTimer and tvStartStop are both absent, the name reported ends in id/llTimer, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_pair_send_pin layout: its RelativeLayout root and the single TextView with ID
 * tvSendPhone. Either inflate overload inflates without attaching, optionally adds the view to the
 * parent, then calls bind. bind looks up the child under the root and builds the instance only
 * when it is found.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentPairSendPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from R.id.tvSendPhone; bind throws rather than leave it null.
   */
  @NonNull
  public final TextView sendPhone;

  private FragmentPairSendPinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sendPhone) {
    this.rootView = rootView;
    this.sendPhone = sendPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairSendPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairSendPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root while still using the parent's layout
    // parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pair_send_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairSendPinBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.tvSendPhone;
      TextView sendPhone = ViewBindings.findChildViewById(rootView, id);
      if (sendPhone == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout.
      return new FragmentPairSendPinBinding((RelativeLayout) rootView, sendPhone);
    }
    // If tvSendPhone is absent, id still holds R.id.tvSendPhone, so its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

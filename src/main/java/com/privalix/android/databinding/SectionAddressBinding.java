/*
 * Binds the section_address layout to typed references for its 11 views and its LinearLayout root.
 * Callers obtain an instance only through inflate or bind. inflate builds the layout and hands its
 * root to bind, which looks up each id in turn and constructs the binding only after all 11 are
 * found. If any lookup comes back empty, bind throws a NullPointerException naming the first
 * missing id, so a layout edit that drops or renames a view fails here rather than later where the
 * view is used.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class SectionAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor and never null once a binding exists, like every view field in
   * this class.
   */
  @NonNull
  public final TextView btnFindAddress;

  @NonNull
  public final EditText evBaseAddress;

  @NonNull
  public final EditText evDetailAddress;

  @NonNull
  public final EditText evZipCode;

  @NonNull
  public final RelativeLayout rlBaseAddress;

  @NonNull
  public final RelativeLayout rlDetailAddress;

  @NonNull
  public final RelativeLayout rlZipCode;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBaseAddress;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvZipCode;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private SectionAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFindAddress,
      @NonNull EditText evBaseAddress, @NonNull EditText evDetailAddress,
      @NonNull EditText evZipCode, @NonNull RelativeLayout rlBaseAddress,
      @NonNull RelativeLayout rlDetailAddress, @NonNull RelativeLayout rlZipCode,
      @NonNull TextView tvAddress, @NonNull TextView tvBaseAddress,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvZipCode) {
    this.rootView = rootView;
    this.btnFindAddress = btnFindAddress;
    this.evBaseAddress = evBaseAddress;
    this.evDetailAddress = evDetailAddress;
    this.evZipCode = evZipCode;
    this.rlBaseAddress = rlBaseAddress;
    this.rlDetailAddress = rlDetailAddress;
    this.rlZipCode = rlZipCode;
    this.tvAddress = tvAddress;
    this.tvBaseAddress = tvBaseAddress;
    this.tvDetailAddress = tvDetailAddress;
    this.tvZipCode = tvZipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and its layout_
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs; the parent, when given, only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.section_address, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionAddressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnFindAddress;
      // A missing id yields null here, and the break below sends control to the throw.
      TextView btnFindAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnFindAddress == null) {
        break missingId;
      }

      id = R.id.evBaseAddress;
      EditText evBaseAddress = ViewBindings.findChildViewById(rootView, id);
      if (evBaseAddress == null) {
        break missingId;
      }

      id = R.id.evDetailAddress;
      EditText evDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (evDetailAddress == null) {
        break missingId;
      }

      id = R.id.evZipCode;
      EditText evZipCode = ViewBindings.findChildViewById(rootView, id);
      if (evZipCode == null) {
        break missingId;
      }

      id = R.id.rlBaseAddress;
      RelativeLayout rlBaseAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseAddress == null) {
        break missingId;
      }

      id = R.id.rlDetailAddress;
      RelativeLayout rlDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailAddress == null) {
        break missingId;
      }

      id = R.id.rlZipCode;
      RelativeLayout rlZipCode = ViewBindings.findChildViewById(rootView, id);
      if (rlZipCode == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBaseAddress;
      TextView tvBaseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseAddress == null) {
        break missingId;
      }

      id = R.id.tvDetailAddress;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tvZipCode;
      TextView tvZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tvZipCode == null) {
        break missingId;
      }

      // Reached only when all 11 lookups succeeded; the cast also requires the root to be a
      // LinearLayout.
      return new SectionAddressBinding((LinearLayout) rootView, btnFindAddress, evBaseAddress,
          evDetailAddress, evZipCode, rlBaseAddress, rlDetailAddress, rlZipCode, tvAddress,
          tvBaseAddress, tvDetailAddress, tvZipCode);
    }
    // If tvZipCode alone is absent, id still holds R.id.tvZipCode and the message ends with
    // id/tvZipCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_key_info layout's four TextViews to fields so the code holding the binding can
 * set their text directly. inflate creates the view tree and bind checks each child id in turn,
 * building the binding only when all four exist. The root must be a RelativeLayout, since bind
 * casts it when constructing the instance.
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

public final class ItemKeyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectionStatus;

  @NonNull
  public final TextView keyId;

  @NonNull
  public final TextView keyStatus;

  @NonNull
  public final TextView phoneModel;

  /**
   * Field names drop the tv prefix of the ids: connectionStatus holds the view found under
   * tvConnectionStatus, keyId the one under tvKeyId, and so on.
   */
  private ItemKeyInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvConnectionStatus, @NonNull TextView tvKeyId,
      @NonNull TextView tvKeyStatus, @NonNull TextView tvPhoneModel) {
    this.rootView = rootView;
    this.connectionStatus = tvConnectionStatus;
    this.keyId = tvKeyId;
    this.keyStatus = tvKeyStatus;
    this.phoneModel = tvPhoneModel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not derived from any container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_key_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookup order is tvConnectionStatus, tvKeyId, tvKeyStatus, tvPhoneModel; if both tvKeyId and
    // tvPhoneModel are missing, the break after tvKeyId leaves id there and only that name reaches
    // the exception message.
    missingId: {
      id = R.id.tvConnectionStatus;
      TextView connectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }

      id = R.id.tvKeyId;
      TextView keyId = ViewBindings.findChildViewById(rootView, id);
      if (keyId == null) {
        break missingId;
      }

      id = R.id.tvKeyStatus;
      TextView keyStatus = ViewBindings.findChildViewById(rootView, id);
      if (keyStatus == null) {
        break missingId;
      }

      id = R.id.tvPhoneModel;
      TextView phoneModel = ViewBindings.findChildViewById(rootView, id);
      if (phoneModel == null) {
        break missingId;
      }

      return new ItemKeyInfoBinding((RelativeLayout) rootView, connectionStatus, keyId, keyStatus,
          phoneModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

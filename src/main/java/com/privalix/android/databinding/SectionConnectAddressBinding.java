/*
 * Binds the section_connect_address layout to final fields: a LinearLayout root with two
 * LinearLayouts and two AppCompatRadioButtons, named for home and office. inflate builds the tree
 * and passes it to bind. bind looks up all four ids in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class SectionConnectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConnectHome;

  @NonNull
  public final LinearLayout llConnectOffice;

  /**
   * Declared as AppCompatRadioButton, so the view with this id must be that class or a subclass.
   * Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton radioHome;

  @NonNull
  public final AppCompatRadioButton radioOffice;

  /**
   * Private, reached only from bind once all four lookups have succeeded.
   */
  private SectionConnectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConnectHome, @NonNull LinearLayout llConnectOffice,
      @NonNull AppCompatRadioButton radioHome, @NonNull AppCompatRadioButton radioOffice) {
    this.rootView = rootView;
    this.llConnectHome = llConnectHome;
    this.llConnectOffice = llConnectOffice;
    this.radioHome = radioHome;
    this.radioOffice = radioOffice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionConnectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root is not attached and gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionConnectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root; attaching to a non-null
    // parent happens below when requested.
    View root = inflater.inflate(R.layout.section_connect_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionConnectAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.llConnectHome;
      LinearLayout llConnectHome = ViewBindings.findChildViewById(rootView, id);
      if (llConnectHome == null) {
        break missingId;
      }

      id = R.id.llConnectOffice;
      LinearLayout llConnectOffice = ViewBindings.findChildViewById(rootView, id);
      if (llConnectOffice == null) {
        break missingId;
      }

      // bind only looks the radio buttons up. It adds no listeners and sets no checked state, so
      // any pairing of home and office is handled elsewhere.
      id = R.id.radioHome;
      AppCompatRadioButton radioHome = ViewBindings.findChildViewById(rootView, id);
      if (radioHome == null) {
        break missingId;
      }

      id = R.id.radioOffice;
      AppCompatRadioButton radioOffice = ViewBindings.findChildViewById(rootView, id);
      if (radioOffice == null) {
        break missingId;
      }

      return new SectionConnectAddressBinding((LinearLayout) rootView, llConnectHome,
          llConnectOffice, radioHome, radioOffice);
    }
    // Reaching this point means one of the four lookups returned null. getResourceName turns that
    // id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_membership_06 layout to typed fields so callers reach them
 * without their own lookups. Either inflate method builds the view tree from that layout and hands
 * its root to bind. bind finds twenty-one child views by ID, one after another, and passes them
 * with the root to the private constructor. The resulting object only holds these references, and
 * getRoot returns the tree's top view, which must be a RelativeLayout. If any ID is absent, bind
 * throws instead of returning a partial binding.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentMembership06Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names differ from the layout IDs they come from: this one is filled from etNftAddress,
   * and the others follow the constructor's pairing, so a renamed ID must be changed in bind while
   * the field can keep its name.
   */
  @NonNull
  public final EditText nftAddressEdit;

  @NonNull
  public final ImageView clearAddressIcon;

  @NonNull
  public final ImageView nftSpinnerArrow;

  @NonNull
  public final ImageView showPasswordIcon;

  @NonNull
  public final LinearLayout functionNftAddressLayout;

  @NonNull
  public final LinearLayout nftAddressGroup;

  @NonNull
  public final LinearLayout nftPublisherLayout;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout chooseNftLayout;

  @NonNull
  public final RelativeLayout clearAddressLayout;

  @NonNull
  public final RelativeLayout nftAddressLayout;

  @NonNull
  public final RelativeLayout showPasswordLayout;

  @NonNull
  public final TextView copyAddressText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView nftAddressHintLarge;

  @NonNull
  public final TextView nftAddressHintSmall;

  @NonNull
  public final TextView prevText;

  @NonNull
  public final TextView walletHintLarge;

  @NonNull
  public final TextView walletHintSmall;

  @NonNull
  public final TextView walletNameText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMembership06Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNftAddress, @NonNull ImageView ivClearAddress,
      @NonNull ImageView ivNftSpinnerArrow, @NonNull ImageView ivShowPassword,
      @NonNull LinearLayout llFunctionNftAddress, @NonNull LinearLayout llNftAddress,
      @NonNull LinearLayout llNftPublisher, @NonNull RelativeLayout rlBackground,
      @NonNull RelativeLayout rlBottomLayout, @NonNull RelativeLayout rlChooseNft,
      @NonNull RelativeLayout rlClearAddress, @NonNull RelativeLayout rlNftAddress,
      @NonNull RelativeLayout rlShowPassword, @NonNull TextView tvCopyAddress,
      @NonNull TextView tvNext06, @NonNull TextView tvNftAddressHintLarge,
      @NonNull TextView tvNftAddressHintSmall, @NonNull TextView tvPrev06,
      @NonNull TextView tvWalletHintLarge, @NonNull TextView tvWalletHintSmall,
      @NonNull TextView tvWalletName) {
    // Parameter order must match the argument order in bind's return statement; many parameters
    // share a type, so a swap would still compile and put the wrong view in a field.
    this.rootView = rootView;
    this.nftAddressEdit = etNftAddress;
    this.clearAddressIcon = ivClearAddress;
    this.nftSpinnerArrow = ivNftSpinnerArrow;
    this.showPasswordIcon = ivShowPassword;
    this.functionNftAddressLayout = llFunctionNftAddress;
    this.nftAddressGroup = llNftAddress;
    this.nftPublisherLayout = llNftPublisher;
    this.backgroundLayout = rlBackground;
    this.bottomLayout = rlBottomLayout;
    this.chooseNftLayout = rlChooseNft;
    this.clearAddressLayout = rlClearAddress;
    this.nftAddressLayout = rlNftAddress;
    this.showPasswordLayout = rlShowPassword;
    this.copyAddressText = tvCopyAddress;
    this.nextText = tvNext06;
    this.nftAddressHintLarge = tvNftAddressHintLarge;
    this.nftAddressHintSmall = tvNftAddressHintSmall;
    this.prevText = tvPrev06;
    this.walletHintLarge = tvWalletHintLarge;
    this.walletHintSmall = tvWalletHintSmall;
    this.walletNameText = tvWalletName;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentMembership06Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMembership06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent is used only to create the root's
    // layout params; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_membership_06, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any existing view tree, not just one from inflate, as long as it contains all
   * twenty-one IDs and its top view is a RelativeLayout.
   */
  @NonNull
  public static FragmentMembership06Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing ID is reported:
    // with both ivShowPassword and tvWalletName absent, the message names ivShowPassword.
    missingId: {
      id = R.id.etNftAddress;
      // findChildViewById searches below rootView, not rootView itself; its result type is taken
      // from the variable, so a view with this ID but another class fails here with
      // ClassCastException rather than a null.
      EditText etNftAddress = ViewBindings.findChildViewById(rootView, id);
      if (etNftAddress == null) {
        break missingId;
      }

      id = R.id.ivClearAddress;
      ImageView ivClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAddress == null) {
        break missingId;
      }

      id = R.id.ivNftSpinnerArrow;
      ImageView ivNftSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNftSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.llFunctionNftAddress;
      LinearLayout llFunctionNftAddress = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionNftAddress == null) {
        break missingId;
      }

      id = R.id.llNftAddress;
      LinearLayout llNftAddress = ViewBindings.findChildViewById(rootView, id);
      if (llNftAddress == null) {
        break missingId;
      }

      id = R.id.llNftPublisher;
      LinearLayout llNftPublisher = ViewBindings.findChildViewById(rootView, id);
      if (llNftPublisher == null) {
        break missingId;
      }

      id = R.id.rlBackground;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.rlChooseNft;
      RelativeLayout rlChooseNft = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseNft == null) {
        break missingId;
      }

      id = R.id.rlClearAddress;
      RelativeLayout rlClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlClearAddress == null) {
        break missingId;
      }

      id = R.id.rlNftAddress;
      RelativeLayout rlNftAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlNftAddress == null) {
        break missingId;
      }

      id = R.id.rlShowPassword;
      RelativeLayout rlShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlShowPassword == null) {
        break missingId;
      }

      id = R.id.tvCopyAddress;
      TextView tvCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tvNext06;
      TextView tvNext06 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext06 == null) {
        break missingId;
      }

      id = R.id.tvNftAddressHintLarge;
      TextView tvNftAddressHintLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvNftAddressHintLarge == null) {
        break missingId;
      }

      id = R.id.tvNftAddressHintSmall;
      TextView tvNftAddressHintSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNftAddressHintSmall == null) {
        break missingId;
      }

      id = R.id.tvPrev06;
      TextView tvPrev06 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev06 == null) {
        break missingId;
      }

      id = R.id.tvWalletHintLarge;
      TextView tvWalletHintLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHintLarge == null) {
        break missingId;
      }

      id = R.id.tvWalletHintSmall;
      TextView tvWalletHintSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHintSmall == null) {
        break missingId;
      }

      id = R.id.tvWalletName;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast then throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new FragmentMembership06Binding((RelativeLayout) rootView, etNftAddress, ivClearAddress,
          ivNftSpinnerArrow, ivShowPassword, llFunctionNftAddress, llNftAddress, llNftPublisher,
          rlBackground, rlBottomLayout, rlChooseNft, rlClearAddress, rlNftAddress, rlShowPassword,
          tvCopyAddress, tvNext06, tvNftAddressHintLarge, tvNftAddressHintSmall, tvPrev06,
          tvWalletHintLarge, tvWalletHintSmall, tvWalletName);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.privalix.android:id/tvNext06", which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a null binding, so code using the fields needs no null
    // checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

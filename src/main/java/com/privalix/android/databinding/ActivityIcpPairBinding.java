/*
 * Wraps an already inflated pairing layout and finds its views by id. It holds six separate
 * EditText fields, a shared title layout and several RelativeLayout panels and TextViews. The
 * layout can be inflated through either inflate overload, which both end in bind. bind resolves
 * every required view and only then calls the private constructor, so a returned object never
 * holds a null field. If any required view is missing, bind throws NullPointerException instead,
 * and the message names the first id it could not find.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivityIcpPairBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot with its concrete RelativeLayout type, so
   * callers can pass it straight to setContentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout completeBottomLayout;

  @NonNull
  public final RelativeLayout pairCompleteLayout;

  /**
   * The six PIN fields are separate fields, not an array, so code that reads or clears the whole
   * PIN has to touch pairPin1 through pairPin6 one by one.
   */
  @NonNull
  public final EditText pairPin1;

  @NonNull
  public final EditText pairPin2;

  @NonNull
  public final EditText pairPin3;

  @NonNull
  public final EditText pairPin4;

  @NonNull
  public final EditText pairPin5;

  @NonNull
  public final EditText pairPin6;

  /**
   * This field is a nested binding, not a View, so its root view comes from titleLayout.getRoot()
   * and its inner views come from its own fields.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final RelativeLayout warningDefaultLayout;

  @NonNull
  public final RelativeLayout warningRetryLayout;

  @NonNull
  public final TextView actionDoneText;

  @NonNull
  public final TextView actionPairText;

  @NonNull
  public final TextView countTimeText;

  /**
   * The parameter order follows the lookup order in bind, not the order the fields are declared
   * in. Many parameters share a type, so swapping two of them would still compile and would
   * silently wire the wrong view.
   */
  private ActivityIcpPairBinding(@NonNull RelativeLayout rootView, @NonNull EditText pairPin1,
      @NonNull EditText pairPin2, @NonNull EditText pairPin3, @NonNull EditText pairPin4,
      @NonNull EditText pairPin5, @NonNull EditText pairPin6, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout completeBottomLayout, @NonNull RelativeLayout pairCompleteLayout,
      @NonNull RelativeLayout warningDefaultLayout, @NonNull RelativeLayout warningRetryLayout,
      @NonNull LayoutTitleCommonBinding titleLayout, @NonNull TextView actionDoneText,
      @NonNull TextView actionPairText, @NonNull TextView countTimeText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.completeBottomLayout = completeBottomLayout;
    this.pairCompleteLayout = pairCompleteLayout;
    this.pairPin1 = pairPin1;
    this.pairPin2 = pairPin2;
    this.pairPin3 = pairPin3;
    this.pairPin4 = pairPin4;
    this.pairPin5 = pairPin5;
    this.pairPin6 = pairPin6;
    this.titleLayout = titleLayout;
    this.warningDefaultLayout = warningDefaultLayout;
    this.warningRetryLayout = warningRetryLayout;
    this.actionDoneText = actionDoneText;
    this.actionPairText = actionPairText;
    this.countTimeText = countTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout params on the XML root are not applied, so the caller sets the
   * size when it attaches the root, for example through setContentView.
   */
  @NonNull
  public static ActivityIcpPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIcpPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot set to false and then added by hand, so the parent
    // still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_icp_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIcpPairBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id that
    // failed. The code after the block relies on that value.
    int id;
    // The first null lookup breaks out of this block, so the ids after it are never tried and at
    // most one missing view is reported.
    missingId: {
      id = R.id.etPairPin1;
      EditText pairPin1 = ViewBindings.findChildViewById(rootView, id);
      if (pairPin1 == null) {
        break missingId;
      }

      id = R.id.etPairPin2;
      EditText pairPin2 = ViewBindings.findChildViewById(rootView, id);
      if (pairPin2 == null) {
        break missingId;
      }

      id = R.id.etPairPin3;
      EditText pairPin3 = ViewBindings.findChildViewById(rootView, id);
      if (pairPin3 == null) {
        break missingId;
      }

      id = R.id.etPairPin4;
      EditText pairPin4 = ViewBindings.findChildViewById(rootView, id);
      if (pairPin4 == null) {
        break missingId;
      }

      id = R.id.etPairPin5;
      EditText pairPin5 = ViewBindings.findChildViewById(rootView, id);
      if (pairPin5 == null) {
        break missingId;
      }

      id = R.id.etPairPin6;
      EditText pairPin6 = ViewBindings.findChildViewById(rootView, id);
      if (pairPin6 == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rlCompleteBottom;
      RelativeLayout completeBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeBottomLayout == null) {
        break missingId;
      }

      id = R.id.rlPairComplete;
      RelativeLayout pairCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairCompleteLayout == null) {
        break missingId;
      }

      id = R.id.rlWarningDefault;
      RelativeLayout warningDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningDefaultLayout == null) {
        break missingId;
      }

      id = R.id.rlWarningRetry;
      RelativeLayout warningRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningRetryLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title layout gets its own binding here, and that bind makes its own
      // required-view checks. A failure inside it is thrown from there, and the lookups after this
      // point are not reached.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvActionDone;
      TextView actionDoneText = ViewBindings.findChildViewById(rootView, id);
      if (actionDoneText == null) {
        break missingId;
      }

      id = R.id.tvActionPair;
      TextView actionPairText = ViewBindings.findChildViewById(rootView, id);
      if (actionPairText == null) {
        break missingId;
      }

      id = R.id.tvCountTime;
      TextView countTimeText = ViewBindings.findChildViewById(rootView, id);
      if (countTimeText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException, even if every child view was found.
      return new ActivityIcpPairBinding((RelativeLayout) rootView, pairPin1, pairPin2, pairPin3,
          pairPin4, pairPin5, pairPin6, bottomLayout, completeBottomLayout, pairCompleteLayout,
          warningDefaultLayout, warningRetryLayout, binding_titleLayout, actionDoneText,
          actionPairText, countTimeText);
    }
    // Example: if etPairPin1 to etPairPin4 are found but etPairPin5 is not, id still holds
    // R.id.etPairPin5. The exception message is then the prefix followed by the package-qualified
    // name ending in id/etPairPin5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

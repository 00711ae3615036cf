/*
 * Builds a typed holder for the views of the fragment_search layout, either by inflating that
 * layout or by binding a view tree that already exists. Both inflate overloads end in bind. bind
 * looks up each required child id under the root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when every lookup succeeds does
 * bind call the private constructor, so each public field of a returned instance refers to a found
 * view. The titleLayout view is handed to LayoutTitleCommonBinding.bind and kept as that binding
 * rather than as a plain View.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.privalix.android.R;

/**
 * Instances come only from bind, because the constructor is private. Callers go through inflate or
 * bind and then read the public final fields, which cannot be reassigned after construction.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clHistoryLayout;

  @NonNull
  public final ConstraintLayout clSearchResult;

  @NonNull
  public final AppCompatEditText etArrivalKeyword;

  @NonNull
  public final AppCompatEditText etDepartureKeyword;

  @NonNull
  public final ImageView ivDeleteArrival;

  @NonNull
  public final ImageView ivDeleteDeparture;

  @NonNull
  public final ImageView ivSearchArrival;

  @NonNull
  public final ImageView ivSearchDeparture;

  @NonNull
  public final ImageView ivSwitchArrival;

  @NonNull
  public final ImageView ivSwitchDeparture;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final LinearLayout llSwitchArrival;

  @NonNull
  public final LinearLayout llSwitchDeparture;

  @NonNull
  public final RelativeLayout rlButtonArrival;

  @NonNull
  public final RelativeLayout rlButtonDeparture;

  @NonNull
  public final RelativeLayout rlFavorite;

  @NonNull
  public final RelativeLayout rlFavoriteEmpty;

  @NonNull
  public final RelativeLayout rlRecentEmpty;

  @NonNull
  public final RelativeLayout rlRecentSearch;

  @NonNull
  public final RelativeLayout rlSearchBarArrival;

  @NonNull
  public final RelativeLayout rlSearchBarDeparture;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TabLayout tabHistory;

  /**
   * Holds the binding of the title view rather than the View itself, so callers reach its children
   * through that nested binding's fields.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  /**
   * Stores the views as given, with no lookup or check of its own, which is why it is reached only
   * after bind has confirmed that none of them is null.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistoryLayout, @NonNull ConstraintLayout clSearchResult,
      @NonNull AppCompatEditText etArrivalKeyword, @NonNull AppCompatEditText etDepartureKeyword,
      @NonNull ImageView ivDeleteArrival, @NonNull ImageView ivDeleteDeparture,
      @NonNull ImageView ivSearchArrival, @NonNull ImageView ivSearchDeparture,
      @NonNull ImageView ivSwitchArrival, @NonNull ImageView ivSwitchDeparture,
      @NonNull LinearLayout llSearchBar, @NonNull LinearLayout llSwitchArrival,
      @NonNull LinearLayout llSwitchDeparture, @NonNull RelativeLayout rlButtonArrival,
      @NonNull RelativeLayout rlButtonDeparture, @NonNull RelativeLayout rlFavorite,
      @NonNull RelativeLayout rlFavoriteEmpty, @NonNull RelativeLayout rlRecentEmpty,
      @NonNull RelativeLayout rlRecentSearch, @NonNull RelativeLayout rlSearchBarArrival,
      @NonNull RelativeLayout rlSearchBarDeparture, @NonNull RecyclerView rvFavorite,
      @NonNull RecyclerView rvRecentSearch, @NonNull RecyclerView rvSearchResult,
      @NonNull TabLayout tabHistory, @NonNull LayoutTitleCommonBinding titleLayout) {
    this.root = rootView;
    this.clHistoryLayout = clHistoryLayout;
    this.clSearchResult = clSearchResult;
    this.etArrivalKeyword = etArrivalKeyword;
    this.etDepartureKeyword = etDepartureKeyword;
    this.ivDeleteArrival = ivDeleteArrival;
    this.ivDeleteDeparture = ivDeleteDeparture;
    this.ivSearchArrival = ivSearchArrival;
    this.ivSearchDeparture = ivSearchDeparture;
    this.ivSwitchArrival = ivSwitchArrival;
    this.ivSwitchDeparture = ivSwitchDeparture;
    this.llSearchBar = llSearchBar;
    this.llSwitchArrival = llSwitchArrival;
    this.llSwitchDeparture = llSwitchDeparture;
    this.rlButtonArrival = rlButtonArrival;
    this.rlButtonDeparture = rlButtonDeparture;
    this.rlFavorite = rlFavorite;
    this.rlFavoriteEmpty = rlFavoriteEmpty;
    this.rlRecentEmpty = rlRecentEmpty;
    this.rlRecentSearch = rlRecentSearch;
    this.rlSearchBarArrival = rlSearchBarArrival;
    this.rlSearchBarDeparture = rlSearchBarDeparture;
    this.rvFavorite = rvFavorite;
    this.rvRecentSearch = rvRecentSearch;
    this.rvSearchResult = rvSearchResult;
    this.tabHistory = tabHistory;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the inflater has no container from
   * which to build layout params for the root.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, then attaches by hand if asked, so the root can get layout params
   * from parent while bind still receives the inflated root itself.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false as the last argument makes the inflater return the layout's root
    // rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups as a tree bound by a caller, so a
    // layout lacking any required id fails here too.
    return bind(root);
  }

  /**
   * Works on any view tree, such as one a fragment already inflated, but rootView must contain
   * every id looked up below and must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The block ends either with the return at its bottom or with a break, so the code after it
    // runs only after a failed lookup, with id still set to that lookup's id.
    missingId: {
      // id is set before each lookup so the error reports exactly the id that failed; if both
      // clHistoryLayout and clSearchResult are missing, the error names clHistoryLayout because it
      // is checked first.
      id = R.id.clHistoryLayout;
      ConstraintLayout clHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (clHistoryLayout == null) {
        break missingId;
      }

      id = R.id.clSearchResult;
      ConstraintLayout clSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (clSearchResult == null) {
        break missingId;
      }

      // The two keyword fields are assigned as AppCompatEditText, so a view of an unrelated type
      // under either id would fail with a ClassCastException at the assignment.
      id = R.id.etArrivalKeyword;
      AppCompatEditText etArrivalKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etArrivalKeyword == null) {
        break missingId;
      }

      id = R.id.etDepartureKeyword;
      AppCompatEditText etDepartureKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etDepartureKeyword == null) {
        break missingId;
      }

      id = R.id.ivDeleteArrival;
      ImageView ivDeleteArrival = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteArrival == null) {
        break missingId;
      }

      id = R.id.ivDeleteDeparture;
      ImageView ivDeleteDeparture = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDeparture == null) {
        break missingId;
      }

      id = R.id.ivSearchArrival;
      ImageView ivSearchArrival = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchArrival == null) {
        break missingId;
      }

      id = R.id.ivSearchDeparture;
      ImageView ivSearchDeparture = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDeparture == null) {
        break missingId;
      }

      id = R.id.ivSwitchArrival;
      ImageView ivSwitchArrival = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchArrival == null) {
        break missingId;
      }

      id = R.id.ivSwitchDeparture;
      ImageView ivSwitchDeparture = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchDeparture == null) {
        break missingId;
      }

      id = R.id.llSearchBar;
      LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.llSwitchArrival;
      LinearLayout llSwitchArrival = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchArrival == null) {
        break missingId;
      }

      id = R.id.llSwitchDeparture;
      LinearLayout llSwitchDeparture = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchDeparture == null) {
        break missingId;
      }

      id = R.id.rlButtonArrival;
      RelativeLayout rlButtonArrival = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonArrival == null) {
        break missingId;
      }

      id = R.id.rlButtonDeparture;
      RelativeLayout rlButtonDeparture = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonDeparture == null) {
        break missingId;
      }

      id = R.id.rlFavorite;
      RelativeLayout rlFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rlFavorite == null) {
        break missingId;
      }

      id = R.id.rlFavoriteEmpty;
      RelativeLayout rlFavoriteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlFavoriteEmpty == null) {
        break missingId;
      }

      id = R.id.rlRecentEmpty;
      RelativeLayout rlRecentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlRecentEmpty == null) {
        break missingId;
      }

      id = R.id.rlRecentSearch;
      RelativeLayout rlRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlRecentSearch == null) {
        break missingId;
      }

      id = R.id.rlSearchBarArrival;
      RelativeLayout rlSearchBarArrival = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBarArrival == null) {
        break missingId;
      }

      id = R.id.rlSearchBarDeparture;
      RelativeLayout rlSearchBarDeparture = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBarDeparture == null) {
        break missingId;
      }

      // The three lists are bound only as RecyclerView references; nothing here sets their
      // adapters or layout managers.
      id = R.id.rvFavorite;
      RecyclerView rvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = R.id.rvRecentSearch;
      RecyclerView rvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tabHistory;
      TabLayout tabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabHistory == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because it is wrapped into its own binding below rather than
      // stored directly.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Keeps the binding returned for the title view; the constructor below is reached only after
      // this call returns.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      // Arguments follow the constructor's parameter order, so adding or removing a view means
      // changing the field, the parameter, the lookup and this call together.
      return new FragmentSearchBinding((ConstraintLayout) rootView, clHistoryLayout, clSearchResult,
          etArrivalKeyword, etDepartureKeyword, ivDeleteArrival, ivDeleteDeparture, ivSearchArrival,
          ivSearchDeparture, ivSwitchArrival, ivSwitchDeparture, llSearchBar, llSwitchArrival,
          llSwitchDeparture, rlButtonArrival, rlButtonDeparture, rlFavorite, rlFavoriteEmpty,
          rlRecentEmpty, rlRecentSearch, rlSearchBarArrival, rlSearchBarDeparture, rvFavorite,
          rvRecentSearch, rvSearchResult, tabHistory, binding_titleLayout);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // shows an entry such as tabHistory instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never receive a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

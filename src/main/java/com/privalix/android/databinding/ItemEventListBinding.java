/*
 * Binds the item_event_list layout, finding one image view and two text views inside a
 * ConstraintLayout root. Both inflate overloads inflate the layout and delegate to bind. bind
 * returns the binding, or throws NullPointerException naming the first required ID it did not
 * find.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * A view binding class for the layout file item_event_list.xml.
 */
public final class ItemEventListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found by R.id.ivEventImage, the first ID bind checks.
   */
  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventTitle;

  /**
   * Not a child lookup: bind fills this with rootView itself, so it is the same object as root.
   */
  @NonNull
  public final ConstraintLayout rlNoEvent;

  private ItemEventListBinding(@NonNull ConstraintLayout root, @NonNull ImageView eventImage,
      @NonNull TextView eventDate, @NonNull TextView eventTitle,
      @NonNull ConstraintLayout rlNoEvent) {
    this.root = root;
    this.eventImage = eventImage;
    this.eventDate = eventDate;
    this.eventTitle = eventTitle;
    this.rlNoEvent = rlNoEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item's own view is returned; attaching, if requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivEventImage;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      // This cast runs only after ivEventImage is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than at construction.
      ConstraintLayout rlNoEvent = (ConstraintLayout) rootView;

      id = R.id.tvEventDate;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      return new ItemEventListBinding((ConstraintLayout) rootView, eventImage, eventDate,
          eventTitle, rlNoEvent);
    }
    // id holds whichever of ivEventImage, tvEventDate or tvEventTitle was missing, e.g.
    // R.id.tvEventTitle if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

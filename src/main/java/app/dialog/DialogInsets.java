/*
 * Builds the inset background for a Material alert dialog. getBackgroundInsets reads start, top,
 * end and bottom insets from the dialog theme, falls back to library dimension resources, and
 * mirrors start and end for right-to-left layouts. The Rect it returns can then be passed to
 * createInsetDrawable to wrap a background drawable. The class holds no state and cannot be
 * instantiated.
 */
package app.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

/**
 * Dialog insets utility class.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DialogInsets {

  private DialogInsets() {}

  /**
   * Wraps the given drawable in an {@link InsetDrawable} with the given insets.
   */
  @NonNull
  public static InsetDrawable createInsetDrawable(
      @Nullable Drawable background, @NonNull Rect backgroundInsets) {
    return new InsetDrawable(
        background,
        backgroundInsets.left,
        backgroundInsets.top,
        backgroundInsets.right,
        backgroundInsets.bottom);
  }

  /** Returns the background insets.  */
  @NonNull
  public static Rect getBackgroundInsets(
      @NonNull Context context,
      @AttrRes int backgroundInsetsOverlayAttrResId,
      int backgroundInsetsOverlayStyleResId) {
    // No AttributeSet is passed, so values come only from the theme attribute given and the
    // fallback style.
    TypedArray attributes =
        ThemeEnforcement.obtainStyledAttributes(
            context,
            null,
            R.styleable.MaterialAlertDialog,
            backgroundInsetsOverlayAttrResId,
            backgroundInsetsOverlayStyleResId);
    // Each side uses the themed dimension if it is set, otherwise the matching library default,
    // both as whole pixels.
    int inset =
        attributes.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetStart,
            context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
    int topInset =
        attributes.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetTop,
            context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
    int endInset =
        attributes.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetEnd,
            context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
    int bottomInset =
        attributes.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetBottom,
            context
                .getResources()
                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
    // The TypedArray is recycled only after all four reads, because it must not be read once
    // recycled.
    attributes.recycle();
    // Handle RTL.
    if (context.getResources().getConfiguration().getLayoutDirection()
        == View.LAYOUT_DIRECTION_RTL) {
      // In RTL the start inset belongs on the right, so start and end swap; e.g. start 24 and end
      // 16 become left 16 and right 24.
      int temp = inset;
      inset = endInset;
      endInset = temp;
    }
    // The Rect holds absolute left, top, right and bottom values, not start and end.
    return new Rect(inset, topInset, endInset, bottomInset);
  }
}

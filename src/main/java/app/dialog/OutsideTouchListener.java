/*
 * Forwards touches that land outside a dialog's inset content to the dialog itself. The
 * constructor keeps the left and top insets and the window touch slop. onTouch uses the insets in
 * isOutsideDialogBounds to rebuild the content rectangle, and when a touch falls outside it sends
 * an adjusted copy of the event to Dialog.onTouchEvent.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * A {@link View.OnTouchListener} that passes touches outside the inset content area of a view
 * on to the dialog.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class OutsideTouchListener implements View.OnTouchListener {

  @NonNull
  private final Dialog dialog;
  private final int insetLeft;
  private final int insetTop;
  private final int touchSlop;

  public OutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect backgroundInsets) {
    this.dialog = dialog;
    insetLeft = backgroundInsets.left;
    insetTop = backgroundInsets.top;
    touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
    // Touches inside the bounds return false, so the view handles them as usual.
    if (isOutsideDialogBounds(v, event)) {
      MotionEvent outsideEvent = MotionEvent.obtain(event);
      if (event.getAction() == MotionEvent.ACTION_UP) {
        outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
      }
      // Below API 28 the copy becomes a down at (-slop-1, -slop-1), which replaces any
      // ACTION_OUTSIDE set above; e.g. slop 16 gives (-17, -17), just past the slop on both axes.
      if (Build.VERSION.SDK_INT < 28) {
        outsideEvent.setAction(MotionEvent.ACTION_DOWN);
        outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
      }
      v.performClick();
      return dialog.onTouchEvent(outsideEvent);
    }
    return false;
  }

  private boolean isOutsideDialogBounds(@NonNull View v, @NonNull MotionEvent event) {
    // The view must contain android.R.id.content, or content is null. Bounds are the content frame
    // shifted by the insets; e.g. inset 24, left 0, width 300 gives x 24 to 324.
    View content = v.findViewById(android.R.id.content);
    int left = insetLeft + content.getLeft();
    int right = left + content.getWidth();
    int top = insetTop + content.getTop();
    int bottom = top + content.getHeight();
    RectF dialogBounds = new RectF(left, top, right, bottom);
    return !dialogBounds.contains(event.getX(), event.getY());
  }
}

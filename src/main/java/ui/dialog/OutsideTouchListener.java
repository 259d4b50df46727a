/*
 * Lets touches outside a dialog's content area reach the dialog's own touch handling, while
 * touches inside stay with the view. The constructor stores the content rect's left and top as
 * offsets, plus the scaled window touch slop. On every touch, onTouch rebuilds the content bounds
 * from the android.R.id.content view. It copies any outside event, rewrites its action and passes
 * it to Dialog.onTouchEvent.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

  public final Dialog dialog;
  public final int contentLeft;
  public final int contentTop;
  public final int touchSlop;

  public OutsideTouchListener(
          Dialog dialog, Rect contentRect) {
    this.dialog = dialog;
    this.contentLeft = contentRect.left;
    this.contentTop = contentRect.top;
    ViewConfiguration config =
        ViewConfiguration.get(dialog.getContext());
    touchSlop = config.getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Touches outside the content area are passed to the dialog
    View contentView = view.findViewById(android.R.id.content);
    // Example: a content view at 0,0 sized 800 by 600, with offsets 40 and 100, gives bounds
    // 40..840 across and 100..700 down.
    int leftOffset = contentView.getLeft() + contentLeft;
    int rightOffset = leftOffset + contentView.getWidth();
    int topOffset = contentView.getTop() + contentTop;
    int bottomOffset = topOffset + contentView.getHeight();
    RectF eventRect = new RectF(leftOffset, topOffset, rightOffset, bottomOffset);
    if (!eventRect.contains(event.getX(), event.getY())) {
      MotionEvent cancel = MotionEvent.obtain(event);
      if (event.getAction() == MotionEvent.ACTION_UP) {
        cancel.setAction(MotionEvent.ACTION_OUTSIDE);
      }
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        // Place the event beyond the touch slop, outside the window
        cancel.setAction(MotionEvent.ACTION_DOWN);
        // This runs after the ACTION_UP rewrite, so below API 28 every outside event reaches the
        // dialog as ACTION_DOWN; with a slop of 16 px it lands at (-17, -17).
        cancel.setLocation(-touchSlop - 1, -touchSlop - 1);
      }
      view.performClick();
      return dialog.onTouchEvent(cancel);
    }
    // Inside touches return false, so the view handles them itself.
    return false;
  }
}

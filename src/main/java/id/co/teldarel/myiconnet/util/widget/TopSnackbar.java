/*
 * Shows a message bar that slides down from the top of a chosen container. Showing, queueing and
 * timeouts are coordinated through the shared SnackbarManager under its lock. make picks the
 * container and sets the text and duration, and show registers this bar's callback as the
 * manager's current or next record. The manager reports through that callback, which posts message
 * 0 (shown) or 1 (dismissed) to a main-looper handler. The handler adds the view, fits
 * swipe-to-dismiss when the parent is a CoordinatorLayout, and animates the bar in or out.
 * onViewHidden then releases the manager's current slot, starts any queued bar and removes the
 * view.
 */
package id.co.teldarel.myiconnet.util.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import util.InterpolatorHolder;

import com.google.android.material.behavior.SwipeDismissBehavior;

import id.co.iconpln.icrm.customer.R;

import ui.listeners.SnackbarDismissTask;

public final class TopSnackbar {

    /**
     * Milliseconds used for both the slide in (animateIn) and the slide out (dismiss handler).
     */
    private static final int ANIMATION_DURATION = 250;
    /**
     * Copied into the manager's record by show, so a change made after show takes effect only on
     * the next show call.
     */
    public int duration;
    public final SnackbarLayout snackbarView;

    /**
     * The container the bar is added to when shown; make chooses it.
     */
    public final ViewGroup parent;
    /**
     * Built on the main looper in the static block, so the view work triggered by the manager's
     * callback runs on the UI thread whichever thread makes the call.
     */
    public static final Handler handler;

    /**
     * The manager identifies this bar by this object in isCurrentSnackbar and isNextSnackbar, so
     * each TopSnackbar has its own. Both methods only post to the handler with this bar as obj; a
     * dismissal passes its event in arg1.
     */
    public final SnackbarManager.Callback callback = new SnackbarManager.Callback() {
        @Override
        public void onShown() {
            TopSnackbar.handler.sendMessage(TopSnackbar.handler.obtainMessage(0, (Object) TopSnackbar.this));
        }

        @Override
        public void onDismiss(int event) {
            TopSnackbar.handler.sendMessage(TopSnackbar.handler.obtainMessage(1, event, 0, (Object) TopSnackbar.this));
        }
    };

    /**
     * Finds the container by walking up from view, starting with view itself. The first
     * CoordinatorLayout ends the search, as does the FrameLayout with id android.R.id.content. Any
     * other FrameLayout is remembered while the walk continues, so without those two the outermost
     * FrameLayout wins. Example: a view inside FrameLayout A, inside a LinearLayout, inside a
     * non-content FrameLayout B gives B. If neither kind is found, parent stays null and the
     * constructor throws when reading its context.
     */
    public static TopSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = null;
        View tempParent = view;

        do {
            if (tempParent instanceof CoordinatorLayout) {
                parent = (ViewGroup) tempParent;
                break;
            } else if (tempParent instanceof FrameLayout) {
                if (tempParent.getId() == android.R.id.content) {
                    parent = (ViewGroup) tempParent;
                    break;
                } else {
                    parent = (ViewGroup) tempParent;
                }
            }

            View newParent;
            // The walk stops when the parent is not a View, such as the window's view root at the
            // top of the hierarchy.
            ViewParent parentObj = tempParent.getParent();
            if (parentObj instanceof View) {
                newParent = (View) parentObj;
            } else {
                newParent = null;
            }

            tempParent = newParent;
        } while (tempParent != null);

        TopSnackbar slideSnackbar = new TopSnackbar(parent);
        slideSnackbar.snackbarView.getMessageView().setText(text);
        slideSnackbar.duration = duration;
        return slideSnackbar;
    }

    /**
     * Registers this bar with the manager under its lock, so the checks and updates below cannot
     * interleave with another thread's.
     */
    public final void show() {
        SnackbarManager manager = SnackbarManager.getInstance();
        int duration = this.duration;
        SnackbarManager.Callback callback = this.callback;
        synchronized (manager.lock) {
            if (manager.isCurrentSnackbar(callback)) {
                // Already showing: update the duration and restart its timeout
                SnackbarManager.SnackbarRecord record = manager.currentSnackbar;
                record.duration = duration;
                // Messages posted with the record as token are removed before a new timeout is
                // scheduled, so an already-showing bar gets a fresh countdown instead of two.
                manager.handler.removeCallbacksAndMessages(record);
                manager.scheduleTimeoutLocked(manager.currentSnackbar);
            } else {
                // There is a single next slot: a different queued bar is replaced by this one, and
                // the same bar only has its duration updated.
                if (manager.isNextSnackbar(callback)) {
                    manager.nextSnackbar.duration = duration;
                } else {
                    manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, callback);
                }
                SnackbarManager.SnackbarRecord record = manager.currentSnackbar;
                // When nothing is current, or cancelling the current bar returns false, the next
                // bar is shown at once. When the cancel succeeds, the next bar waits until the
                // current one is hidden and onViewHidden calls showNextSnackbarLocked.
                if (record == null || !manager.cancelSnackbarLocked(record, 4)) {
                    manager.currentSnackbar = null;
                    manager.showNextSnackbarLocked();
                }
            }
        }
    }

    /**
     * Cancels this bar with the given event in whichever manager slot holds it. If it is neither
     * current nor next, nothing happens.
     */
    public final void dispatchDismiss(int event) {
        SnackbarManager manager = SnackbarManager.getInstance();
        SnackbarManager.Callback callback = this.callback;
        synchronized (manager.lock) {
            if (manager.isCurrentSnackbar(callback)) {
                manager.cancelSnackbarLocked(manager.currentSnackbar, event);
            } else if (manager.isNextSnackbar(callback)) {
                manager.cancelSnackbarLocked(manager.nextSnackbar, event);
            }
        }
    }

    /**
     * Inflating with the parent but without attaching gives the view layout params of the parent's
     * type. The shown-message handler checks for those CoordinatorLayout params before adding the
     * swipe behaviour. The layout's root must be a SnackbarLayout, or the cast throws.
     */
    public TopSnackbar(ViewGroup parent) {
        this.parent = parent;
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_top_snackbar, parent, false);
        this.snackbarView = (SnackbarLayout) view;
    }

    /**
     * The bar's own view. It inflates the message and action children into itself, caps its width,
     * and stacks the action under a multi-line message when the action is too wide. It passes its
     * detach and its first changed layout to the listener objects TopSnackbar sets on it.
     */
    public static class SnackbarLayout extends LinearLayout {

        public TextView messageView;
        public Button actionView;
        public int maxWidth;
        public int maxInlineActionWidth;
        public OnLayoutChangeListener layoutChangeListener;
        public OnAttachStateListener attachStateListener;

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);

            TypedArray temp = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.SnackbarLayout);
            // A missing attribute leaves -1, which the positive checks in onMeasure treat as no
            // limit.
            this.maxWidth = temp.getDimensionPixelSize(0, -1);
            this.maxInlineActionWidth = temp.getDimensionPixelSize(7, -1);

            // Elevation is set only when the style supplies one.
            if (temp.hasValue(6)) {
                float elevation = (float) temp.getDimensionPixelSize(6, 0);
                ViewCompat.setElevation(this, elevation);
            }

            temp.recycle();
            // Clickable, so touches on the bar are consumed by it rather than reaching views
            // behind it.
            this.setClickable(true);
            LayoutInflater inflater = LayoutInflater.from(context);
            // The children come from a separate include layout inflated into this view;
            // onFinishInflate then finds the text and the button by id.
            inflater.inflate(R.layout.view_top_snackbar_include, this);
            ViewCompat.setAccessibilityLiveRegion(this, 1);
        }

        @Override
        public final void onAttachedToWindow() {
            super.onAttachedToWindow();
        }

        @Override
        public final void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            // The stored listener must be a SnackbarAttachListener, because it is cast to one to
            // reach its bar. The manager's slots are read under its lock.
            OnAttachStateListener listener = this.attachStateListener;
            if (listener != null) {
                SnackbarAttachListener attachListener = (SnackbarAttachListener) listener;
                TopSnackbar snackbar = attachListener.snackbar;
                SnackbarManager manager = SnackbarManager.getInstance();
                SnackbarManager.Callback callback = snackbar.callback;
                boolean shownOrQueued;
                synchronized (manager.lock) {
                    shownOrQueued = manager.isCurrentSnackbar(callback) || manager.isNextSnackbar(callback);
                }
                // Still shown or queued while detached: finish hiding it on the main thread
                if (shownOrQueued) {
                    TopSnackbar.handler.post(new SnackbarDismissTask(attachListener));
                }
            }

        }

        @Override
        public final void onFinishInflate() {
            super.onFinishInflate();
            this.messageView = (TextView) this.findViewById(R.id.snackbar_text);
            this.actionView = (Button) this.findViewById(R.id.snackbar_action);
        }

        @Override
        public final void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // Runs once per listener: on the first changed layout the bar animates in and the
            // listener is cleared, so later layouts do not restart the animation. The listener
            // must be a SnackbarLayoutListener.
            if (changed) {
                OnLayoutChangeListener listener = this.layoutChangeListener;
                if (listener != null) {
                    SnackbarLayoutListener layoutListener = (SnackbarLayoutListener) listener;
                    layoutListener.snackbar.animateIn();
                    layoutListener.snackbar.snackbarView.setOnLayoutChangeListener(null);
                }
            }

        }

        @Override
        public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // A width above maxWidth triggers a second measure at exactly maxWidth; for example, a
            // cap of 600 px turns a measured 800 px into 600 px. widthMeasureSpec is replaced so
            // that a later remeasure keeps the cap.
            if (this.maxWidth > 0) {
                int width = this.getMeasuredWidth();
                int maxWidth = this.maxWidth;
                if (width > maxWidth) {
                    widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY);
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }

            int multiLineVPadding = this.getResources().getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical_2lines);
            int singleLineVPadding = this.getResources().getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical);
            // Read after measuring, when the message already has a text layout.
            boolean isMultiLine = this.messageView.getLayout().getLineCount() > 1;
            int remeasure = 0;
            // Stacks vertically only when the message wraps to two or more lines and the action is
            // wider than a positive maxInlineActionWidth. For example, a limit of 200 px, an
            // action of 260 px and a two-line message give vertical. Every other case returns to
            // horizontal (orientation 0).
            if (isMultiLine && this.maxInlineActionWidth > 0 && this.actionView.getMeasuredWidth() > this.maxInlineActionWidth) {

                if (1 != this.getOrientation()) {
                    this.setOrientation(LinearLayout.VERTICAL);
                    remeasure = 1;
                }
            } else {

                if (this.getOrientation() != 0) {
                    this.setOrientation(0);
                    remeasure = 1;
                }
            }

            // Measures again only when the orientation changed, because the last measure used the
            // old one.
            if (remeasure != 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

        }

        public interface OnAttachStateListener {

        }

        public interface OnLayoutChangeListener {

        }

        public final TextView getMessageView() {
            return this.messageView;
        }

        public final Button getActionView() {
            return this.actionView;
        }

        public void setOnLayoutChangeListener(OnLayoutChangeListener onLayoutChangeListener) {
            this.layoutChangeListener = onLayoutChangeListener;
        }

        public void setOnAttachStateChangeListener(OnAttachStateListener listener) {
            this.attachStateListener = listener;
        }
    }

    /**
     * Places the bar its own height above its resting spot and slides it to zero offset over 250
     * ms; a 120 px bar starts at -120. As the slide starts, the message, and the action if
     * visible, fade in over 180 ms after a 70 ms delay. The timeout is scheduled only when the
     * slide ends and only if the bar is still current, so the duration counts from when it is
     * fully shown.
     */
    public final void animateIn() {
        View view = this.snackbarView;
        view.setTranslationY((float) -this.snackbarView.getHeight());
        ViewCompat.animate(this.snackbarView).translationY(0.0F).setInterpolator(InterpolatorHolder.interpolator).setDuration((long) ANIMATION_DURATION).setListener(new ViewPropertyAnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(View view) {
                SnackbarLayout layout = TopSnackbar.this.snackbarView;
                layout.messageView.setAlpha(0.0F);
                ViewCompat.animate(layout.messageView).alpha(1.0F).setDuration(180L).setStartDelay(70L).start();
                if (layout.actionView.getVisibility() == View.VISIBLE) {
                    layout.actionView.setAlpha(0.0F);
                    ViewCompat.animate(layout.actionView).alpha(1.0F).setDuration(180L).setStartDelay(70L).start();
                }
            }

            @Override
            public void onAnimationEnd(View view) {
                SnackbarManager manager = SnackbarManager.getInstance();
                SnackbarManager.Callback callback = TopSnackbar.this.callback;
                synchronized (manager.lock) {
                    if (manager.isCurrentSnackbar(callback)) {
                        manager.scheduleTimeoutLocked(manager.currentSnackbar);
                    }
                }
            }
        }).start();
    }

    static {
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message message) {
                switch (message.what) {
                    case 0: {
                        TopSnackbar snackbar = (TopSnackbar) message.obj;
                        // Adds the view only if it has no parent yet, so a bar that is already
                        // attached is not added twice.
                        if (snackbar.snackbarView.getParent() == null) {
                            ViewGroup.LayoutParams lp = snackbar.snackbarView.getLayoutParams();
                            if (lp instanceof CoordinatorLayout.LayoutParams) {
                                final CoordinatorLayout.LayoutParams behaviorParams = (CoordinatorLayout.LayoutParams) lp;

                                // Swipe behaviour is fitted only when the parent produced
                                // CoordinatorLayout params; other parents get the bar without
                                // swipe-to-dismiss. The two alpha distances are fractions of the
                                // view's width.
                                SwipeDismissBehavior behavior = snackbar.new SnackbarSwipeBehavior();
                                behavior.setStartAlphaSwipeDistance(0.1F);
                                behavior.setEndAlphaSwipeDistance(0.6F);
                                behavior.setSwipeDirection(0);
                                behavior.setListener(new SnackbarSwipeListener(snackbar));

                                behaviorParams.setBehavior(behavior);
                            }

                            snackbar.parent.addView(snackbar.snackbarView);
                        }

                        // Set on every show, so the detach handling refers to this bar.
                        snackbar.snackbarView.setOnAttachStateChangeListener(new SnackbarAttachListener(snackbar));
                        View view = snackbar.snackbarView;
                        // A view that already has a layout animates now. Otherwise the layout
                        // listener starts the animation from onLayout.
                        if (ViewCompat.isLaidOut(view)) {
                            snackbar.animateIn();
                        } else {
                            snackbar.snackbarView.setOnLayoutChangeListener(new SnackbarLayoutListener(snackbar));
                        }

                        return true;
                    }
                    case 1: {
                        TopSnackbar snackbar = (TopSnackbar) message.obj;
                        // The dismiss event travels in arg1 and is handed on to
                        // SnackbarHideListener.
                        int event = message.arg1;
                        if (snackbar.snackbarView.getVisibility() == View.VISIBLE) {
                            boolean dragging = false;
                            ViewGroup.LayoutParams lp = snackbar.snackbarView.getLayoutParams();
                            if (lp instanceof CoordinatorLayout.LayoutParams) {
                                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) lp).getBehavior();
                                if (behavior instanceof SwipeDismissBehavior) {
                                    if (((SwipeDismissBehavior) behavior).getDragState() != 0) {
                                        dragging = true;
                                    }
                                }
                            }

                            // Slide the view out unless the user is currently swiping it
                            if (!dragging) {
                                ViewCompat.animate(snackbar.snackbarView).translationY((float) (-snackbar.snackbarView.getHeight())).setInterpolator(InterpolatorHolder.interpolator).setDuration(ANIMATION_DURATION).setListener(new SnackbarHideListener(snackbar, event)).start();
                                return true;
                            }
                        }
                        // Reached when the bar is not visible or is being dragged. It is then torn
                        // down at once, without the slide-out.
                        snackbar.onViewHidden();
                        return true;
                    }
                    // Other message codes are reported as not handled.
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * Clears the manager's current slot only if it still holds this bar, and then starts the
     * queued bar if there is one. The view is removed from its parent in every case.
     */
    public final void onViewHidden() {
        SnackbarManager manager = SnackbarManager.getInstance();
        SnackbarManager.Callback callback = this.callback;
        synchronized (manager.lock) {
            if (manager.isCurrentSnackbar(callback)) {
                manager.currentSnackbar = null;
                if (manager.nextSnackbar != null) {
                    manager.showNextSnackbarLocked();
                }
            }
        }

        // Mendapatkan parent dari snackbarView
        ViewParent parent = this.snackbarView.getParent();

        // Memeriksa apakah parent adalah instance dari ViewGroup
        if (parent instanceof ViewGroup) {
            ViewGroup parentViewGroup = (ViewGroup) parent;  // Cast parent to ViewGroup

            // Menghapus snackbarView dari parentViewGroup
            parentViewGroup.removeView(this.snackbarView);
        }

    }

    /**
     * An inner class, so each behaviour uses the callback of the TopSnackbar that created it.
     */
    public final class SnackbarSwipeBehavior extends SwipeDismissBehavior {
        @Override
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
            SnackbarLayout snackbarLayout = (SnackbarLayout) child;
            // Only touches inside the bar's bounds affect its timeout. Every event still goes to
            // the superclass, so swiping keeps working.
            if (parent.isPointInChildBounds(snackbarLayout, (int) event.getX(), (int) event.getY())) {
                int eventMasked = event.getActionMasked();
                switch (eventMasked) {
                    // On a press (ACTION_DOWN), the manager's cancel is called with this bar's
                    // callback.
                    case 0:
                        SnackbarManager.getInstance().cancel(TopSnackbar.this.callback);
                        break;
                    // On release or cancel (ACTION_UP, ACTION_CANCEL), a new timeout is scheduled
                    // if the bar is still current.
                    case 1:
                    case 3: {
                        SnackbarManager manager = SnackbarManager.getInstance();
                        SnackbarManager.Callback callback = TopSnackbar.this.callback;
                        synchronized (manager.lock) {
                            if (manager.isCurrentSnackbar(callback)) {
                                manager.scheduleTimeoutLocked(manager.currentSnackbar);
                            }
                        }
                        break;
                    }
                }
            }

            return super.onInterceptTouchEvent(parent, snackbarLayout, event);
        }

        @Override
        public boolean canSwipeDismissView(View view) {
            // Only SnackbarLayout views can be swiped away.
            return view instanceof SnackbarLayout;
        }
    }
}

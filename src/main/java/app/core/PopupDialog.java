package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that displays a bubble-like popup arrow next to the anchor view.
 * 
 * <p>
 * The dialog automatically selects the best side (top, bottom, left, right)
 * to display the arrow based on available space.
 */
public class PopupDialog extends Dialog {

    /** The content view shown inside the bubble. */
    public View anchor;

    /** Bubble layout that draws the arrow look. */
    public BubbleView arrow;

    /** The selected side of the anchor: 1 left, 2 top, 3 right, 4 bottom. */
    public int arrowSide = 2;

    /** Preferred sides, in order; a 0 entry ends the list. */
    public int[] allowedSides = new int[4];

    /** Mirrors the cancelable state; when set, touching outside cancels the dialog. */
    public boolean cancelable;

    /** Top offset of the activity's visible frame. */
    public int statusBarHeight;

    /** Anchor bounds, kept so the anchor view itself need not be retained. */
    public Rect anchorRect;

    /** Cache the anchor location on the screen. */
    public int[] anchorLocation = new int[2];

    /** Reference to the activity context. */
    public Activity activity;

    /** Layout listener to update position and look upon layout changes. */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Constructs the dialog.
     *
     * @param context Activity context
     */
    @SuppressLint("ClickableViewAccessibility")
    public PopupDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.setCancelable(true);
        cancelable = true;

        activity = (Activity) context;

        Window window = getWindow();
        if (window == null)
            return;

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.4f;
        window.setAttributes(lp);

        // Let touches outside the dialog reach the windows behind it
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        // Be notified of touches outside the dialog
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int[] screen = AppUtils.getScreenSize(getContext());
        final int width = screen[0];

        statusBarHeight = AppUtils.getVisibleFrameTop(activity);

        // Positioning waits until the activity's decor view has run its pending work.
        activity.getWindow().getDecorView().post(new PopupRunnable(this, 2));
        // With FLAG_NOT_TOUCH_MODAL set in the constructor, this listener decides which touches
        // reach the windows behind.
        window.getDecorView().setOnTouchListener(
            new TouchPassThroughListener(this, lp, width)
        );
    }

    /**
     * Anchors the popup to the given view.
     *
     * @param anchor The anchor view
     * @param <T>    The type of the dialog
     * @return The dialog for chaining
     */
    @SuppressWarnings("unchecked")
    public <T extends PopupDialog> T anchorTo(View anchor) {
        // keep the target's width and height in a safe place before dialog hides
        anchorRect = new Rect(0, 0, anchor.getWidth(), anchor.getHeight());

        anchor.getLocationOnScreen(anchorLocation);

        chooseSide();

        // Only once the bubble is set up in onCreate
        if (layoutListener != null) {
            updateArrowLook();

            layoutArrow();
        }

        return (T) this;
    }

    /**
     * Layouts or moves the arrow next to the anchor.
     */
    public final void layoutArrow() {
        if (anchorRect == null)
            return;

        Window window = getWindow();
        if (window == null)
            return;

        // Default gravity is center, and that could lead position to be calculated differently
        window.setGravity(Gravity.TOP | Gravity.LEFT);

        WindowManager.LayoutParams lp = window.getAttributes();

        // Sides 1 and 3 place the bubble beside the anchor, centred vertically on it; sides 2 and
        // 4 place it above or below, centred horizontally.
        switch (SideSwitchMap.table[EnumHelper.ordinalOf(arrowSide)]) {
            case 1:
            case 3:
                lp.y = 0 + anchorLocation[1] + (anchorRect.height() / 2)
                        - arrow.getMeasuredHeight() / 2
                        - statusBarHeight;

                // When the bubble would start above the frame, the window is clamped there, so the
                // arrow tip is offset from the frame top to keep pointing at the anchor's centre.
                if (lp.y <= 0) {
                    arrow.setLookPosition(anchorLocation[1] + (anchorRect.height() / 2)
                        - arrow.getLookWidth() / 2
                        - statusBarHeight);
                } else if (lp.y + arrow.getMeasuredHeight() > AppUtils.getScreenSize(getContext())[1]) {
                    // When the bubble would run past the bottom edge, it is taken to end at the
                    // screen bottom, and the arrow offset is measured from that top.
                    int arrowY = anchorLocation[1] - (AppUtils.getScreenSize(getContext())[1] - arrow.getMeasuredHeight());
                    arrow.setLookPosition(arrowY + (anchorRect.height() / 2) - arrow.getLookWidth() / 2);
                } else {
                    // In the normal case the arrow offset is the anchor centre relative to the
                    // bubble top, minus half the arrow width so the tip is centred.
                    arrow.setLookPosition(anchorLocation[1] - lp.y
                        + (anchorRect.height() / 2)
                        - arrow.getLookWidth() / 2
                        - statusBarHeight);
                }

                if (arrowSide == 3) {
                    // Right side: the bubble starts at the anchor's right edge. Left side: it ends
                    // at the anchor's left edge.
                    lp.x = 0 + anchorLocation[0] + anchorRect.width();
                } else {
                    lp.x = 0 + anchorLocation[0] - arrow.getMeasuredWidth();
                }

                break;
            case 2:
            case 4:
                lp.x = 0 + anchorLocation[0] + (anchorRect.width() / 2)
                        - arrow.getMeasuredWidth() / 2;

                // Same clamping as the vertical case, for the left screen edge. For example, an
                // anchor centred at x=40 with a 200 wide bubble gives lp.x=-60, so the arrow is
                // placed at 40 minus half its width.
                if (lp.x <= 0) {
                    arrow.setLookPosition(anchorLocation[0]
                        + (anchorRect.width() / 2)
                        - arrow.getLookWidth() / 2);
                } else if (lp.x + arrow.getMeasuredWidth() > AppUtils.getScreenSize(getContext())[0]) {
                    arrow.setLookPosition(anchorLocation[0]
                        - (AppUtils.getScreenSize(getContext())[0] - arrow.getMeasuredWidth())
                        + (anchorRect.width() / 2)
                        - arrow.getLookWidth() / 2);
                } else {
                    arrow.setLookPosition(anchorLocation[0] - lp.x
                        + (anchorRect.width() / 2)
                        - arrow.getLookWidth() / 2);
                }

                if (arrowSide == 4) {
                    // Window y is relative to the visible frame, so the status bar offset is
                    // subtracted from the screen coordinate.
                    lp.y = 0 + anchorLocation[1] + anchorRect.height() - statusBarHeight;
                } else {
                    lp.y = 0 + anchorLocation[1] - arrow.getMeasuredHeight() - statusBarHeight;
                }

                break;
        }

        arrow.invalidate();

        // The bubble is invalidated before the attributes are applied, so the new arrow position
        // is drawn when the window moves.
        window.setAttributes(lp);
    }

    /**
     * Checks if there are allowed sides set.
     *
     * @return True if allowed sides are defined
     */
    public final boolean hasAllowedSides() {
        int allowed = 0;
        for (int side : allowedSides) {
            if (side != 0) {
                allowed++;
            }
        }
        return allowed > 0;
    }

    /**
     * Selects the best side to display the arrow.
     */
    public final void chooseSide() {
        // Without anchor bounds there is nothing to measure against, and without preferred sides
        // arrowSide stays unchanged.
        if (anchorRect == null || !hasAllowedSides())
            return;

        // Free space on each side, in side order: left, top, right, bottom.
        int[] sides = new int[4];
        sides[0] = anchorLocation[0];
        sides[1] = anchorLocation[1];
        sides[2] = AppUtils.getScreenSize(getContext())[0] - anchorLocation[0] - anchorRect.width();
        sides[3] = AppUtils.getScreenSize(getContext())[1] - anchorLocation[1] - anchorRect.height();

        if (hasAllowedSides()) {
            // Measured unconstrained so its natural size can be compared with the free space.
            anchor.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            for (int side : allowedSides) {
                // A 0 entry ends the preference list early, and the current side is kept.
                if (side == 0) {
                    return;
                }

                switch (SideSwitchMap.table[EnumHelper.ordinalOf(side)]) {
                    case 1:
                        if (sides[0] > anchor.getMeasuredWidth()) {
                            arrowSide = 1;
                            return;
                        }
                        break;
                    case 2:
                        if (sides[1] > anchor.getMeasuredHeight()) {
                            arrowSide = 2;
                            return;
                        }
                        break;
                    case 3:
                        if (sides[2] > anchor.getMeasuredWidth()) {
                            arrowSide = 3;
                            return;
                        }
                        break;
                    case 4:
                        if (sides[3] > anchor.getMeasuredHeight()) {
                            arrowSide = 4;
                            return;
                        }
                        break;
                }
            }

            // If no preferred side has enough room, the first preference is used anyway.
            arrowSide = allowedSides[0];
            return;
        }

        // Since hasAllowedSides() is already true here, this largest-space choice is never
        // reached.
        int maxSpace = 0;
        for (int i = 0; i < 4; i++) {
            if (sides[i] > maxSpace) {
                maxSpace = sides[i];
            }
        }

        if (maxSpace == sides[0]) {
            arrowSide = 1;
        } else if (maxSpace == sides[1]) {
            arrowSide = 2;
        } else if (maxSpace == sides[2]) {
            arrowSide = 3;
        } else if (maxSpace == sides[3]) {
            arrowSide = 4;
        }
    }

    @Override
    public void dismiss() {
        if (arrow != null) {
            // The listener is removed so layout changes after dismissal do not reposition a closed
            // window.
            arrow.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        super.dismiss();
    }

    /**
     * Updates the look of the arrow based on the selected side.
     */
    public final void updateArrowLook() {
        switch (SideSwitchMap.table[EnumHelper.ordinalOf(arrowSide)]) {
            case 1:
                arrow.setLook(ArrowLook.RIGHT);
                break;
            case 2:
                arrow.setLook(ArrowLook.BOTTOM);
                break;
            case 3:
                arrow.setLook(ArrowLook.LEFT);
                break;
            case 4:
                arrow.setLook(ArrowLook.TOP);
                break;
        }

        arrow.initPadding();
    }

    /**
     * Determines whether the given motion event is outside the arrow.
     *
     * @param event The motion event
     * @param view  The view to check against
     * @return True if outside the arrow
     */
    public boolean isOutside(MotionEvent event, View view) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();

        // Coordinates are relative to the view, so 0 and below also count as outside.
        return (x <= 0) || (y <= 0) || (x > view.getWidth()) || (y > view.getHeight());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A bubble assigned before onCreate is reused; the content view, if any, is placed inside
        // it.
        if (arrow == null) {
            arrow = new BubbleView(getContext());
        }
        if (anchor != null) {
            arrow.addView(anchor);
        }

        setContentView(arrow);

        Window window = getWindow();
        if (window == null)
            return;

        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                         ViewGroup.LayoutParams.WRAP_CONTENT);

        // The side is chosen before the look is set, and the look before measuring, because the
        // arrow padding affects the measured size that layoutArrow reads.
        chooseSide();

        updateArrowLook();

        // we need this pre-measured value later
        arrow.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        layoutArrow();

        // re-position the popup when its layout changes
        layoutListener = new LayoutWatcher(this);

        // From here on, anchorTo also refreshes the look and position, since layoutListener is now
        // non-null.
        arrow.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // setup click event handlers
        arrow.setOnClickEdgeListener(new DispatchAdapter(this, 0));
    }

    /**
     * Handles window key events.
     *
     * @param keyCode The keyboard key pressed
     * @param event   The key event
     * @return boolean True if the event was handled
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Window window = getWindow();
        if (window != null) {
            View decor = window.getDecorView();
            // Outside touches reach this window because of FLAG_WATCH_OUTSIDE_TOUCH; they cancel
            // it only while it is showing and cancelable.
            if (cancelable && isShowing() && isOutside(event, decor)) {
                cancel();
                return true;
            }
        }
        return false;
    }

    /**
     * Sets whether the dialog can be cancelled.
     * {@inheritDoc}
     *
     * @param flag A flag to set
     */
    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // The flag is kept here as well because onTouchEvent reads it.
        cancelable = flag;
    }
}

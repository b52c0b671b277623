package app.core;

import android.app.Activity;
import android.view.ViewTreeObserver;

/**
 * Runs once, after the banner message is first laid out: a message wider than its view starts
 * scrolling.
 */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AnnouncementManager manager;
    public final MessageTextView textView;
    public final Activity activity;

    public LayoutListener(AnnouncementManager manager, MessageTextView textView, Activity activity) {
        this.manager = manager;
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first, so it runs only once, even when the activity is
        // finishing.
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The text view of a finishing activity is left as it is.
        if (activity.isFinishing()) return;
        // Room is the width inside the horizontal padding, e.g. 300 - 16 - 16 = 268 px.
        int room = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        float needed = textView.getPaint().measureText(String.valueOf(textView.getText()));
        // Selecting the view lets marquee scrolling run. A message that fits is deselected.
        textView.setSelected(needed > room);
    }
}

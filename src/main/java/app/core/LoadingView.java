package app.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A progress indicator with a line of text under it. */
public class LoadingView extends LinearLayout {
    public final TextView textView;

    public LoadingView(Context context) {
        super(context);
        // Vertical and centered, so the text sits under the progress bar.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView);
    }

    /** An empty text hides the line. */
    public void setLoadingText(String text) {
        textView.setText(text);
        // Null counts as empty too. GONE frees the line's space, so the progress bar stays
        // centered alone.
        textView.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }
}

package app.core;

import android.view.View;

/** Told when a view's window insets are applied; returns the insets left for the view. */
public interface WindowInsetsListener {
    /**
     * Takes and returns the wrapped form, not the platform WindowInsets.
     */
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}

package app.core;

import android.view.View;
import android.view.WindowInsets;

/** Hands a view's platform insets to a listener as WindowInsetsCompat and unwraps its answer. */
public final class InsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsListener listener;

    public InsetsListenerAdapter(WindowInsetsListener listener) {
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat result = listener.onApplyWindowInsets(view, WindowInsetsCompat.wrap(insets));
        // A null answer from the listener is passed on as null rather than unwrapped.
        return result == null ? null : (WindowInsets) result.value;
    }
}

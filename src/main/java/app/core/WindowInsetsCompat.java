package app.core;

import android.view.WindowInsets;

/**
 * Wraps the platform window insets.
 */
public class WindowInsetsCompat {
    public final Object value;

    public WindowInsetsCompat(Object value) {
        this.value = value;
    }

    public static WindowInsetsCompat wrap(WindowInsets insets) {
        // Null gives null, so callers must check the result.
        return insets == null ? null : new WindowInsetsCompat(insets);
    }

    @Override
    public boolean equals(Object o) {
        // Equal when the wrapped values are equal, two null values included.
        return o instanceof WindowInsetsCompat && java.util.Objects.equals(value, ((WindowInsetsCompat) o).value);
    }

    @Override
    public int hashCode() {
        // Zero for a null value, consistent with equals.
        return value == null ? 0 : value.hashCode();
    }
}

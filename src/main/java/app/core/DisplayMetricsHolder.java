/*
 * Wraps an Android DisplayMetrics instance, fixed at construction, and supplies it through
 * DisplayMetricsProvider.
 */
package app.core;

import android.util.DisplayMetrics;

public final class DisplayMetricsHolder
    implements DisplayMetricsProvider
{
    public final DisplayMetrics displayMetrics;

    public DisplayMetricsHolder( DisplayMetrics displayMetrics )
    {
        super();

        this.displayMetrics = displayMetrics;
    }
}

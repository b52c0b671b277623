package app.core;

import android.content.Context;
import android.content.res.Configuration;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static boolean isDarkTheme(Context context) {
        // Only the night bits count, so UI_MODE_NIGHT_UNDEFINED gives false, as NO does.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}

package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Loads drawable resources, styled by the given theme (or the target context's own when null). */
public final class DrawableLoader {
    public static Drawable load(Context ourContext, Context targetContext, int id, Resources.Theme theme) {
        Resources.Theme styling = theme != null ? theme : targetContext.getTheme();
        // Throws Resources.NotFoundException when id is not among targetContext's resources.
        return targetContext.getResources().getDrawable(id, styling);
    }
}

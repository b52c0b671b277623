package app.core;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

/** Makes the views that binders hand out. */
public class ViewFactory {
    /**
     * A view themed with the style resource (0: the context's own theme); it shows only when the
     * config and the binder both want it visible, and takes no room otherwise.
     */
    public static ViewHandle create(Context context, int style, boolean configVisible, boolean visible) {
        // Style 0 adds no wrapper, so the context's own theme applies.
        Context themed = style != 0 ? new ContextThemeWrapper(context, style) : context;
        View view = new View(themed);
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(configVisible && visible ? View.VISIBLE : View.GONE);
        return new ViewHandle(view);
    }
}

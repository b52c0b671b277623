package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
    public static final ViewUtils DEFAULT = new ViewUtils();

    public static void attachView(ViewGroup view, ViewGroup parent) {
        parent.addView(view);
    }

    public static void attachViewAt(ViewGroup view, ViewGroup parent, int index) {
        parent.addView(view, index);
    }

    public static boolean isAttachedToWindow(ViewGroup view) {
        return view.isAttachedToWindow();
    }

    public static AlphaState wrap(View view) {
        return new AlphaState(view);
    }

    /** Puts the container back over the decor view of the activity that owns it. */
    public final void attach(ViewGroup container) {
        // Skips a container that already has a parent, since addView would throw. A context that
        // is not an Activity, such as a wrapper, is left alone.
        if (container.getParent() == null && container.getContext() instanceof Activity) {
            attachView(container, (ViewGroup) ((Activity) container.getContext()).getWindow().getDecorView());
        }
    }

    /** The alpha of one view, read when wrapped and written through to the view. */
    public static final class AlphaState {
        public final View view;
        public float alpha;

        public AlphaState(View view) {
            this.view = view;
            // Alpha is read once, so later changes made directly on the view are not seen here.
            this.alpha = view.getAlpha();
        }

        public void setAlpha(float alpha) {
            // The field and the view are set together, so the stored alpha matches the view.
            this.alpha = alpha;
            view.setAlpha(alpha);
        }
    }
}

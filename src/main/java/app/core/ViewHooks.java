package app.core;

import android.view.View;

import java.util.function.Consumer;

/** Hooks bound views: each hook hands its view to a callback whenever the view is attached. */
public class ViewHooks {

    /** Adds the hook to view and returns it; the callback also runs now if view is attached. */
    public static View.OnAttachStateChangeListener wrap(View view, Consumer<View> callback) {
        View.OnAttachStateChangeListener hook = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attached) {
                callback.accept(attached);
            }

            @Override
            public void onViewDetachedFromWindow(View detached) {
            }
        };
        view.addOnAttachStateChangeListener(hook);
        // An attached view gets the callback at once, since its attach event has already passed.
        if (view.isAttachedToWindow()) {
            callback.accept(view);
        }
        return hook;
    }
}

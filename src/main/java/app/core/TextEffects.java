package app.core;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public final class TextEffects {
    private TextEffects() {
    }

    /** Applies the animator's current value as the scale of the view on both axes. */
    public static void onScaleUpdate(TextView view, ValueAnimator animator) {
        // The animator must produce Float values, as ofFloat does; any other type fails the cast.
        float scale = (Float) animator.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    /** Cycles the text colour through the hues once per duration, while the view is attached to a window. */
    public static void startEffect(TextView view, int duration) {
        ValueAnimator hue = ValueAnimator.ofFloat(0f, 360f);
        hue.setDuration(duration);
        // With INFINITE repeats the cycle runs until a detach cancels it.
        hue.setRepeatCount(ValueAnimator.INFINITE);
        // Full saturation and value, so only the hue changes.
        hue.addUpdateListener(a -> view.setTextColor(Color.HSVToColor(new float[]{(Float) a.getAnimatedValue(), 1f, 1f})));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Starts only if not already running. This restarts the animator after a detach,
                // and does not start it twice when the start below already ran.
                if (!hue.isStarted()) {
                    hue.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stop updating a view that is off screen; attaching it again restarts the cycle.
                hue.cancel();
            }
        });
        // Starts at once, even if the view is not yet attached.
        hue.start();
    }
}

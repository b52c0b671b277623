/*
 * Starts one animation on a TextView that repeats forever, chosen by type. Type 1 pulses the
 * scale, 2 fades the view out and back, 3 shakes it along both axes, 4 hands off to
 * TextEffects.startEffect, and 5 retypes the text. Any other type does nothing. duration is the
 * length in milliseconds of each pass.
 */
package app.core;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

/**
 * 按类型在文本视图上启动循环动效
 */
public final class TextAnimationTask implements Runnable {

    @Override
    public final void run() {
        switch (type) {
            case 1: {
                // Goes from 1.0 to 1.1 and back to 1.0, a 10% swell. Each frame's value is applied
                // through TextEffects.onScaleUpdate.
                final ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f);
                scaleAnim.addUpdateListener (v -> TextEffects.onScaleUpdate(view, v)
                );
                scaleAnim.setDuration (duration);
                scaleAnim.setRepeatCount (ValueAnimator.INFINITE);
                scaleAnim.setRepeatMode (ValueAnimator.REVERSE);
                scaleAnim.start();
            }
            break;
            case 2: {
                // Animates the view's alpha property by name, going from opaque to invisible and
                // back.
                final ObjectAnimator glowAnim = ObjectAnimator.ofFloat (view, "alpha", 1.0f, 0.0f, 1.0f);
                glowAnim.setDuration (duration);
                glowAnim.setRepeatCount (ValueAnimator.INFINITE);
                glowAnim.setRepeatMode (ValueAnimator.REVERSE);
                glowAnim.start();
            }
            break;
            case 3: {
                // Moves the view from -5 to 5 and back to 0 pixels on both axes at once. The
                // repeat settings go on each child animator, and the set's duration applies to
                // both.
                final ObjectAnimator testX = ObjectAnimator.ofFloat (view, "translationX", -5f, 5f, 0f);
                final ObjectAnimator testY = ObjectAnimator.ofFloat (view, "translationY", -5f, 5f, 0f);
                testX.setRepeatCount (ObjectAnimator.INFINITE);
                testX.setRepeatMode (ObjectAnimator.REVERSE);
                testY.setRepeatCount (ObjectAnimator.INFINITE);
                testY.setRepeatMode (ObjectAnimator.REVERSE);
                final AnimatorSet set = new AnimatorSet();
                set.playTogether (testX, testY);
                set.setDuration (duration);
                set.start();
            }
            break;
            case 4: {
                TextEffects.startEffect(view, duration);
            }
            break;
            case 5: {
                // The text is read before it is cleared, or the animation would count over an
                // empty string.
                final String content = view.getText().toString();
                view.setText("");
                // Counts from 0 up to the text length, and each update reaches TypewriterListener
                // together with the saved text. With 10 characters over 1000 ms, the linear
                // interpolator gives one step about every 100 ms. Reverse mode then counts back
                // down.
                final ValueAnimator anim = ValueAnimator.ofInt (0, content.length());
                anim.setDuration (duration);
                anim.setInterpolator (new LinearInterpolator());
                anim.addUpdateListener (new TypewriterListener (view, content));
                anim.setRepeatCount (ValueAnimator.INFINITE);
                anim.setRepeatMode (ValueAnimator.REVERSE);
                anim.start();
            }
            break;
        }
    }

    public TextAnimationTask(int type, TextView view, int duration) {
        this.type = type;
        this.view = view;
        this.duration = duration;
    }

    public final int type;

    public final TextView view;

    public final int duration;
}

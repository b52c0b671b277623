/*
 * Holds either a view Animation or an Animator; whichever constructor is used sets that one and
 * leaves the other null.
 */
package app.core;

import android.animation.Animator;
import android.view.animation.Animation;

public class AnimationHolder  {
    public final Animation animation;
    public final Animator animator;

    public AnimationHolder(Animation animation) {
        super();
        this.animation = animation;
        this.animator = null;
    }

    public AnimationHolder(Animator animator) {
        super();
        this.animation = null;
        this.animator = animator;
    }
}

package app.core;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;

public class KeyframeSet implements KeyframeSource {

    public ArrayList<AnimationState> items;
    public KeyframeOwner parent;
    // Computes values between two keyframes; null means linear interpolation of floats.
    public Evaluator evaluator;
    public Interpolator interpolator;
    public int count;
    /**
     * At least one keyframe is required: an empty argument makes items.get(0) throw.
     */
    public KeyframeSet(AnimationState... items) {
        count = items.length;
        this.items = new ArrayList<AnimationState>();
        this.items.addAll(Arrays.asList(items));
        AnimationState firstKey = this.items.get(0);
        AnimationState lastKey = this.items.get(count - 1);
        // The set takes the interpolator of its last keyframe.
        interpolator = lastKey.interpolator;
    }
    @Override
    public String toString() {
        String returnVal = " ";
        for (int i = 0; i < count; ++i) {
            returnVal += items.get(i).getValue() + "  ";
        }
        return returnVal;
    }
}

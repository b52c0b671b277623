package app.core;

/** A float keyframe at a fraction of the animation, with or without a value. */
public class Keyframe2 extends FloatField {
    /**
     * With no value given, what the keyframe holds is left to FloatField's one-argument
     * constructor.
     */
    public Keyframe2(float fraction) {
        super(fraction);
    }

    public Keyframe2(float fraction, float value) {
        super(fraction, value);
    }
}

package app.core;

/**
 * The float keyframes of an animated property, under the name the value holders use.
 */
public class FloatKeyframeList extends FloatKeyframes {
    public FloatKeyframeList(FloatField... keyframes) {
        super(keyframes);
    }

    public float valueAt(float fraction) {
        return interpolate(fraction);
    }

    @Override
    public FloatKeyframeList clone() {
        // super.clone gives a plain FloatKeyframes, so its items are rebuilt into this type.
        FloatKeyframes copy = super.clone();
        return new FloatKeyframeList(copy.items.toArray(new FloatField[0]));
    }
}

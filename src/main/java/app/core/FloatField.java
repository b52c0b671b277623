/*
 * Stores a float keyframe value next to the inherited progress, interpolator and hasValue flag.
 * Both copy methods produce a new FloatField with the same progress, value and interpolator.
 */
package app.core;

public class FloatField extends AnimationState{
    public float value;
    public AnimationState copyState() {
        AnimationState copy;
        (copy = new FloatField(this.progress, this.value)).interpolator = this.interpolator;
        return copy;
    }

    /**
     * The copy always has hasValue set, because the two-argument constructor sets it, even when
     * this instance never received a value.
     */
    public Object clone() {
        AnimationState copy;
        (copy = new FloatField(this.progress, this.value)).interpolator = this.interpolator;
        return copy;
    }

    /**
     * This constructor does not set hasValue, so value stays unset until setValue or the other
     * constructor assigns it.
     */
    public FloatField(float progress) {
        this.progress = progress;
    }

    public FloatField(float progress, float value) {
        this.progress = progress;
        this.value = value;
        this.hasValue = true;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object newValue) {
        // Only an exact Float is accepted; null, Double or Integer arguments are ignored and leave
        // value and hasValue unchanged.
        if (newValue != null && newValue.getClass() == Float.class) {
            this.value = (Float)newValue;
            this.hasValue = true;
        }
    }
}

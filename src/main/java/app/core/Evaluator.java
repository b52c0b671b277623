package app.core;

/**
 * Computes the value at a fraction of the way from a start value to an end value.
 */
public interface Evaluator {
    Object evaluate(float fraction, Object startValue, Object endValue);

    default Object interpolate(float fraction, Object startValue, Object endValue) {
        return evaluate(fraction, startValue, endValue);
    }
}

package app.core;

/**
 * Interpolates between two float values.
 */
public class FloatValueEvaluator implements Evaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        float start = ((Number) startValue).floatValue();
        // Linear: start 10, end 20 and fraction 0.25 give 12.5; fractions outside 0 to 1
        // extrapolate.
        return start + fraction * (((Number) endValue).floatValue() - start);
    }
}

package app.core;

public class FloatValueEvaluator {
}

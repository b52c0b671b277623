package app.core;

/**
 * Holds no state; ConstantMatcher keeps one but reads nothing from it.
 */
public class ConstantContext {
}

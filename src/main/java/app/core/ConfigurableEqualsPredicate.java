package app.core;

import java.util.function.BiPredicate;

/**
 * Equality predicate over two {@link ValueHolder} values. When the flag is set,
 * both values pass through {@link TypeConstants#canonicalize} before they are compared.
 */
public final class ConfigurableEqualsPredicate implements BiPredicate {

    /**
     * Chosen once at construction; selects whether both sides are canonicalized first.
     */
    public final boolean detectSideEffect;

    public ConfigurableEqualsPredicate(boolean detectSideEffect) {
        this.detectSideEffect = detectSideEffect;
    }

    @Override
    public boolean test(final Object leftObject,
                        final Object rightObject) {
        // Both arguments must be ValueHolder instances; any other type fails here with
        // ClassCastException before the flag is consulted.
        ValueHolder left = (ValueHolder) leftObject;
        ValueHolder right = (ValueHolder) rightObject;
        if (detectSideEffect) {
            left = TypeConstants.canonicalize(left);
            right = TypeConstants.canonicalize(right);
        }
        // Throws NullPointerException when the left value, after optional canonicalization, is
        // null.
        return left.equals(right);
    }
}

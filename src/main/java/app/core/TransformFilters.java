package app.core;

public class TransformFilters {
    /** Whether a class takes only the trait transform: a trait takes no other local transform. */
    public static boolean isRestricted(Key2 type) {
        // Any trait is restricted, including one whose helper class is not made yet.
        return TraitHelpers.isTrait(type);
    }
}

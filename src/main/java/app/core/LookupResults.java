package app.core;

public class LookupResults {
    /**
     * The result for a class-typed value: unknown when neither the element nor the bound tells
     * anything, otherwise both are kept.
     */
    public static LookupResult of(TypeElement element, ObjectBound bound) {
        // bound is only read when element is a MissingElement; a missing element with a known
        // bound still gets a ClassResult.
        if (element instanceof MissingElement && bound.isUnknown()) {
            return UnknownResult.INSTANCE;
        }
        return new ClassResult(element, bound);
    }

    /** A lookup result that keeps the element and the dynamic bound of a class-typed value. */
    public static final class ClassResult extends LookupResult {
        public final TypeElement element;
        public final ObjectBound bound;

        public ClassResult(TypeElement element, ObjectBound bound) {
            this.element = element;
            this.bound = bound;
        }

        @Override
        public TypeElement getValue() {
            // A missing element reads as no value, so hasValue is false even though the bound is
            // kept.
            return element instanceof MissingElement ? null : element;
        }
    }
}

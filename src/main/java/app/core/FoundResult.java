package app.core;

/** The lookup found an element. */
public final class FoundResult extends LookupResult {
    public final TypeElement element;

    public FoundResult(TypeElement element) {
        this.element = element;
    }

    @Override
    public TypeElement getValue() {
        // Returns the element given at construction, exactly as it was given.
        return element;
    }
}

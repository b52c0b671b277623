package app.core;

import java.util.function.Predicate;

/** The element tests of a tree rotator's cursor moves, picked by kind, about one load. */
public class DecoratorCallback implements Predicate<Object> {
    public final Decorator load;
    public final int kind;

    public DecoratorCallback(Decorator load, int kind) {
        this.load = load;
        this.kind = kind;
    }

    @Override
    public boolean test(Object element) {
        // Only kind 1 is handled and any other kind throws, so each new kind needs a case here.
        switch (kind) {
            // This tests identity, not equals, so only this exact load object matches.
            case 1:
                // The load itself.
                return element == load;
            default:
                throw new IllegalStateException("Unknown test kind " + kind);
        }
    }
}

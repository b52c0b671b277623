package app.core;

import java.util.function.Function;

/** A key mapper for computeIfAbsent that calls the item factory; kind picks the call. */
public final class FactoryCall implements Function {
    public final Object target;
    public final int kind;

    /**
     * Only kind 0 has a call. Any other kind is accepted here but throws IllegalStateException on
     * the first apply.
     */
    public FactoryCall(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        switch (kind) {
            case 0:
                // The interned string of a type's name.
                return ((ItemFactory) target).createString((String) key);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}

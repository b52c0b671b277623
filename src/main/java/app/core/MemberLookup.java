package app.core;

import java.util.function.Function;

/** Finds the field of the given name declared by the class it is handed; a missing field fails unchecked. */
public final class MemberLookup implements Function<Class, Object> {
    public final String name;
    public final int kind;

    public MemberLookup(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object apply(Class type) {
        try {
            // getDeclaredField finds a field of any access declared by this class itself, never an
            // inherited one.
            return type.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            // The checked exception is wrapped so the lookup can serve as a Function.
            throw new RuntimeException(e);
        }
    }
}

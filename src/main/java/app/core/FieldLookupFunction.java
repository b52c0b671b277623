/*
 * Maps its input according to kind. With kind 0 the input must be a Class, and the result is its
 * declared field with the given name. Any other kind ignores the input and returns a new Ref for
 * the name.
 */
package app.core;

import java.util.function.Function;

public final class FieldLookupFunction implements Function {
    public FieldLookupFunction(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    public final int kind;
    public final String name;

    @Override
    public final Object apply(Object t) {
        switch (kind) {
            case 0: {
                String name1 = name;
                Class type = (Class) t;
                try {
                    return type.getDeclaredField(name1);
                } catch (NoSuchFieldException e) {
                    // A missing field comes out as an unchecked exception wrapping
                    // NoSuchFieldException, because apply cannot throw checked ones.
                    throw new RuntimeException(e);
                }
            }
            default: {
                return new Ref(name, null);
            }
        }
    }
}

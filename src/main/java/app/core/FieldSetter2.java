/*
 * Provides a shared stateless BiConsumer that stores a RefTarget into the target field of a
 * MethodRef2.
 */
package app.core;

import java.util.function.BiConsumer;

public final class FieldSetter2 implements BiConsumer {

    public static final FieldSetter2 INSTANCE = new FieldSetter2();

    @Override
    public final void accept(Object holder, Object value) {
        // Arguments of any other type fail here with ClassCastException before any field is
        // written.
        MethodRef2 instance = (MethodRef2) holder;
        RefTarget target = (RefTarget) value;
        instance.target = target;
    }
}

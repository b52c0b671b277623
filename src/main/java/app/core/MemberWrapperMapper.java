/*
 * Function that wraps reflected members. Kind 0 treats the owner as a MethodSource and wraps a
 * Method; any other kind treats it as a ConstructorSource and wraps a Constructor. Either way the
 * wrapper receives the source's outer reference.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.function.Function;

public final class MemberWrapperMapper implements Function {
    public final int kind;
    public final Object owner;

    public MemberWrapperMapper(final MemberSource source, final int kind) {
        super();
        this.kind = kind;
        // Stored as Object and cast in apply according to kind. A kind that does not match the
        // source or the value fails with ClassCastException.
        this.owner = source;
    }

    @Override
    public final Object apply(final Object value) {
        if (this.kind == 0) {
            final MethodSource methods = (MethodSource) this.owner;
            return new MethodWrapper(methods.outer, (Method) value);
        }

        final ConstructorSource constructors = (ConstructorSource) this.owner;
        return new ConstructorWrapper(constructors.outer, (Constructor) value);
    }
}

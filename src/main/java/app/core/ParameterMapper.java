package app.core;

import java.util.function.Function;

/** A function told apart by kind; kind 12 resolves a parameter type with the dex factory. */
public class ParameterMapper implements Function {
    public final Object target;
    public final Function resolver;
    public final int kind;

    public ParameterMapper(Object target, Function resolver, int kind) {
        this.target = target;
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default:
                // kind 12: a parameter type of a method signature, class types through resolver.
                return FieldTypeResolver.resolveFieldType((Attributes2) target, resolver, (TypeRef) value);
        }
    }
}

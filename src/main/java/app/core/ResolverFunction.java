package app.core;

import java.util.function.Function;

/** A function told apart by kind, each kind casting target to its own type. */
public class ResolverFunction implements Function {
    public final Object target;
    public final int kind;

    public ResolverFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Each kind casts target to its own type, so a wrong pairing of kind and target throws a
        // ClassCastException.
        switch (kind) {
            case 11: {
                // The Kotlin function interface of the given arity, e.g. 2 gives Function2.
                LambdaTypeResolver resolver = (LambdaTypeResolver) target;
                // value is concatenated as it is, so it must print as the arity.
                return resolver.context.itemFactory.createType("Lkotlin/jvm/functions/Function" + value + ";");
            }
            case 22: {
                // A class type of a method signature, made by the dex factory.
                Attributes2 factory = (Attributes2) target;
                return factory.resolveOwner(((OwnerType) value).name);
            }
            // Every kind other than 11 and 22 lands here, so target must be a TypeContext.
            default: {
                // A class type resolves by name, as the owner of a signature does.
                TypeContext context = (TypeContext) target;
                return context.resolveOwner(((OwnerType) value).name);
            }
        }
    }
}

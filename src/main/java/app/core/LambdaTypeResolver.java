/*
 * Sets up resolver state at construction. It builds an arity index, creates the lambda supertype
 * from a type descriptor, and registers a method on that type under the factory's init name, built
 * from the void and int types.
 */
package app.core;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public final class LambdaTypeResolver {
    public final AppContext context;
    public final TypeRef lambdaSuperType;

    public LambdaTypeResolver(AppContext context, ResolverState state) {
        this.context = context;
        // Keys come from ResolverFunction applied to each integer from 0 through 22 inclusive, and
        // each key maps to its integer. Collectors.toMap throws if two integers yield the same
        // key.
        new ArityIndex((Map) IntStream.rangeClosed(0, 22).boxed().collect(Collectors.toMap(new ResolverFunction(this, 11), Function.identity())));
        this.lambdaSuperType = context.itemFactory.createType("Lkotlin/jvm/internal/Lambda;");
        ItemFactory module = context.itemFactory;
        module.createMethod(this.lambdaSuperType, module.createProto(module.voidType, module.intType), context.itemFactory.initMethodName);
    }
}

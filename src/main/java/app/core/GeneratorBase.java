package app.core;

/**
 * Generates the classes that closures are compiled into.
 */
public abstract class GeneratorBase {
    public final Resolver resolver;

    public GeneratorBase(Resolver resolver) {
        this.resolver = resolver;
    }

    public abstract ExprType createClosureClass(ResolveContext context, int compile);
}

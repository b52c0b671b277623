package app.core;

/**
 * Generates the classes that closures are compiled into.
 */
public abstract class GeneratorBase {
    public final Resolver resolver;

    public GeneratorBase(Resolver resolver) {
        this.resolver = resolver;
    }

    /**
     * The class a closure is compiled into: named after the closure, with the given modifiers, and
     * a doCall method that takes the closure's parameters and runs its code.
     */
    public ExprType createClosureClass(ResolveContext context, int compile) {
        // The closure class extends the object type, and compile is passed as its modifiers.
        ExprType closureClass = new ExprType(context.name, compile, TypeConstants.OBJECT_TYPE);
        // doCall gets modifier 1, public in the JVM access flags, and returns the object type.
        closureClass.addMethod(new MethodNode("doCall", 1, TypeConstants.OBJECT_TYPE, context.parameters,
                ExprType.EMPTY_ARRAY, context.code));
        return closureClass;
    }
}

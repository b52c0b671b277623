package app.core;

/** The library methods that rewritten calls invoke in place of the ones they replace. */
public class InvokeTargets {
    /** Object.getClass(): a null check on its receiver, as Objects.requireNonNull(o) becomes. */
    public final AccessCall virtualTarget;

    public InvokeTargets(Attributes2 factory) {
        // getClass takes no arguments and returns Class, so its prototype is just the class type.
        virtualTarget = factory.createMethod(factory.objectType, factory.createProto(factory.classType), "getClass");
    }
}

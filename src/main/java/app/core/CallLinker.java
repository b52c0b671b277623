package app.core;

/** Makes method references through the item factory: a call's prototype, and a method of a class. */
public class CallLinker {
    public final Attributes2 factory;

    public CallLinker(Attributes2 factory) {
        this.factory = factory;
    }

    /** The factory's pooled prototype of the method that call refers to. */
    public AccessProto definitionOf(AccessCall call) {
        AccessProto proto = call.proto;
        // Rebuilt through the factory from the return and parameter types, rather than handing
        // back call.proto itself.
        return factory.createProto(proto.returnType, proto.parameters.values);
    }

    /** The method of scope with that prototype and name. */
    public AccessCall makeCall(AccessKind scope, AccessProto definition, AccessModeHandle name) {
        return factory.createMethod(scope, definition, name);
    }
}

package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The string builder methods NodeRewriter knows: the appends it tracks, the constructors a
 * builder may be made with, and toString, the call the builder's text is read through.
 */
public class NodeRewriteCalls {
    /** Every append method; a call of one is tracked. */
    public final Set<AccessCall> appendCalls = new LinkedHashSet<>();
    /** The constructors: an unused builder may still be made by one of them. */
    public final Set<AccessCall> acceptedCalls = new LinkedHashSet<>();
    /** Appends of values whose conversion to text has no side effect (primitives, char[]). */
    public final Set<AccessCall> removableCalls = new LinkedHashSet<>();
    /** append(String): removed too, its string needs no conversion. */
    public final AccessCall removableCall;
    /** append(Object): its argument's toString may have effects, so it is kept as a call. */
    public final AccessCall replaceableCall;
    /** toString(). */
    public final AccessCall guardCall;

    public NodeRewriteCalls(Attributes2 factory) {
        AccessKind builder = factory.stringBuilderType;
        // Appending any of these types converts the value with no side effect, so the call may be
        // dropped.
        AccessKind[] removable = {factory.booleanType, factory.charType, factory.intType, factory.longType,
                factory.floatType, factory.doubleType, factory.charArrayType};
        for (AccessKind type : removable) {
            AccessCall append = factory.createMethod(builder, factory.createProto(builder, type), "append");
            // Each of these appends is both tracked and removable.
            appendCalls.add(append);
            removableCalls.add(append);
        }
        // A String argument needs no conversion, so this append may be removed, though it stays
        // out of removableCalls.
        removableCall = factory.createMethod(builder, factory.createProto(builder, factory.stringType), "append");
        // Tracked but not removable, because the argument's toString may run code.
        replaceableCall = factory.createMethod(builder, factory.createProto(builder, factory.objectType), "append");
        appendCalls.add(removableCall);
        appendCalls.add(replaceableCall);
        // The CharSequence append is tracked but is neither removable nor replaceable.
        appendCalls.add(factory.createMethod(builder, factory.createProto(builder, factory.charSequenceType), "append"));
        // Four constructors are accepted: no arguments, an int capacity, a String, and a
        // CharSequence.
        acceptedCalls.add(factory.createMethod(builder, factory.createProto(factory.voidType), "<init>"));
        acceptedCalls.add(factory.createMethod(builder, factory.createProto(factory.voidType, factory.intType), "<init>"));
        acceptedCalls.add(factory.createMethod(builder, factory.createProto(factory.voidType, factory.stringType), "<init>"));
        acceptedCalls.add(factory.createMethod(builder, factory.createProto(factory.voidType, factory.charSequenceType), "<init>"));
        // The proto has only a return type, because toString takes no arguments.
        guardCall = factory.createMethod(builder, factory.createProto(factory.stringType), "toString");
    }

    /** Whether the method is one of the builder's appends. */
    public boolean isTracked(AccessCall method) {
        // Only appends count; constructors and toString are not tracked.
        return appendCalls.contains(method);
    }
}

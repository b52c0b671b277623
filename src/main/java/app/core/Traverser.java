package app.core;

import java.util.Arrays;
import java.util.List;

/**
 * Walks call edges; with strictContexts set, edges from library contexts are followed strictly.
 * A walk looks for the maximally specific methods of a prototype and name: it visits each
 * interface of a class, and then the classes above it, looking their definitions up in context.
 */
public class Traverser {
    public boolean strictContexts;
    /** Where the definitions of the supertypes are looked up. */
    public Context4 context;
    /** The call whose target is resolved. */
    public Call call;

    public Traverser(Context4 context, Call call, boolean strictContexts) {
        this.context = context;
        this.call = call;
        this.strictContexts = strictContexts;
    }

    /**
     * Visits the definition of each of the interfaces (a missing definition is skipped), then goes on
     * from the definition of superType, when there is one.
     */
    public void traverse(Signature proto, AccessModeHandle name, Edge clazz, Results results, AccessKind superType,
            List<AccessKind> interfaces, RequestTracker requestTracker) {
        for (AccessKind iface : interfaces) {
            Edge definition = context.lookup(iface);
            // A supertype with no definition in context is skipped without an error.
            if (definition == null) {
                continue;
            }
            // A new consumer is made per interface, because each one carries the interface it came
            // from.
            new EdgeConsumer(this, clazz, call, results, iface, proto, name, requestTracker).accept(definition);
        }
        // Recursion climbs the superclass chain and stops at a type with no super kind or with no
        // definition.
        if (superType != null) {
            Edge superClass = context.lookup(superType);
            if (superClass != null) {
                // The depth equals the superclass chain length, and each superclass's interfaces
                // are visited before its own superclass.
                traverse(proto, name, superClass, results, superClass.superKind, Arrays.asList(superClass.interfaces.items),
                        requestTracker);
            }
        }
    }
}

package app.core;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The interfaces that code outside the program may implement (open); every other interface is
 * closed, all its implementors known. A value whose static type names an open interface is
 * only known to be of that type when its dynamic upper bound lies below it.
 */
public class ConfinedInterfaces {
    public final Set<AccessKind> openInterfaces = new HashSet<>();

    public boolean isClosed(AccessKind type) {
        // Any type not listed as open counts as closed, including types never registered.
        return !openInterfaces.contains(type);
    }

    /** Whether a value of the static type is definitely an instance of it. */
    public boolean check(Context4 context, Supplier dynamicUpperBound, TypeResult staticType) {
        Object type = staticType;
        // Only class types are checked; any other static type is accepted as known.
        if (!(type instanceof StateNode)) {
            return true;
        }
        StateNode classType = (StateNode) type;
        // Open if the class itself or any interface it lists is open.
        boolean open = !isClosed(classType.key);
        for (Object iface : classType.interfaces) {
            if (iface instanceof AccessKind && !isClosed((AccessKind) iface)) {
                open = true;
            }
        }
        if (!open) {
            return true;
        }
        // The supplier is called only when some type is open.
        Object bound = dynamicUpperBound.get();
        // A bound that is not a class type gives false.
        return bound instanceof StateNode && ((StateNode) bound).isSubtypeOfType(classType, context);
    }
}

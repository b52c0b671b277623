package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A type parameter of Kotlin metadata as it was read: flags, name, id, variance and upper bounds.
 */
public class TypeParameterNode extends TypeParameterVisitor {
    public final int flags;
    public final String name;
    public final int id;
    public final ArgumentName variance;
    /**
     * Holds Cursor3 bounds in visiting order; accept casts each element back to Cursor3.
     */
    public final List upperBounds = new ArrayList();

    public TypeParameterNode(int flags, String name, int id, ArgumentName variance) {
        this.flags = flags;
        this.name = name;
        this.id = id;
        this.variance = variance;
    }

    public String getName() {
        return name;
    }

    /** Records an upper bound with the given flags; the type returned is filled by the visit. */
    @Override
    public Holder2 visitUpperBound(int flags) {
        // The bound is added before the visit fills it, so its place follows the order of
        // visitUpperBound calls.
        Cursor3 bound = new Cursor3(flags);
        upperBounds.add(bound);
        return bound;
    }

    /** Replays this parameter into visitor, its upper bounds first; a null visitor takes nothing. */
    public void accept(TypeParameterVisitor visitor) {
        if (visitor != null) {
            for (Object o : upperBounds) {
                Cursor3 bound = (Cursor3) o;
                Holder2 boundVisitor = visitor.visitUpperBound(bound.flags);
                // A null bound visitor skips only that bound; the remaining bounds and visitEnd
                // still follow.
                if (boundVisitor != null) {
                    bound.accept(boundVisitor);
                }
            }
            // visitEnd comes last, after every bound has been replayed.
            visitor.visitEnd();
        }
    }
}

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
    public final TypeVariance variance;
    public final List upperBounds = new ArrayList();

    public TypeParameterNode(int flags, String name, int id, TypeVariance variance) {
        this.flags = flags;
        this.name = name;
        this.id = id;
        this.variance = variance;
    }

    public String getName() {
        return name;
    }

    /** Replays this parameter into visitor; a null visitor takes nothing. */
    public void accept(TypeParameterVisitor visitor) {
        if (visitor != null) {
            visitor.visitEnd();
        }
    }
}

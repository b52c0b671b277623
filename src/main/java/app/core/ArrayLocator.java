package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the class nodes that signatures name: a class the unit compiles itself when there is one
 * of that name, else a node made for the name. Primitive types give the shared primitive nodes.
 */
public class ArrayLocator {
    /** The classes the unit compiles, by dotted name. */
    public final Map<String, ExprType> classes = new HashMap<>();

    /** The node of a class by its dotted name (inner classes after '$'). */
    public ExprType forName(String className) {
        // A made node is cached, so every later lookup of that name returns the same node.
        ExprType known = classes.get(className);
        if (known != null) {
            return known;
        }
        ExprType made = TypeConstants.makeType(className);
        classes.put(className, made);
        return made;
    }

    /** The node of a type descriptor: arrays are built from their element type. */
    public ExprType forDescriptor(TypeDescriptor3 type) {
        // "[[I" has two dimensions: 'I' gives INT, which is then made into an array twice.
        String descriptor = type.getDescriptor();
        int dimensions = 0;
        while (dimensions < descriptor.length() && descriptor.charAt(dimensions) == '[') {
            dimensions++;
        }
        // An empty descriptor, or one made only of '[', throws from charAt(0) in forNonArray.
        ExprType result = dimensions == 0 ? forNonArray(descriptor) : forNonArray(descriptor.substring(dimensions));
        for (int i = 0; i < dimensions; i++) {
            result = result.makeArray();
        }
        return result;
    }

    private ExprType forNonArray(String descriptor) {
        switch (descriptor.charAt(0)) {
            case 'Z': return TypeConstants.BOOLEAN;
            case 'B': return TypeConstants.BYTE;
            case 'C': return TypeConstants.CHAR;
            case 'S': return TypeConstants.SHORT;
            case 'I': return TypeConstants.INT;
            case 'J': return TypeConstants.LONG;
            case 'F': return TypeConstants.FLOAT;
            case 'D': return TypeConstants.DOUBLE;
            // A new void node is made on each call and never cached.
            case 'V': return TypeConstants.makeType("void");
            default:
                // L<internal name>;
                return forName(descriptor.substring(1, descriptor.length() - 1).replace('/', '.'));
        }
    }

    /** The node of a type given by its descriptor. */
    public ExprType resolveType(TypeDescriptor3 type) {
        return forDescriptor(type);
    }

    /** The node of a class given by its dotted name. */
    public ExprType resolveName(String className) {
        return forName(className);
    }
}

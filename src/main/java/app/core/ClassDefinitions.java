package app.core;

import java.util.HashMap;
import java.util.Map;

/** The class definitions of a program, by the internal name of their class (ClassDefinition.label, "a/b/C"). */
public class ClassDefinitions {
    public final Map<String, ClassDefinition> byName = new HashMap<>();

    /** The definition of the class the reference names; every referenced class must have one. */
    public ClassDefinition definitionFor(TypeReference type) {
        // Dotted names become internal form: "a.b.C" gives "a/b/C".
        String name = type.targetType.getName().replace('.', '/');
        ClassDefinition definition = byName.get(name);
        // A miss breaks the rule that every referenced class is defined, so it throws instead of
        // returning null.
        if (definition == null) {
            throw new IllegalStateException("No definition for " + name);
        }
        return definition;
    }
}

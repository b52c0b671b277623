package app.core;

import java.util.HashMap;
import java.util.Map;

/** The class definitions of a program by type; lookup gives null for a type it does not define. */
public class ClassHierarchy {
    public final Map<TypeRef, ClassDefinition> definitions = new HashMap<>();

    public ClassDefinition lookup(TypeRef type) {
        // Types match by TypeRef's equals and hashCode.
        return definitions.get(type);
    }
}

package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * What an analysis knows of types: their definitions, which of them come from the library, and the
 * names it knows.
 */
public class AnalysisContext {
    /** The definition of each type the analysis knows. */
    public final Map<AccessKind, Object> definitions = new HashMap<>();

    /** The types whose definitions come from the library rather than the program. */
    public final Set libraryTypes = new HashSet();
    /** The names the analysis knows by reference. */
    public final Environment environment = new Environment();

    /** The types the analysis compares class types against. */
    public final TypeScope scope = new TypeScope();

    public static class TypeScope {
        public final Types types = new Types();
    }

    public static class Types {
        /** java.lang.Object: the class type of a value known only by the interfaces it implements. */
        public AccessKind defaultKind;
    }

    /** The known names of the analysis's factory. */
    public static class Environment {
        public KnownNames names;
    }

    /** The definition of the referenced type, or null when the analysis has none. */
    public TypeDefinition lookupType(TypeReference type) {
        // Keyed by the reference's target type, so all references to one type find the same
        // definition.
        Object definition = definitions.get(type.targetType);
        // A new TypeDefinition is made on each call, with the library flag read from libraryTypes
        // at that moment.
        return definition == null ? null : new TypeDefinition(type, definition, libraryTypes.contains(type.targetType));
    }

    /** The definition of the type as seen from the context class. */
    public TypeDefinition definitionFor(ClassDef context, TypeReference type) {
        // The context class is not consulted; the answer is the same as lookupType gives.
        return lookupType(type);
    }

    /** The definition of the type, or null when the analysis has none. */
    public Object lookup(AccessKind type) {
        return definitions.get(type);
    }
}

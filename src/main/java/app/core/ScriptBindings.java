package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The field getters registered for script types: for each type, the getter of each field. */
public class ScriptBindings {
    /**
     * Both methods lock on the class, and LinkedHashMap keeps types and fields in the order they
     * were first registered.
     */
    public static final Map<ScriptType, Map<FieldEntry, HostGetter>> FIELD_GETTERS = new LinkedHashMap<>();

    /** Registers the getter for each of the fields of the type; a later getter replaces an earlier one. */
    public static synchronized void registerFieldGetter(ScriptType type, HostGetter getter, FieldEntry[] fields) {
        // A type's inner map is created the first time the type is registered.
        Map<FieldEntry, HostGetter> getters = FIELD_GETTERS.computeIfAbsent(type, key -> new LinkedHashMap<>());
        // An empty field array still leaves an empty map behind for the type.
        for (FieldEntry field : fields) {
            // A repeated field takes the new getter but keeps its original position in the map.
            getters.put(field, getter);
        }
    }

    /** The getter registered for the field of the type, or null. */
    public static synchronized HostGetter getterFor(ScriptType type, FieldEntry field) {
        Map<FieldEntry, HostGetter> getters = FIELD_GETTERS.get(type);
        // Null both when the type has no map and when the field has no getter.
        return getters != null ? getters.get(field) : null;
    }
}

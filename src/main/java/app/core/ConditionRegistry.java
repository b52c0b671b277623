package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The variables registered in a scope, by name. */
public class ConditionRegistry {
    /** The scope variables are registered in now. */
    public Object scope;
    /**
     * Insertion order is kept. Re-registering a name keeps its first position but replaces the
     * variable.
     */
    public final Map<String, Condition> conditions = new LinkedHashMap<>();

    public ConditionRegistry(Object scope) {
        this.scope = scope;
    }

    /** The variable registered under name, or null. */
    public Object find(String name) {
        return conditions.get(name);
    }

    /** Registers the variable under its name; a later one of the same name replaces it. */
    public void register(Condition condition) {
        conditions.put(condition.name, condition);
    }
}

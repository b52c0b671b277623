/*
 * Supplies a default for each hook: every boolean query answers false and every getter returns
 * null, so an implementer overrides only the hooks it needs.
 */
package app.core;

public interface DefaultNodeHooks extends BaseHooks{

    default boolean isSupported() {
        return false;
    }

    default Target getDefaultTarget() {
        return null;
    }

    default boolean isDeferred() {
        return false;
    }

    default boolean isEmpty() {
        return false;
    }

    default Filter getDefaultFilter() {
        return null;
    }

    default boolean isOptional() {
        return false;
    }

    default Scope getDefaultScope() {
        return null;
    }

    default boolean isHidden() {
        return false;
    }

    default Order getDefaultOrder() {
        return null;
    }

    default boolean isReadOnly() {
        return false;
    }

    default Constant getDefaultValue() {
        return null;
    }
}

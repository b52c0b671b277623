package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The types recorded for one typed element: its primary, secondary and tertiary type and the
 * owner of those types. Each element gets one table, made on first use and dropped with it.
 */
public final class TypeTables {
    /**
     * Weak keys let a table go once its element is otherwise unreachable; the synchronized wrapper
     * guards access across threads.
     */
    private static final Map<TypedElement, TypeTables> TABLES = Collections.synchronizedMap(new WeakHashMap<>());

    public TypeInfo primaryType;
    public TypeInfo secondaryType;
    public TypeInfo tertiaryType;
    public TypeOwner owner;

    /** The element's table; a new, empty one the first time the element is asked for. */
    public static TypeTables of(TypedElement element) {
        // Keys match by the element's equals and hashCode; computeIfAbsent runs under the map's
        // lock.
        return TABLES.computeIfAbsent(element, key -> new TypeTables());
    }
}

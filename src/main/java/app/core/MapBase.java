package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** A read-only map whose views are made once, on first use, by the subclass. */
public abstract class MapBase extends Scope2 {
    public transient ImmutableSet entrySet;
    public transient ImmutableSet keySet;
    public transient ValuesView values;

    public abstract ImmutableSet createEntrySet();

    public abstract ImmutableSet createKeySet();

    public abstract ValuesView createValues();

    /** Checks that the map's contents are consistent. */
    public abstract void validate();

    @Override
    public Set entrySet() {
        // Built on the first call and then kept; the fields are transient, so a deserialized map
        // builds them again.
        if (entrySet == null) entrySet = createEntrySet();
        // ImmutableSet must also be a Set, or this cast throws.
        return (Set) entrySet;
    }

    @Override
    public Set keySet() {
        if (keySet == null) keySet = createKeySet();
        return (Set) keySet;
    }

    @Override
    public Collection values() {
        if (values == null) values = createValues();
        return (Collection) values;
    }

    /** For two entries that share what the description names, for example the key. */
    public static IllegalArgumentException conflictException(String description, Map.Entry entry, String other) {
        // Returned, not thrown, so the caller throws it. The arguments ("key", k1=v1, "k1=v2")
        // give "Multiple entries with same key: k1=v1 and k1=v2".
        return new IllegalArgumentException("Multiple entries with same " + description + ": " + entry + " and " + other);
    }
}

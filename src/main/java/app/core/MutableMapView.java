package app.core;

import java.util.Map;

/** The writable view of a map field, as getMutableMap gives it: a LockedMap. */
public interface MutableMapView<K, V> extends Map<K, V> {
}

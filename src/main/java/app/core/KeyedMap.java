package app.core;

import java.util.Map;

/** A map that prunes by key sets. */
public interface KeyedMap extends Map {
}

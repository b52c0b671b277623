/*
 * Maps a class to its ModelBatch in a mutable HashMap, one entry per class.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public class FactoryRegistry {
    public final Map<Class<?>, ModelBatch<?>> byType = new HashMap<>();
}

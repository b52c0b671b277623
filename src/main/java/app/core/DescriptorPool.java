/*
 * Holds a per-instance cache from type keys to resolved descriptors and an atomic reference to an
 * owning key. It also holds one shared fallback descriptor that uses Object.class in all three
 * type slots and wraps a single service descriptor built the same way, with an empty list, a new
 * JsonUtils and a null final argument.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class DescriptorPool {
    public final MapView3<TypeKey, ResolvedDescriptor<?, ?, ?>> cache = new MapView3<>();
    public final AtomicReference<TypeKey> owner = new AtomicReference<>();
    public static final ResolvedDescriptor<?, ?, ?> emptyDescriptor =
            new ResolvedDescriptor<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new ServiceDescriptor<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    (List) Collections.emptyList(),
                                    new JsonUtils(),
                                    null
                            )
                    ),
                    null
            );
}

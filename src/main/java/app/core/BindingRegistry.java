package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;

/**
 * The bindings registered as services of TypedBinding; each class definition keeps one type
 * mapping per binding.
 */
public class BindingRegistry {
    private static List<TypedBinding> bindings;

    /** The registered bindings, loaded once, in the order the class path lists them. */
    public static synchronized Iterable all() {
        // synchronized, so concurrent first calls load the services only once.
        if (bindings == null) {
            final List<TypedBinding> found = new ArrayList<>();
            // Providers are found through this class's loader, not the thread's context loader.
            ClassLoader loader = TypedBinding.class.getClassLoader();
            for (TypedBinding binding : ServiceLoader.load(TypedBinding.class, loader)) {
                found.add(binding);
            }
            // Unmodifiable; a provider added after the first load is never seen.
            bindings = Collections.unmodifiableList(found);
        }
        return bindings;
    }
}

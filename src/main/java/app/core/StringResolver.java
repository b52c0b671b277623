package app.core;

/** Resolves a name to what it stands for; null when the name is unknown. */
@FunctionalInterface
public interface StringResolver {
    Object resolve(String name);

    /** Whether the resolver knows the name. */
    static boolean accepts(StringResolver resolver, String name) {
        // Resolves the name once, and a name that maps to null counts as unknown.
        return resolver.resolve(name) != null;
    }
}

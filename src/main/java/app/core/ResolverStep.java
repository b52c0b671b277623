package app.core;

/** One step of name resolution; it returns the step that continues it. */
public interface ResolverStep {
    /**
     * The returned step carries on resolving this same name.
     */
    ResolverStep resolve(SyntheticName name);
}

package app.core;

/** Decides whether it handles a source object and creates its holder. */
public interface TypeHandler {
    /**
     * Both methods take the defaults map, so a decision can depend on it.
     */
    boolean accepts(Object obj, OptionsMap defaults);
    HeldResource create(Object obj, int provided, int count, OptionsMap defaults);
}

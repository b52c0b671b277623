package app.core;

/** Maps an input to what it stands for. */
public interface MappingSource {
    /**
     * Returns what the input stands for. The interface puts no rule on null inputs or results.
     */
    Object map(MappingInput input);
}

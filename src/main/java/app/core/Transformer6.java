package app.core;

/**
 * Z is the type of the source Loadable and R of the result.
 */
public interface Transformer6<Z, R> {
    /**
     * Transforms a {@link Loadable} of one type into a {@link Loadable} of another.
     *
     * @param from The {@link Loadable} to convert from.
     *
     * @param options The options to convert with.
     *
     * @return The converted {@link Loadable}.
     */
    Loadable<R> transform(Loadable<Z> from, OptionsMap options);
}

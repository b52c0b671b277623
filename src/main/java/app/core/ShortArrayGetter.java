package app.core;

import java.util.function.Function;

/** Reads the short array a structure holds. */
public interface ShortArrayGetter extends Function<Object, short[]> {
}

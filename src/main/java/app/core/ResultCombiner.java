/*
 * Combines a collection of TypeDesc values into one TypeDesc, under a synthetic name and a resolve
 * context.
 */
package app.core;

import java.util.Collection;

public interface ResultCombiner {

    TypeDesc combine(SyntheticName name, Collection<TypeDesc> values, ResolveContext context);
}

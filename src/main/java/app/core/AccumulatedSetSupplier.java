/*
 * Lazily gathers a set of values. Each call to get walks the edges of the scope's method spec and,
 * for every edge key the map has an entry for, adds all of that key's values to a new set. The
 * ValueUnion source is only null-checked here.
 */
package app.core;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;

public final class AccumulatedSetSupplier
  implements Supplier
{
  public final ValueUnion source;
  public final Scope context;
  public final AccessValuesMap filter;
  
  @Override
  public final Object get()
  {
    ValueUnion localValueUnion = source;
    Scope localScope = context;
    AccessValuesMap localMatcher = filter;
    Objects.requireNonNull(localValueUnion);
    MethodSpec localMethodSpec = localScope.spec;
    Set localSet = Environment2.createSet();
    Iterator localIterator = localMethodSpec.edges().iterator();
    while (localIterator.hasNext())
    {
      ClassRef localClassRef = (Exprs)localIterator.next();
      Objects.requireNonNull(localMatcher);
      // An edge whose key has no entry adds nothing, so a spec with no matching edges yields an
      // empty set.
      if (localMatcher.hasKey(localClassRef.key)) {
        localSet.addAll(localMatcher.valuesFor(localClassRef.key));
      }
    }
    return localSet;
  }
  
  public AccumulatedSetSupplier(ValueUnion paramValueUnion, Scope paramNodeContext, AccessValuesMap paramMatcher)
  {
    source = paramValueUnion;
    context = paramNodeContext;
    filter = paramMatcher;
  }
}

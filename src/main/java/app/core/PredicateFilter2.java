/*
 * A two-argument predicate whose behaviour is picked by kind: 0 checks a type against the
 * context's class hierarchy, and any other kind negates a constraint check for a method.
 */
package app.core;

import java.util.List;
import java.util.function.BiPredicate;

public final class PredicateFilter2 implements BiPredicate {
  public final int kind;
  public final Object context;

  public PredicateFilter2(Object context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  @Override
  public final boolean test(Object arg1, Object arg2) {
    boolean result;
    switch (this.kind) {
      case 0:
        AppContext lambdaContext = (AppContext) this.context;
        TypeRef key = (TypeRef) arg1;
        Boolean value = (Boolean) arg2;
        ClassHierarchy link = (ClassHierarchy) lambdaContext.hierarchy;
        ClassDefinition direction = link.lookup(key);
        // A type that the hierarchy does not know passes the test.
        if (direction == null) {
          result = true;
        } else {
          result = direction.matches(link);
        }
        break;
      default:
        AppContext capturedContext = (AppContext) this.context;
        MethodRef method = (MethodRef) arg1;
        List constraints = (List) arg2;
        // True when ConstraintChecks.check returns false for the captured context and these
        // constraints.
        result = !ConstraintChecks.check(capturedContext, constraints);
        break;
    }
    return result;
  }
}

/*
 * Result object carrying a set of names together with an analysis context and a class scope.
 */
package app.core;

import java.util.Set;

public final class ClassResolution extends ResultBase {
   public Set names;
   public AnalysisContext owner;
   public ClassScope scope;
}

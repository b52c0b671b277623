/*
 * Base for checks that decide whether a candidate passes for a target; lookup is computed once
 * from VisibilityAnnotation via TypeConstants.forClass.
 */
package app.core;

public abstract class VisibilityChecker {
  public static final ClassDescriptor lookup = TypeConstants.forClass(VisibilityAnnotation.class, false);

  public abstract boolean check(Candidate candidate, Target target);
}

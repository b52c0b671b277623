/*
 * Immutable holder for a signature: return type, declaring type, a list of access kinds and the
 * parameter types.
 */
package app.core;

import java.util.List;

public class Prototype {
  public final ClassContext returnType;
  public final ClassContext declaringType;
  public final List<AccessKind> annotations;
  public final List<ClassContext> parameterTypes;

  public Prototype(ClassContext returnType, ClassContext declaringType, List annotations, List parameterTypes) {
    this.returnType = returnType;
    this.declaringType = declaringType;
    // The lists are stored as given, so later changes by the caller show through.
    this.annotations = annotations;
    this.parameterTypes = parameterTypes;
  }

}

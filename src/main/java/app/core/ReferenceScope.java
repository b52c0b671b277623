/*
 * Two-constant enum selecting either DIRECTLY or DIRECTLY_OR_INDIRECTLY scope.
 */
package app.core;

public enum ReferenceScope {

  DIRECTLY,
  DIRECTLY_OR_INDIRECTLY;
}

/*
 * Immutable pair of an operand value and a buildable type; the ConstructorMarker argument is not
 * stored.
 */
package app.core;

public final class OperandPair {
  public final BuildableType right;
  public final OperandValue left;

  public OperandPair(OperandValue left, BuildableType right, ConstructorMarker Nothing) {
    this.left = left;
    this.right = right;
  }
}

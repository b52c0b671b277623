package app.core;

import java.util.Objects;
import java.util.function.BiPredicate;

/**
 * Tests whether a position, passed as an Integer, falls on the source line of a PositionLookup's
 * declaration. The line is found by looking up the node's offset in an operand's line table;
 * compound values check two operands, and others check only the first.
 */
public final class PositionMatchPredicate implements BiPredicate {

  public final Matcher3 owner;

  @Override
  public final boolean test(Object first, Object second) {
      Matcher3 matcher = owner;
      PositionLookup node = (PositionLookup) first;
      int intValue = (Integer) second;
      // Throws NullPointerException early when the owner or the declaration value is null.
      Objects.requireNonNull(matcher);
      Expr expr = node.declaration.value;
      Objects.requireNonNull(expr);
      if (expr instanceof CompoundExpr) {
          final Operand firstOperand = node.declaration.value.asCompound().first();
          final Operand secondOperand = node.declaration.value.asCompound().second();
          final int k = firstOperand.lineTable.lookup(node.offset()).line;
          final int k2 = secondOperand.lineTable.lookup(node.offset()).line;
          // a position matches an operand's line or the line right after it
          final boolean matchesFirst = intValue == k || intValue == k + 1;
          final boolean matchesSecond = intValue == k2 || intValue == k2 + 1;
          return matchesFirst || matchesSecond;
      }
      return intValue == ((Operand) node.declaration.value.operandList().items.get(0)).lineTable.lookup(node.offset()).line;

  }

  public PositionMatchPredicate(final Matcher3 owner) {
    this.owner = owner;
  }
}

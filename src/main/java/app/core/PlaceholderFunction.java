package app.core;

import java.util.function.Function;

/** Gives the lattice element known for a value, as constant folding reads its operands. */
public interface PlaceholderFunction extends Function<StepRef, ExprNode> {
}

package app.core;

/** An instruction that stands in for code still to be placed; the propagation passes it over. */
public class PlaceholderExpr extends Expr {
}

package app.core;

/**
 * An instruction whose output the analyses leave alone.
 */
public class IgnoredExpr extends Expr {
}

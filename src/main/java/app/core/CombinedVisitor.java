package app.core;

/**
 * Joins SyntaxVisitor and TreeResultVisitor so one object can be passed where either is expected.
 */
public interface CombinedVisitor extends SyntaxVisitor, TreeResultVisitor {
}

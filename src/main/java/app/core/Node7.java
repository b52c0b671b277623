package app.core;

/**
 * Joins NodeVisitor and TreeResultVisitor into one type without adding members.
 */
public interface Node7 extends app.core.NodeVisitor, app.core.TreeResultVisitor {
}

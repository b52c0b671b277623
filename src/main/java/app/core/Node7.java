package app.core;

/**
 * Joins NodeVisitor and TreeVisitor into one type without adding members.
 */
public interface Node7 extends app.core.NodeVisitor, app.core.TreeVisitor {
}

package app.core;

/**
 * A visitor with its own callback for tree visitors.
 */
public interface TreeResultVisitor<Result> extends ResultVisitor6<Result> {
    Result visitTree(TreeVisitor visitor);
}

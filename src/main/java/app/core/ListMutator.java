package app.core;

import java.util.Set;

/** Walks a list of expressions and changes it at the current position. */
public interface ListMutator {
    boolean hasNext();

    Expr next();

    Object previous();

    /** Removes the element last returned by next or previous. */
    void removeCurrent();

    /** Puts the replacement where the element last returned was; affected may be null. */
    void replaceCurrent(Object replacement, Set affected);

    /** Inserts before the element next() would return. */
    void add(Object element);

    /**
     * Inserts a const-string of name before the element next() would return and gives its value,
     * a non-null String numbered in code.
     */
    default StackValue createCall(ActionContext context, ActionOwner code, AccessModeHandle name) {
        // Typed as the string type and marked not null, since a const-string never yields null.
        TypeResult type = TypeResult.of(context.info.items.stringType, Mode.NOT_NULL, null);
        // The fresh id is taken from code's value ids before the node is inserted.
        StackValue value = new StackValue(code.valueIds.next(), type, null);
        // Goes before the element next() would return, so the next call to next() still returns
        // that element and skips the new node.
        add(new StringValueNode(value, name));
        return value;
    }
}

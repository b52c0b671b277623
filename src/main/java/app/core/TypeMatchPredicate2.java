/*
 * A predicate whose test depends on kind. Kind 0 accepts a tree node only if it agrees with the
 * stored node on being an AbstractNode. Kind 1 passes the argument, as a MethodRef2, to the stored
 * Predicate. Any other kind accepts a stack value whose block is the stored block.
 */
package app.core;

import java.util.Objects;
import java.util.function.Predicate;

public final class TypeMatchPredicate2 implements ObjectPredicate {
    public final int kind;
    public final Object value;

    @Override
    public final boolean apply(Object obj) {
        int i = this.kind;
        boolean result = true;
        switch (i) {
            case 0:
                TreeNode theta = (TreeNode) this.value;
                TreeNode node = (TreeNode) obj;
                // A null node or null stored value throws NullPointerException instead of
                // returning false.
                Objects.requireNonNull(node);
                boolean isAbstract = node instanceof AbstractNode;
                Objects.requireNonNull(theta);
                if (isAbstract != theta instanceof AbstractNode) {
                    result = false;
                }
                return result;
            case 1:
                return ((Predicate) this.value).test((MethodRef2) obj);
            default:
                Block owner = (Block) this.value;
                // Compared by reference, so only the very same Block instance matches.
                if (((StackValue) obj).block() != owner) {
                    result = false;
                }
                return result;
        }
    }

    public TypeMatchPredicate2(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }
}

/*
 * A StackVisitor that rejects every visit by throwing UnsupportedOperationException.
 */
package app.core;

import java.util.Stack;

public class UnsupportedStep implements StackVisitor {
    @Override
    public void visit(Stack<String> chain, StepContext builder, StepStack ownerStack) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Callback that receives a stack of strings together with the step context and the parent step
 * stack.
 */
package app.core;

import java.util.Stack;

public interface StackVisitor {

    void visit(Stack<String> firstState, StepContext context, StepStack parent);
}

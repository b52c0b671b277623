/*
 * Operand visitor that calls replaceUsers on the expression's output with the stored target value
 * and then removes the current instruction through the iterator's cursor. It always reports itself
 * as terminal.
 */
package app.core;

public final class LoadNullVisitor implements OperandVisitor
{
    public final StackValue target;

    public LoadNullVisitor(StackValue target)
    {
        this.target = target;
    }

    @Override
    public final void accept(Context4 context, Operands operands, InstructionIterator ownerRef, Expr expr, ActionScope actionScope)
    {
        expr.output.replaceUsers(this.target, null);
        ownerRef.cursor.removeCurrent();
    }

    @Override
    public final boolean isTerminal()
    {
        return true;
    }
}

/*
 * Checks the arguments of constructor calls marked as special and throws a ParseFailure when they
 * reach instance state. visitConstructorCall raises inConstructorCall while those arguments are
 * visited, and visitMethodCall and visitVariable check anything only while that flag is set.
 * inStaticInit, raised inside visited blocks, exempts plain variable references there. Both flags
 * are saved and restored around their scope, so nested calls and blocks unwind correctly.
 */
package app.core;

import groovy.lang.GroovyRuntimeException;

import java.lang.reflect.Modifier;

public class ConstructorCallGuard extends CodeVisitorBase {

    public final VisitContext context;
    // Reported location when a variable carries no line number
    public final EnclosingNode fallbackNode;
    public boolean inStaticInit;
    public boolean inConstructorCall;

    public ConstructorCallGuard(VisitContext context, EnclosingNode node) {
        this.context = context;
        this.fallbackNode = node;
    }

    @Override
    public void visitMethodCall(MethodCallExpression ee) {
        // A call is checked only inside such arguments, and only when it goes through implicit
        // this or an explicit this or super receiver. Calls on other objects fall through to
        // normal traversal.
        boolean eligible = inConstructorCall
                && (ee.implicitThis
                || ee.objectExpression instanceof Condition e
                && (e.isThisExpression() || e.isSuperExpression()));
        if (eligible) {
            MemberNode symbol = ee.target;
            // Static targets and methods declared in an outer class of the current class are
            // allowed. Only the method expression and the arguments are then visited, and the
            // receiver is skipped.
            if (symbol != null
                    && (
                    symbol.isStatic()
                            || context.classNode.getOuterClasses().contains(symbol.getDeclaringClass())
            )
            ) {
                ee.method.visit(this);
                ee.arguments.visit(this);
                return;
            }

            // An explicit receiver is reported by its own text at its own node; an implicit-this
            // call is reported by the method name at the method node.
            if (!ee.implicitThis) {
                throw createReferenceError(ee.objectExpression.getText(),
                        ee.objectExpression
                );
            }

            throw createReferenceError(ee.getMethodName(), ee.method);
        }

        super.visitMethodCall(ee);
    }

    @Override
    public void visitBlock(BlockExpr scb1) {
        // The previous value is restored after the block, so a nested block leaves an enclosing
        // true value intact.
        boolean in = inStaticInit;
        inStaticInit = true;

        scb1.code.visit(this);

        ConstructorCallGuard.this.inStaticInit = in;
    }

    @Override
    public void visitVariable(Condition e) {
        if (!inConstructorCall)
            return;

        // this and super themselves always fail here; other names fail only when they pass the
        // instanceAccess test.
        if (!e.isThisExpression() && !e.isSuperExpression()) {
            AccessedVariable variable = e.accessedVariable;
            // Only instance state that is not a parameter may not be touched yet
            boolean instanceAccess = !inStaticInit
                    && variable != null
                    && !Modifier.isStatic(variable.getModifiers())
                    && !(variable instanceof NamedOption2)
                    && !(variable instanceof ParamNode);
            if (!instanceAccess)
                return;
        }

        // A variable without a positive line number is reported at fallbackNode, so the error
        // still carries a location.
        throw createReferenceError(e.name,
                e.lineNumber > 0 ? e : fallbackNode
        );
    }

    /**
     * Builds the error without throwing it, leaving the throw to callers. The message names the
     * reference, and the module of the class being checked is attached.
     */
    public final GroovyRuntimeException createReferenceError(String name, ParseNode node) {
        GroovyRuntimeException e = new ParseFailure(
                "Cannot reference '" + name
                        + "' before supertype constructor has been called. Possible causes:" +
                        "\nYou attempted to access an instance field, method, or property." +
                        "\nYou attempted to construct a non-static inner class.",
                node
        );
        e.setModule(context.classNode.getModule());
        return e;
    }

    @Override
    public void visitConstructorCall(ConstructorCallExpr e) {
        boolean in = inConstructorCall;
        // OR-ing keeps the flag set for any call nested inside an outer special call's arguments.
        // Only the arguments are visited here.
        inConstructorCall |= e.isSpecialCall();
        e.arguments.visit(this);
        // Restoring the saved value clears the flag once the outermost special call's arguments
        // are done.
        inConstructorCall = in;
    }
}

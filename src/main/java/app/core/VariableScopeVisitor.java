package app.core;

import java.lang.reflect.Modifier;

/**
 * Ties the variables that a class's code names to where they are declared, before the class is
 * resolved: a variable read in a static field's initial value or in a static method's parameter
 * defaults is in a static context; a name that no field of the class or of its super classes
 * declares, and that is not a parameter of the method, stays a dynamic variable (it reads itself).
 */
public class VariableScopeVisitor implements ExprTransformer {
    public final Interpreter source;
    private Key2 currentClass;
    private MethodNode currentMethod;
    private boolean inStaticContext;

    public VariableScopeVisitor(Interpreter source) {
        this.source = source;
    }

    /** Visits one class of the source's module. */
    public void visit(Object node) {
        visitClass((Key2) node);
    }

    public void visitClass(Key2 node) {
        // The previous class is restored at the end. currentMethod ends null, and inStaticContext
        // keeps the last value it was given.
        Key2 previous = currentClass;
        currentClass = node;
        // Field initial values belong to no method, so isParameter finds no parameter while they
        // are visited.
        currentMethod = null;
        for (MemberInfo field : node.getFields()) {
            if (field.initialExpression != null) {
                // Each initial value gets its own context: a static field's is static, an instance
                // field's is not.
                inStaticContext = Modifier.isStatic(field.modifiers);
                transform(field.initialExpression);
            }
        }
        for (MethodNode method : node.getMethods()) {
            currentMethod = method;
            // Parameter defaults take on the method's staticness. currentMethod lets isParameter
            // see this method's parameters.
            inStaticContext = method.isStatic();
            for (Parameter parameter : method.getParameters()) {
                if (parameter.initialExpression != null) {
                    transform(parameter.initialExpression);
                }
            }
        }
        currentMethod = null;
        currentClass = previous;
    }

    /** Resolves a variable; any other expression hands its children back here. */
    @Override
    public Options3 transform(Options3 expression) {
        // The expression is always returned unchanged; resolving only sets fields of the variable.
        if (expression instanceof Condition) {
            resolve((Condition) expression);
        } else if (expression != null) {
            expression.transform(this);
        }
        return expression;
    }

    private void resolve(Condition variable) {
        // Set on every variable, including ones that were already resolved.
        variable.inStaticContext = inStaticContext;
        // A variable already tied to a declaration, or one named like a parameter, is left as it
        // is.
        if (variable.accessedVariable != null || isParameter(variable.name)) {
            return;
        }
        // Walks up through the super classes. A field found at any level leaves accessedVariable
        // null.
        for (Key2 type = currentClass; type != null; type = type.getSuperClass()) {
            if (type.findField(variable.name) != null) {
                return;
            }
        }
        // A variable that points at itself is dynamic.
        variable.accessedVariable = variable;
    }

    private boolean isParameter(String name) {
        if (currentMethod != null) {
            for (Parameter parameter : currentMethod.getParameters()) {
                if (parameter.name.equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }
}

package app.core;

/** A method call: receiver.method(arguments), or receiver?.method(arguments) when safe. */
public class MethodCallExpression extends Expression {
    public Expression objectExpression;
    public Expression method;
    public Expression arguments;
    public boolean safe;
    /** True while the receiver is the implicit this of an unqualified call. */
    public boolean implicitThis = true;
    /** The method the call was resolved to; null while unresolved or when it is resolved at run time. */
    public MemberNode target;

    public MethodCallExpression(Expression objectExpression, Expression method, Expression arguments) {
        this.objectExpression = objectExpression;
        this.method = method;
        this.arguments = arguments;
    }

    public MethodCallExpression(Expression objectExpression, String method, Expression arguments) {
        // Wraps the string in a Name, so getMethodAsString gives it back.
        this(objectExpression, new Name(method), arguments);
    }

    /** The method's name, or null when it is computed at run time. */
    public String getMethodAsString() {
        // Any other method expression is computed, so no name is known.
        return method instanceof Name ? ((Name) method).name : null;
    }

    /** The method's name, or null when it is computed at run time. */
    public String getMethodName() {
        return getMethodAsString();
    }

    @Override
    public void visit(ExpressionVisitor visitor) {
        // A CodeVisitorBase handles the whole call itself. Other visitors walk the receiver, the
        // method and the arguments, in that order.
        if (visitor instanceof CodeVisitorBase) {
            ((CodeVisitorBase) visitor).visitMethodCall(this);
        } else {
            objectExpression.visit(visitor);
            method.visit(visitor);
            arguments.visit(visitor);
        }
    }

    @Override
    public String getText() {
        String name = getMethodAsString();
        // Falls back to the method expression's text when there is no plain name. For example,
        // receiver a, name foo and safe give "a?.foo" followed by the arguments' text.
        return objectExpression.getText() + (safe ? "?." : ".") + (name != null ? name : method.getText()) + arguments.getText();
    }

    /** A method named in the source. */
    public static class Name extends Expression {
        public final String name;

        public Name(String name) {
            this.name = name;
        }

        @Override
        public String getText() {
            return name;
        }
    }
}

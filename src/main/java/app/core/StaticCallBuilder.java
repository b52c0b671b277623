package app.core;

import java.util.function.Function;

/**
 * Builds the static call of a trait helper method that stands for a property read through the
 * trait's super receiver: Helper.getFoo(this), or Helper.getFoo(this.class) for a Class receiver.
 */
public class StaticCallBuilder implements Function<MethodNode, Expression> {
    public final Key2 helperType;
    public final PropertyExpression expression;
    public final int kind;

    public StaticCallBuilder(Key2 helperType, PropertyExpression expression, int kind) {
        this.helperType = helperType;
        this.expression = expression;
        this.kind = kind;
    }

    @Override
    public Expression apply(MethodNode method) {
        // The helper's first parameter is the receiver; a helper with no parameters throws
        // ArrayIndexOutOfBoundsException here.
        Parameter receiver = method.getParameters()[0];
        Expression argument = receiver.type.equals(TypeConstants.CLASS_TYPE)
                ? ExpressionFactory.variableWithFlag(false, "class")
                : ExpressionFactory.variable("this");
        MethodCallExpression call = new MethodCallExpression(new ClassExpression(helperType), method.getName(), new ArgumentListExpression(argument));
        // Positions are taken from the property expression, so reports point at the source as
        // written.
        call.objectExpression.setSourcePosition(expression.objectExpression);
        call.method.setSourcePosition(expression.property);
        // The receiver is the explicit helper class, so the call must not be treated as made on an
        // implicit this.
        call.implicitThis = false;
        return call;
    }
}

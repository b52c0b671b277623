/*
 * Rewrites expressions whose receiver is a trait's super reference (Trait.super) into static calls
 * on the trait's helper class, with this or class as the first argument. Assignments to a property
 * become setter calls, method calls get the receiver prepended, and property reads become getter
 * or boolean is-getter calls. Everything else goes to the superclass transform. Assignment
 * handling marks the left side with assign.target metadata before recursing, so the property
 * branch skips it and only then removes the mark. resolveHelperClass supplies the helper type.
 */
package app.core;

import groovy.lang.MetaProperty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PropertyAccessRewriter extends ExpressionTransformer {

    public final Interpreter context;

    public PropertyAccessRewriter(Interpreter context) {
        this.context = context;
    }

    public Expression transform(Expression expression) {
        if (expression instanceof BinaryExpression) {
            BinaryExpression assign = (BinaryExpression) expression;
            // Marking the target first stops the property branch from turning an assigned property
            // into a getter call.
            if (TokenTypes.isAssignment(assign.operator.type)) assign.left.putMetadata("assign.target", assign.operator);
            expression = super.transform(assign);
            // 100 is the plain assignment operator
            if (!(expression instanceof BinaryExpression) || ((BinaryExpression) expression).operator.type != 100 || !(((BinaryExpression) expression).left instanceof PropertyExpression)) return expression;
            assign = (BinaryExpression) expression;

            PropertyExpression property = (PropertyExpression) assign.left;
            // This is null unless the left side's object is Trait.super; for example, in
            // T.super.name = v the receiver is T.
            Key2 traitType = asSuperReceiver(property.objectExpression);

            if (traitType != null) {
                Key2 helperType = resolveHelperClass(traitType);
                String setterName = MetaProperty.getSetterName(property.getPropertyName());
                Iterator<MethodNode> methods = helperType.getMethods(setterName).iterator();
                Parameter[] parameters;
                // Takes the first helper setter with two parameters whose first is the trait or
                // Class of the trait. If none matches, the assignment is returned as transformed,
                // not rewritten.
                do {
                    if (!methods.hasNext()) return expression;
                    parameters = methods.next().getParameters();
                } while (parameters.length != 2 || !matchesReceiver(parameters[0], traitType));
                // A Class-typed first parameter gets the class variable and any other type gets
                // this; the assigned value becomes the second argument.
                MethodCallExpression call = new MethodCallExpression(new ClassExpression(helperType), setterName, new ArgumentListExpression(parameters[0].type.equals(TypeConstants.CLASS_TYPE) ? ExpressionFactory.variableWithFlag(false, "class") : ExpressionFactory.variable("this"), assign.right));
                call.objectExpression.setSourcePosition(property.objectExpression);
                call.method.setSourcePosition(property.property);
                call.safe = property.safe;
                call.implicitThis = false;
                return call;
            }
            return expression;
        }
        else {
            if (expression instanceof ClosureExpression) {
                // Default values of closure parameters are transformed first, then the body is
                // visited in place, before the superclass handles the closure itself.
                for (Parameter parameter : ((ClosureExpression) expression).parameters == null ? Parameter.EMPTY_ARRAY : ((ClosureExpression) expression).parameters) {
                    parameter.setInitialExpression(transform(parameter.initialExpression));
                }

                if (((ClosureExpression) expression).code != null) ((ClosureExpression) expression).code.visitUnsupported(this);
                return super.transform(expression);
            }

            if (!(expression instanceof PropertyExpression)) {
                if (expression instanceof MethodCallExpression) {
                    Key2 traitType = asSuperReceiver(((MethodCallExpression) expression).objectExpression);
                    Expression result;

                    if (traitType != null) {
                        Key2 helperType = resolveHelperClass(traitType);
                        List<MethodNode> methods = helperType.getMethods(((MethodCallExpression) expression).getMethodAsString());

                        // class is passed only when the helper has at least one method of that
                        // name and all of them pass MethodCheck after MethodMapping; otherwise
                        // this is passed.
                        boolean useClassReceiver = !((ArrayList<?>)methods).isEmpty() && methods.stream().map(MethodMapping.INSTANCE).allMatch(MethodCheck.INSTANCE);
                        TupleExpression arguments = new ArgumentListExpression(useClassReceiver ? ExpressionFactory.variableWithFlag(false, "class") : ExpressionFactory.variable("this"));

                        // A tuple of arguments is flattened after the receiver with each argument
                        // transformed, while a single argument is transformed and appended.
                        if (((MethodCallExpression) expression).arguments instanceof TupleExpression) {
                            for (Expression argument : (TupleExpression) ((MethodCallExpression) expression).arguments) {
                                arguments.expressions.add(transform(argument));
                            }
                        } else {
                            arguments.expressions.add(transform(((MethodCallExpression) expression).arguments));
                        }

                        MethodCallExpression call = new MethodCallExpression(new ClassExpression(helperType), transform(((MethodCallExpression) expression).method), arguments);
                        // The cast holds because asSuperReceiver returns non-null only for a
                        // PropertyExpression, so the call takes the position of the
                        // ClassExpression naming the trait.
                        call.objectExpression.setSourcePosition(((PropertyExpression) ((MethodCallExpression) expression).objectExpression).objectExpression);
                        call.safe = ((MethodCallExpression) expression).safe;
                        call.implicitThis = false;
                        result = call;
                    }
                    else result = super.transform(expression);

                    return result;
                }
                return super.transform(expression);
            }
            else if (((PropertyExpression) expression).getMetadata("assign.target") == null) {
                // Only unmarked properties, meaning reads, reach here.
                Key2 traitType = asSuperReceiver(((PropertyExpression) expression).objectExpression);
                if (traitType != null) {
                    Key2 helperType = resolveHelperClass(traitType);
                    StaticCallBuilder callBuilder = new StaticCallBuilder(helperType, (PropertyExpression) expression, 14);

                    String getterName = MetaProperty.getGetterName(((PropertyExpression) expression).getPropertyName(), null);
                    Iterator<MethodNode> methods = helperType.getMethods(getterName).iterator();

                    MethodNode method;
                    while (methods.hasNext()) {
                        method = methods.next();
                        // The first static one-parameter getter with a matching receiver and a
                        // non-void return is used.
                        if (method.isStatic() && method.getParameters().length == 1 && matchesReceiver(method.getParameters()[0], traitType) && !method.getReturnType().equals(TypeConstants.VOID_TYPE))
                            return (Expression) callBuilder.apply(method);
                    }

                    // fall back to a boolean "is" getter
                    methods = helperType.getMethods(TextUtil.newBuilderWithString("is").append(getterName.substring(3)).toString()).iterator();

                    // The is-getter must be static, take one matching receiver parameter and
                    // return boolean. For example, getReady becomes isReady by dropping the first
                    // three characters. With no match, the loop breaks and the property falls
                    // through.
                    do {
                        if (!methods.hasNext()) break;

                        method = methods.next();
                        if (method.isStatic() && method.getParameters().length == 1 && matchesReceiver(method.getParameters()[0], traitType) && method.getReturnType().equals(TypeConstants.BOOLEAN_TYPE))
                            return (Expression) callBuilder.apply(method);
                    }
                    while (true);
                }
            }
            ((PropertyExpression) expression).removeMetadata("assign.target");
        }

        // Properties that were not rewritten, including assignment targets now unmarked, get the
        // default transform.
        return super.transform(expression);
    }

    /**
     * A parameter matches when its type is the trait itself or a Class whose first generic
     * argument is the trait.
     */
    public static boolean matchesReceiver(Parameter parameter, Key2 traitType) {
        Key2 parameterType = parameter.type;
        if (parameterType.equals(traitType)) return true;

        return parameterType.equals(TypeConstants.CLASS_TYPE) && parameterType.getGenericsTypes() != null && parameterType.getGenericsTypes()[0].type.equals(traitType);
    }

    public final Key2 resolveHelperClass(Key2 traitType) {
        // a trait compiled in this unit has no helper class yet, so a placeholder is created
        if (!traitType.redirect().getInnerClasses().hasNext() && context.module.getClasses().contains(traitType.redirect())) {
            // In this case each call builds a fresh placeholder with Object as superclass and
            // stores it on the trait as UNRESOLVED_HELPER_CLASS, replacing any earlier one.
            Key2 helperType = (new InnerClassNode(traitType, TraitHelpers.helperClassName(traitType), 5129, TypeConstants.OBJECT_TYPE, Key2.EMPTY_ARRAY, null)).toPlainReference();
            helperType.setGenericsTypes(null);
            traitType.redirect().setNodeMetadata("UNRESOLVED_HELPER_CLASS", helperType);
            return helperType;
        }
        else return (Key2) TraitHelpers.findHelpers(traitType).helper;
    }

    /**
     * Returns the trait type when the expression is a property named super on a class expression
     * whose type is a trait, and null otherwise.
     */
    public final Key2 asSuperReceiver(Expression expression) {
        if (expression instanceof PropertyExpression && ((PropertyExpression) expression).objectExpression instanceof ClassExpression) {
            Key2 receiverType = ((ClassExpression) ((PropertyExpression) expression).objectExpression).getType();
            if (TraitHelpers.isTrait(receiverType) && "super".equals(((PropertyExpression) expression).getPropertyName())) return receiverType;
        }

        return null;
    }

    public Interpreter getContext() {
        return context;
    }
}

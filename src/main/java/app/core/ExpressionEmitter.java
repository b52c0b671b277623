/*
 * Emits stack code for assignments, compound and postfix assignments, and comparison operators,
 * all through one EmitContext. The context supplies a builder that declares and releases temporary
 * local slots, a stack writer that tracks operand types, a sink that accepts expressions to emit,
 * and the operations and dispatcher that emit calls. Subscript targets with operator kind 30 are
 * rewritten into getAt and putAt calls, with the index, receiver or value held in temporaries.
 * Each method declares its temporaries before emitting and releases them once their stored values
 * have been read. Comparisons become calls to the ScriptBytecodeAdapter helpers held in the
 * constants.
 */
package app.core;

import java.util.List;

import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;

/**
 * Expression emitter for bytecode generation.
 * Handles assignments, compound assignments, comparisons, and call dispatch.
 */
public class ExpressionEmitter {

    // Built-in call sites for comparisons and pattern matching
    public static final CallSiteRef COMPARE_IDENTICAL =
            CallSiteRef.of(ScriptBytecodeAdapter.class, "compareIdentical");
    public static final CallSiteRef COMPARE_NOT_IDENTICAL =
            CallSiteRef.of(ScriptBytecodeAdapter.class, "compareNotIdentical");
    public static final CallSiteRef COMPARE_EQUAL =
            CallSiteRef.of(ScriptBytecodeAdapter.class, "compareEqual");
    public static final CallSiteRef COMPARE_NOT_EQUAL =
            CallSiteRef.of(ScriptBytecodeAdapter.class, "compareNotEqual");
    /**
     * emitBinaryCompare types a COMPARE_TO result as int and a FIND_REGEX result as the resolved
     * type of the whole expression. Every other target here gives a boolean.
     */
    public static final CallSiteRef COMPARE_TO =
            CallSiteRef.of(ScriptBytecodeAdapter.class, "compareTo");
    public static final CallSiteRef COMPARE_LESS_THAN =
            CallSiteRef.of(ScriptBytecodeAdapter.class, "compareLessThan");
    public static final CallSiteRef COMPARE_LESS_THAN_EQUAL =
            CallSiteRef.of(ScriptBytecodeAdapter.class, "compareLessThanEqual");
    public static final CallSiteRef COMPARE_GREATER_THAN =
            CallSiteRef.of(ScriptBytecodeAdapter.class, "compareGreaterThan");
    public static final CallSiteRef COMPARE_GREATER_THAN_EQUAL =
            CallSiteRef.of(ScriptBytecodeAdapter.class, "compareGreaterThanEqual");
    public static final CallSiteRef FIND_REGEX =
            CallSiteRef.of(ScriptBytecodeAdapter.class, "findRegex");
    public static final CallSiteRef MATCH_REGEX =
            CallSiteRef.of(ScriptBytecodeAdapter.class, "matchRegex");
    public static final CallSiteRef IS_CASE =
            CallSiteRef.of(ScriptBytecodeAdapter.class, "isCase");
    public static final CallSiteRef IS_NOT_CASE =
            CallSiteRef.of(ScriptBytecodeAdapter.class, "isNotCase");

    /**
     * Always the same object as controller, because the constructor assigns its one argument to
     * both.
     */
    public final EmitContext context;
    /** The writer controller the emitter works under: its context. */
    public final EmitContext controller;
    public final UnaryExpressionHelper helper;

    public ExpressionEmitter(EmitContext context) {
        this.context = context;
        this.controller = context;
        this.helper = new UnaryExpressionHelper(context);
    }

    // -------------------------------------------------------------------------
    // Assignment emission
    // -------------------------------------------------------------------------

    /**
     * Emit an assignment expression.
     *
     * @param op    the binary operator
     * @param expression    the assignment expression
     */
    public void emitAssign(String op, TypeExpression expression) {
        // The assign call sits between setFlag(false) and end(), and the expression's nullable
        // flag is passed on unchanged.
        ServiceConfigBuilder builder = context.builder();
        builder.setFlag(false);
        context.operations().assign(expression.left, op, expression.right, expression.nullable);
        builder.end();
    }

    /**
     * Emit an operator assignment, using getAt and putAt when the target is a subscript.
     *
     * @param node  the operator method name
     * @param expression    the assignment expression
     */
    public void emitSubscriptAssign(String node, TypeExpression expression) {
        Options3 target = expression.left;

        if (target instanceof TypeExpression) {
            TypeExpression indexExpr = (TypeExpression) target;
            // Only kind 30 takes this rewrite. For example, node "plus" turns a[i] += 2 into r =
            // a, k = i, ret = r.getAt(k).plus(2), then r.putAt(k, ret). Because r, k and ret are
            // temporaries, a and i are each evaluated once.
            if (indexExpr.operator.kind == 30) {
                // Store index and receiver in temporaries
                ExpressionAsVariableSlot indexRef = new ExpressionAsVariableSlot(context, indexExpr.right, "subscript");
                ExpressionAsVariableSlot objectRef = new ExpressionAsVariableSlot(context, indexExpr.left, "receiver");

                // Build getAt call
                CallExpr getCall = new CallExpr(objectRef, "getAt", ArgFactory.argsOf(indexRef));

                // Apply the operator to the current element
                CallExpr putCall = new CallExpr(getCall, node, expression.right);
                ExpressionAsVariableSlot valueRef = new ExpressionAsVariableSlot(context, putCall, "ret");
                CallExpr combined = new CallExpr(objectRef, "putAt",
                        ArgFactory.argsOf(indexRef, valueRef));

                context.sink().add(combined);

                // Set up slots
                StackWriter stack = context.stack();
                // The three temporaries are released only after the combined call has been queued
                // and the ret slot has been set on the stack writer.
                stack.rotate();
                stack.setSlot(valueRef.slot, valueRef.getIndex());

                ServiceConfigBuilder builder = context.builder();
                builder.release(valueRef.getIndex());
                builder.release(indexRef.getIndex());
                builder.release(objectRef.getIndex());
                return;
            }
        }

        // Fall back to regular assignment
        emitAssign(node, expression);
        context.stack().prepare();
        context.builder().setFlag(true);
        target.accept(context.sink());
        context.builder().end();
    }

    /**
     * Emit a binary comparison operation.
     */
    public void emitBinaryCompare(CallSiteRef target, TypeExpression binary) {
        JType currentType = context.currentType();
        Options3 left = binary.left;
        Options3 right = binary.right;

        JType leftType = context.typeResolver().resolve(left, currentType);
        JType rightType = context.typeResolver().resolve(right, currentType);

        // Let the folder try to handle the comparison first
        if (TypeConstants.isWide(leftType) && TypeConstants.isWide(rightType)) {
            CompareFolder folder = new CompareFolder(context);
            if (folder.canFold(leftType, rightType, binary)) {
                return; // Handled by folder
            }
        }

        // Load operands
        CodeSink sink = context.sink();
        StackWriter stack = context.stack();
        // Each operand's stack entry is dropped right after it is emitted, and pushResult then
        // records the call's result type. For example, a < b via COMPARE_LESS_THAN records a
        // boolean.
        left.accept(sink);
        stack.drop();
        right.accept(sink);
        stack.drop();

        // Emit comparison call
        target.emitTo(context.labels());

        // Determine result type
        JType resultType = (target == FIND_REGEX) ? context.typeResolver().resolve(binary, currentType)
                : (target == COMPARE_TO) ? TypeConstants.INT_TYPE : TypeConstants.BOOLEAN_TYPE;
        stack.pushResult(resultType, 2);
    }

    /**
     * Emit an assignment expression.
     */
    public void emitAssignment(TypeExpression binary, boolean first) {
        CodeSink sink = context.sink();
        ServiceConfigBuilder builder = context.builder();
        StackWriter stack = context.stack();

        // rightHand holds binary.left and target holds binary.right. hasVariable is true only on a
        // first call whose left side is not an ArgsExpr, and in that case the left side is stored
        // as a Condition.
        Options3 rightHand = binary.left;
        Options3 target = binary.right;
        boolean hasVariable = (first && !(rightHand instanceof ArgsExpr));

        // When the target is an EmptyInstance, the Condition is stored with its resolved type and
        // loaded straight back. The method then returns without declaring a temporary.
        if (hasVariable && target instanceof EmptyInstance) {
            Condition cond = (Condition) rightHand;
            stack.load(builder.store(cond, context.typeResolver().resolve(cond, context.currentType()), false), false);
            return;
        }

        JType assignType = context.typeResolver().resolve(rightHand, context.currentType());

        // A reference-typed OptionsList is emitted as a Cast of its items to the raw class. An
        // EmptyInstance pushes constant 0 for a wide left type and local 1 otherwise, and adds
        // that type to the stack slots itself.
        if (target instanceof OptionsList && assignType.isReference()) {
            OptionsList refNode = (OptionsList) target;
            Cast cast = new Cast(assignType.getRawClass(), refNode.items, null);
            cast.copyLocation(refNode);
            sink.addCast(cast);
        } else if (target instanceof EmptyInstance) {
            JType lhsType = rightHand.getType();
            Labels labels = context.labels();
            if (TypeConstants.isWide(lhsType)) {
                labels.pushConst(0);
            } else {
                labels.pushLocal(1);
            }
            stack.slots.add(lhsType);
        } else {
            target.accept(sink);
        }

        JType resultType = stack.top();
        int varSlot;
        // With hasVariable, the Condition's own slot holds the value. Otherwise a fresh $rhs
        // temporary is declared with the type at the top of the stack, and assignType becomes that
        // type.
        if (hasVariable) {
            Condition cond = (Condition) rightHand;
            if (cond.isSafe() && TypeConstants.isWide(resultType)) {
                TypeConstants.discard(resultType);
                stack.drop();
            }
            if (cond.isSafe() && TypeConstants.isWide(cond.getValueType())) {
                if (AssignRules.isSimple(target)) {
                    stack.push(cond.getValueType(), false);
                    stack.drop();
                    stack.push(assignType, false);
                }
            }
            if (TypeConstants.isWide(assignType) || !AssignRules.isSimple(target)) {
                stack.push(assignType, false);
            } else {
                stack.pushAlias(assignType);
            }
            varSlot = builder.store(cond, assignType, true).index;
        } else {
            String name = "$rhs";
            varSlot = builder.declare(name, resultType, true);
            assignType = resultType;
        }

        StoredValue variable = new StoredValue(assignType, varSlot, stack);
        // Every TypeExpression on the left ends here after its slot is released. Only kind 30
        // emits the putAt.
        if (rightHand instanceof TypeExpression) {
            TypeExpression binExpr = (TypeExpression) rightHand;
            Operator op = binExpr.operator;
            if (op.kind == 30) {
                emitPutAt(binary, binExpr.left, binExpr.right, variable, binExpr.nullable);
            }
            builder.release(varSlot);
            return;
        }

        builder.setFlag(true);

        // Each element is read by position from the stored value; for example, two items give
        // variable.getAt(0) and variable.getAt(1). On a first call each item is treated as a
        // Property, pushed with its value type and marked rather than emitted.
        if (rightHand instanceof ArgsExpr) {
            List<Options3> items = ((ArgsExpr) rightHand).items();
            int index = 0;
            for (Options3 item : items) {
                sink.add(new CallExpr(variable, "getAt", ArgFactory.argsOf(ArgFactory.literal(index++))));
                if (first) {
                    Property prop = (Property) item;
                    stack.push(prop.getValueType(), false);
                    builder.mark(prop, true);
                    stack.adjust(1);
                } else {
                    item.accept(sink);
                }
            }
        } else {
            // On a first call the stored value is recorded once and the method ends here.
            if (first) {
                sink.record(variable);
                stack.adjust(1);
                builder.end();
                return;
            }

            // The stack depth is compared before and after emitting the left side, and the writer
            // is adjusted by the difference.
            int cachePos = stack.depth();
            sink.record(variable);
            rightHand.accept(sink);
            int depth = stack.depth();
            stack.adjust(depth - cachePos);
        }
        // The stored value is recorded again as the final result before its slot is released.
        builder.end();
        sink.record(variable);
        builder.release(varSlot);
    }

    // -------------------------------------------------------------------------
    // Compound and postfix assignment
    // -------------------------------------------------------------------------

    public final void emitPostfix(int nodeType, String op,
                                  Options3 target, Options3 assignment) {
        ServiceConfigBuilder builder = context.builder();
        StackWriter stack = context.stack();

        // receiver is the stored subscript index returned by storeSubscript, or null when the
        // target is not kind 30. It is released at the end along with the postfix temporary.
        StoredValue receiver = storeSubscript(target);
        stack.prepare();
        JType type = stack.top();
        String name = "postfix_" + op;
        // The postfix temporary is declared with the type at the top of the stack before the
        // compound core runs. After the core finishes and the stack is rotated, that temporary is
        // set on the stack writer.
        int varSlot = builder.declare(name, type, true);

        emitCompoundCore(nodeType, op, target, receiver, assignment);

        stack.rotate();
        stack.setSlot(type, varSlot);
        builder.release(varSlot);
        if (receiver != null) {
            builder.release(receiver.slot);
        }
    }

    public final void emitCompound(int nodeType, String op,
                                   Options3 rightHand, Options3 left) {
        // Works like emitPostfix without the extra temporary: it stores any subscript index, runs
        // the core, then releases the index slot.
        StoredValue receiver = storeSubscript(rightHand);
        emitCompoundCore(nodeType, op, rightHand, receiver, left);
        if (receiver != null) {
            context.builder().release(receiver.slot);
        }
    }

    public final void emitCompoundCore(int action, String member,
                                       Options3 left, StoredValue receiver, Options3 assignment) {
        emitCall(action, member, left, assignment);
        // The operator call is dispatched first. With a stored index, the new value is parked in
        // its own temporary and routed back through putAt. Without one, Condition, Check and
        // Literal targets are emitted again under setFlag(true), and any other target gets nothing
        // more.
        if (receiver != null) {
            TypeExpression indexExpr = (TypeExpression) left;
            ServiceConfigBuilder builder = context.builder();
            StackWriter stack = context.stack();
            JType valueType = stack.top();
            String name = "postfix_" + member;
            int slot = builder.declare(name, valueType, true);
            StoredValue var = new StoredValue(valueType, slot, stack);
            emitPutAt(indexExpr, indexExpr.left, receiver, var, indexExpr.nullable);
            builder.release(slot);
        } else if (left instanceof Condition || left instanceof Check || left instanceof Literal) {
            context.stack().prepare();
            context.builder().setFlag(true);
            left.accept(context.sink());
            context.builder().end();
        }
    }

    public final StoredValue storeSubscript(Options3 value) {
        CodeSink sink = context.sink();

        if (value instanceof TypeExpression) {
            TypeExpression expr = (TypeExpression) value;
            Operator op = expr.operator;
            if (op.kind == 30) {
                // Evaluate the subscript operand
                expr.right.accept(sink);
                StackWriter stack = context.stack();
                JType type = stack.top();

                // A dynamic index type, or one matching IS_TYPE_CHECK, is replaced by the type
                // resolved for the whole subscript expression. That type is then used to declare
                // the $subscript slot.
                if (type.dynamic || TypeUtils.matches(type, FilterPredicate.IS_TYPE_CHECK)) {
                    type = context.typeResolver().resolve(expr, context.currentType());
                }

                String name = "$subscript";
                int varSlot = context.builder().declare(name, type, true);
                StoredValue variable = new StoredValue(type, varSlot, stack);

                // Rebuild the subscript with the stored index
                Operator operator = ArgFactory.ANY_OP;
                // The subscript is emitted again with the stored slot in place of the original
                // index, keeping the original's data and location, so the index expression runs
                // only once.
                TypeExpression expression = new TypeExpression(expr.left, op, variable);
                expression.copyFrom(expr);
                expression.copyLocation(expr);
                sink.addBinary(expression);

                // The caller owns the returned slot and must release it, as emitPostfix and
                // emitCompound do. A non-subscript value is simply emitted and yields null.
                return variable;
            }
        }

        value.accept(sink);
        return null;
    }

    // -------------------------------------------------------------------------
    // putAt for subscript assignment
    // -------------------------------------------------------------------------

    /**
     * Emit a putAt call: obj[index] = value
     */
    public void emitPutAt(Options3 node, Options3 target,
                          Options3 key, Options3 value, boolean safe) {
        // value is emitted a second time, after the call and a rotate. Every caller in this class
        // passes a StoredValue, so that second emission reads a temporary instead of running an
        // expression again.
        ArgList args = new ArgList(key, value);
        context.operations().invoke(node, target, ArgFactory.literal("putAt"),
                args, CallFlags.DEFAULT, safe, false, false);
        context.stack().rotate();
        value.accept(context.sink());
    }

    /**
     * Emit a method call with the given operator.
     */
    public void emitCall(final int action, String member,
                         Options3 left, Options3 right) {
        // The receiver type is resolved from left and wrapped, together with this emitter, in a
        // StackedReceiver. The dispatcher receives it along with member, CALL_KIND and four false
        // options.
        JType receiverType = context.typeResolver().resolve(left, context.currentType());

        StackedReceiver callback = new StackedReceiver(this, receiverType);

        context.dispatcher().dispatch(callback, member, CallExpr.CALL_KIND, false, false, false, false);
    }

}

/*
 * Specialises expression emission for primitive types. The code picks a BranchCompiler from
 * handlers and lets it emit direct instructions, falling back to the superclass emitter when the
 * handler declines. Handlers are chosen by index: indexOfType maps a single type through
 * typeIndices, and pairKind maps a pair of operand types. Each handler method is called twice with
 * a flag: first with true, whose result decides whether the fast path runs, and then with false
 * once the operands are visited into the sink and converted with emitter.emit to the types the
 * handler expects.
 */
package app.core;

import java.util.List;
import java.util.Map;

public class OptimizeTables extends ExpressionEmitter {

    /**
     * Values are positions in handlers and in typeNames. For example, LONG maps to 2, the
     * ArrayAccessInstruction handler and "long". Types not listed fall to index 0.
     */
    public static final Map<ExprType, Integer> typeIndices = MapUtils2.mapOf8(
            TypeConstants.INT, 1,
            TypeConstants.LONG, 2,
            TypeConstants.DOUBLE, 3,
            TypeConstants.CHAR, 4,
            TypeConstants.BYTE, 5,
            TypeConstants.SHORT, 6,
            TypeConstants.FLOAT, 7,
            TypeConstants.BOOLEAN, 8
    );

    /**
     * Index 0 is the placeholder entry for the object/default slot, so typeNames[i] names the type
     * of handlers[i].
     */
    public static final String[] typeNames = {"dummy", "int", "long", "double", "char", "byte", "short", "float", "boolean"};
    /** The same slots, under the name the type checker reads. */
    public static final String[] slots = typeNames;

    /**
     * The array comes from createHandlers, so its order must match typeIndices.
     */
    public BranchCompiler[] handlers;

    public OptimizeTables(ExprHelper helper) {
        super(helper);
        this.handlers = createHandlers();
    }

    @Override
    public void emitPutAt(Options3 target, Options3 value, Options3 arg1, Options3 arg2, boolean forceGeneric) {
        ExprType objectType = this.context.objectType();
        ExprType valueType = this.context.typeResolver().resolve(value, objectType);
        ExprType elementType = valueType.getComponentType();
        // The handler is chosen by the element type: an array whose elements are ints selects
        // handlers[1].
        int index = indexOfType(elementType);
        BranchCompiler compiler = this.handlers[index];
        CodeSink label = this.context.sink();
        // The fast path needs an array target, no forceGeneric, and a handler that accepts. The
        // array is converted to its own type, the index to INT, and the stored value to the
        // element type; the handler emits the store and emitOp(3) follows. After that, arg2 is
        // visited once more.
        if (valueType.isArray() && !forceGeneric && compiler.handleDefault(true)) {
            CodeEmitter emitter = this.context.emitter();
            value.accept(label);
            emitter.emit(valueType, false);
            arg1.accept(label);
            emitter.emit(TypeConstants.INT, false);
            arg2.accept(label);
            emitter.emit(elementType, false);
            compiler.handleDefault(false);
            emitter.emitOp(3);
            arg2.accept(label);
        } else {
            super.emitPutAt(target, value, arg1, arg2, forceGeneric);
        }
    }

    @Override
    public void emitAssign(String str, TypeExpression expression) {
        // The normalized opcode selects one of three paths: 30 uses an element-load handler chosen
        // by the left operand's component type, 203 uses a handler chosen by the whole
        // expression's type, and any other opcode uses the handler for the operand pair.
        int opcode = AppUtils.normalizeStatusCode(expression.operator.opcode);
        ExprType objectType = this.context.objectType();
        Options3 left = expression.left;
        ExprType leftType = this.context.typeResolver().resolve(left, objectType);
        Options3 right = expression.right;
        ExprType rightType = this.context.typeResolver().resolve(right, objectType);
        CodeSink label = this.context.sink();
        CodeEmitter emitter = this.context.emitter();
        if (opcode == 30) {
            int index = indexOfType(leftType.getComponentType());
            BranchCompiler compiler = this.handlers[index];
            // Needs an array on the left, a right operand for which isBoxed holds, handler
            // acceptance and a non-nullable expression. handleSpecial30(opcode, true) is evaluated
            // before the nullable test, so it is called even when nullable rules the path out.
            if (leftType.isArray() && isBoxed(right) && compiler.handleSpecial30(opcode, true) && !expression.nullable) {
                left.accept(label);
                emitter.emit(leftType, false);
                right.accept(label);
                emitter.emit(TypeConstants.INT, false);
                compiler.handleSpecial30(opcode, false);
                // The handler's default type is emitted with an argument count of 2.
                emitter.emitWithArgs(compiler.getDefaultType(), 2);
                return;
            }
        } else if (opcode != 203) {
            // Only pairs of the same kind get a specific handler. For example, int with int gives
            // 1, but int with long gives 0, the object handler.
            int pairIndex = pairKind(leftType, rightType);
            BranchCompiler compiler = this.handlers[pairIndex];
            // opcodes 280-282 take an int right operand
            boolean takesIntOperand;
            switch (opcode) {
                case 280:
                case 281:
                case 282:
                    takesIntOperand = true;
                    break;
                default:
                    takesIntOperand = false;
                    break;
            }
            // For opcodes 280–282 with a right operand that isBoxed accepts, the right operand is
            // converted to INT instead of the handler's return type. If this test fails,
            // dispatchRange(opcode, true) is asked again below for the general form.
            if (takesIntOperand && isBoxed(right) && compiler.dispatchRange(opcode, true)) {
                left.accept(label);
                emitter.emit(compiler.getReturnType(), false);
                right.accept(label);
                ExprType operandType = TypeConstants.INT;
                emitter.emit(operandType, false);
                compiler.dispatchRange(opcode, false);
                return;
            }
            if (compiler.dispatchRange(opcode, true)) {
                left.accept(label);
                emitter.emit(compiler.getReturnType(), false);
                right.accept(label);
                Key2 operandType = compiler.getReturnType();
                emitter.emit(operandType, false);
                compiler.dispatchRange(opcode, false);
                return;
            }
        } else {
            // The handler is selected by the type of the whole expression, and both operands are
            // converted to the handler's getTypeValue.
            int index = indexOfType(this.context.typeResolver().resolve(expression, objectType));
            BranchCompiler compiler = this.handlers[index];
            if (compiler.handleOptional(true)) {
                left.accept(label);
                emitter.emit(compiler.getTypeValue(), false);
                right.accept(label);
                emitter.emit(compiler.getTypeValue(), false);
                compiler.handleOptional(false);
                return;
            }
        }
        // Reached when no handler accepted on the chosen path.
        super.emitAssign(str, expression);
    }

    @Override
    public void emitSubscriptAssign(String str, TypeExpression expression) {
        Options3 left = expression.left;
        boolean indexedTarget = false;
        // The special path applies only when the assignment target is itself an indexed
        // expression, opcode 30, checked without normalization.
        if (left instanceof TypeExpression) {
            if (((TypeExpression) left).operator.opcode == 30) {
                indexedTarget = true;
            }
        }
        int handled = 0;
        if (indexedTarget) {
            int opcode = AppUtils.normalizeStatusCode(expression.operator.opcode);
            ExprType objectType = this.context.objectType();
            Options3 left1 = expression.left;
            ExprType leftType = this.context.typeResolver().resolve(left1, objectType);
            Options3 right = expression.right;
            ExprType rightType = this.context.typeResolver().resolve(right, objectType);
            // leftType here is the element type, since left is the indexing expression; makeArray
            // below rebuilds the array type from it.
            int index = indexOfType(leftType);
            BranchCompiler compiler = this.handlers[index];
            int fastPath = 0;
            if (compiler.handleSpecial30(30, true)) {
                boolean matches = compiler.dispatchRange(opcode, true);
                fastPath = matches ? 1 : 0;
            }
            // The result of handleDefault(true) is not checked; once the earlier two checks pass,
            // the path is always taken.
            if (fastPath != 0) {
                compiler.handleDefault(true);
                handled = 1;
            }
            if (handled != 0) {
                CodeSink label = this.context.sink();
                CodeEmitter emitter = this.context.emitter();
                ServiceConfigBuilder services = this.context.services();
                TypeExpression expr = (TypeExpression) left1;
                expr.right.accept(label);
                ExprType intType = TypeConstants.INT;
                emitter.emit(intType, false);
                // The index is evaluated once and kept in the local "$sub", so the index
                // expression is not evaluated a second time for the store. Both locals are freed
                // before returning.
                int subLocal = services.allocLocal("$sub", intType, true);
                expr.left.accept(label);
                emitter.emit(leftType.makeArray(), false);
                emitter.beginScope();
                emitter.storeLocal(intType, subLocal);
                compiler.handleSpecial30(30, false);
                emitter.emitOp(2);
                List list = (List) emitter.stack;
                list.add(leftType);
                expression.right.accept(label);
                // Under ObjectHandler the right operand is left unconverted; every other handler
                // converts it to the element type.
                if (!(compiler instanceof ObjectHandler)) {
                    emitter.emit(leftType, false);
                }
                compiler.dispatchRange(opcode, false);
                emitter.beginScope();
                int resultLocal = services.allocLocal("$result", rightType, true);
                emitter.storeLocal(intType, subLocal);
                emitter.endScope();
                compiler.handleDefault(false);
                emitter.emitOp(3);
                emitter.storeLocal(rightType, resultLocal);
                services.freeLocal(resultLocal);
                services.freeLocal(subLocal);
                return;
            }
        }
        Options3 target = expression.left;
        if (target instanceof Condition) {
            Property property = ((Condition) target).accessedVariable;
            // For a Condition target whose accessed variable is neither NamedOption2 nor
            // MarkerValue, the assignment is emitted through emitAssign, and then the target is
            // visited again with a new cursor. Setting handled skips the superclass path.
            if (!(property instanceof NamedOption2) && !(property instanceof MarkerValue)) {
                emitAssign(str, expression);
                this.context.emitter().beginScope();
                this.context.services().release(true);
                expression.left.accept(this.context.sink());
                this.context.services().newCursor();
                handled = 1;
            }
        }
        if (handled != 0) {
            return;
        }
        super.emitSubscriptAssign(str, expression);
    }

    @Override
    public void emitBinaryCompare(CallSiteRef target, TypeExpression expression) {
        ExprType objectType = this.context.objectType();
        TypeChooser typeResolver = this.context.typeResolver();
        // When tryReplace returns false it has emitted nothing, so the superclass path starts from
        // a clean state.
        if (!tryReplace(typeResolver.resolve(expression.left, objectType), typeResolver.resolve(expression.right, objectType), expression)) {
            super.emitBinaryCompare(target, expression);
        }
    }

    @Override
    public void emitCall(int i, String str, Options3 node, Options3 operand) {
        ExprType operandType = this.context.typeResolver().resolve(operand, this.context.objectType());
        int index = indexOfType(operandType);
        BranchCompiler compiler = this.handlers[index];
        // The handler is chosen by the operand's type. On acceptance, the operand is converted,
        // the handler emits the operation, and the result is returned as the handler's return
        // type.
        if (compiler.handleTwoWay(i, true)) {
            CodeEmitter emitter = this.context.emitter();
            emitter.emit(operandType, false);
            compiler.handleTwoWay(i, false);
            emitter.emitReturn(compiler.getReturnType());
            return;
        }
        super.emitCall(i, str, node, operand);
    }

    public final boolean isBoxed(Options3 node) {
        // Holds only when TypeCheck.isBoolean accepts the node's resolved type.
        return TypeCheck.isBoolean(this.context.typeResolver().resolve(node, this.context.objectType()));
    }

    public boolean tryReplace(ExprType leftType, ExprType rightType, TypeExpression expression) {
        Options3 left = expression.left;
        Options3 right = expression.right;
        int opcode = expression.operator.opcode;
        int pairIndex = pairKind(leftType, rightType);
        BranchCompiler compiler = this.handlers[pairIndex];
        // Returns false before visiting either operand, so the caller can fall back. On success,
        // both operands are converted to the handler's return type.
        if (!compiler.dispatchRange(opcode, true)) {
            return false;
        }
        CodeSink label = this.context.sink();
        CodeEmitter emitter = this.context.emitter();
        left.accept(label);
        emitter.emit(compiler.getReturnType(), false);
        right.accept(label);
        emitter.emit(compiler.getReturnType(), false);
        compiler.dispatchRange(opcode, false);
        return true;
    }

    /**
     * Checks run in order, and only matching kinds count. int/int gives 1, long/long 2,
     * double/double 3; object pairs, float pairs and mixed pairs all give 0.
     */
    public static int pairKind(ExprType first, ExprType second) {
        if (TypeCheck.isInt(first) && TypeCheck.isInt(second)) {
            return 1;
        }
        if (TypeCheck.isLong(first) && TypeCheck.isLong(second)) {
            return 2;
        }
        if (TypeCheck.isObject(first) && TypeCheck.isObject(second)) {
            return 0;
        }
        if (TypeCheck.isDouble(first) && TypeCheck.isDouble(second)) {
            return 3;
        }
        return 0;
    }

    /**
     * Any type missing from typeIndices, such as object or array types, maps to 0, the
     * ObjectHandler slot.
     */
    public int indexOfType(ExprType type) {
        Integer integer = typeIndices.get(type);
        if (integer == null) {
            return 0;
        }
        return integer;
    }

    public BranchCompiler[] createHandlers() {
        ExprHelper helper = (ExprHelper) this.context;
        // Position 0 is the ObjectHandler fallback; positions 1 to 8 must follow the values in
        // typeIndices.
        return new BranchCompiler[]{
                new ObjectHandler(helper),
                new IntArrayIntrinsic(helper),
                new ArrayAccessInstruction(helper),
                new DoubleHandler(helper),
                new CharHandler(helper),
                new ByteHandler(helper),
                new ShortHandler(helper),
                new FloatHandler(helper),
                new BooleanHandler(helper)
        };
    }
}

package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The IR builder that dex and class-file instructions emit into: it keeps the current value of
 * each register, makes a fresh value for each register write and appends each built instruction
 * with the source position it came from.
 */
public class ValueStack {
    /**
     * Handed to every new value; it is null when the builder is made with no arguments.
     */
    public final TypeResult factory;
    /** The program the IR is built for; its classes give the item factory. */
    public Context4 context;
    /** The source position of the instruction being translated; position names the same cursor. */
    public final Cursor positions = new Cursor();
    /**
     * positions, position and target are one object, so moving any of them moves all three.
     */
    public final Cursor position = positions;
    public final List<Expr> instructions = new ArrayList<>();
    /**
     * Keyed by the instruction itself, so Expr's equals and hashCode decide which entry an
     * instruction hits.
     */
    public final Map<Expr, Object> instructionPositions = new HashMap<>();
    /**
     * Maps a register number to its current value. An absent entry means the register has been
     * neither read nor written yet.
     */
    private final Map<Integer, StepRef> registers = new HashMap<>();
    /**
     * Used only while valueNumbers is null; starts at 0.
     */
    private int nextValueNumber;
    /** Numbers the values when set, so that they continue the numbering of code they join; null numbers from 0. */
    public Counter valueNumbers;
    /** The value of the last invoke, read by a following move-result. */
    private StepRef pendingResult;
    /** Drops an invoke result that no move-result took, before the next instruction is built. */
    public final Tracker tracker = new Tracker();
    public int state;
    /** The method whose code is built; null while it is not known. */
    public Node3 node;
    /** The values the method's code starts with (its arguments), in order. */
    public final List<StepRef> source = new ArrayList<>();
    /** Where built instructions are placed: the source position being translated. */
    public final Cursor target = positions;

    public final class Tracker {
        public void flush() {
            // After a flush, a move-result finds no pending value and emit(int) throws.
            pendingResult = null;
        }
    }

    public ValueStack() {
        // Values made by this builder carry a null factory.
        this(null);
    }

    public ValueStack(TypeResult factory) {
        this.factory = factory;
    }

    public ValueStack(TypeResult factory, Context4 context) {
        this.factory = factory;
        this.context = context;
    }

    /** Where the builder stands in the source; copy() gives a position that later moves leave alone. */
    public static final class Cursor {
        private Object current;

        public Object current() {
            return current;
        }

        public Object copy() {
            // Returns the current position object itself. moveTo replaces that object rather than
            // changing it, so the result stays as it was.
            return current;
        }

        public void moveTo(Object position) {
            // Every instruction added afterwards takes this position until the next move.
            this.current = position;
        }
    }

    /** An instruction the builder makes itself: an operation name over its kind, inputs and output. */
    public static class Operation extends Expr {
        public final String name;
        public final Object kind;
        public final Object operand;

        /**
         * Inputs keep the order given. output is null for instructions that define no value, such
         * as aput, goto or if.
         */
        public Operation(String name, Object kind, Object operand, StepRef output, StepRef... inputs) {
            this.name = name;
            this.kind = kind;
            this.operand = operand;
            this.output = output;
            for (StepRef input : inputs) {
                this.inputs.add(input);
            }
        }

        @Override
        public boolean isConstant() {
            // Only operations named "const" count as constant, whatever their inputs.
            return "const".equals(name);
        }

        @Override
        public String toString() {
            // The operand is left out of the text when it is null.
            return name + " " + kind + (operand != null ? " " + operand : "") + " " + inputs + " -> " + output;
        }
    }

    /** Builds the switches: each reads its cases from a payload found by its offset. */
    public final SwitchTables tables = new SwitchTables();

    public static final class SwitchTables {
        /**
         * Adds a switch on the register's value; it falls through to fallthroughOffset and its cases
         * are in the payload at payloadOffset (both in code units from the start of the code).
         */
        public void writeSwitch(int register, int fallthroughOffset, int payloadOffset, ValueStack stack) {
            // The switch has no output and only the tested value as input; both offsets travel in
            // the operand array.
            StepRef value = stack.readRegister(register, null);
            stack.add(new Operation("switch", null, new int[] {fallthroughOffset, payloadOffset}, null, value), stack.positions.current());
        }
    }

    private int nextValueNumber() {
        // With valueNumbers set, numbers come from that counter alone and the own counter does not
        // advance.
        return valueNumbers != null ? valueNumbers.next() : nextValueNumber++;
    }

    private StepRef newValue(Object type) {
        // Each value records the position that is current when it is made.
        StepRef value = new StepRef(nextValueNumber(), factory, positions.current());
        // Only a ValueType is kept as the type; a type object of any other class leaves valueType
        // unset.
        if (type instanceof ValueType) {
            value.valueType = (ValueType) type;
        }
        return value;
    }

    /**
     * Fixes the type of a value to a resolved JVM category. A known type of that category is kept
     * (it is more precise); an open category settles on its first choice (int, or long).
     */
    public void assign(StepRef value, JvmType type) {
        ValueType current = value.valueType();
        // A known type already in the requested category is left alone, so its precision is not
        // lost.
        if (current != null && current.isKnown() && JvmType.of(current) == type) {
            return;
        }
        FrameKind kind;
        switch (type) {
            case OBJECT:
                kind = FrameKind.OBJECT;
                break;
            case FLOAT:
                kind = FrameKind.FLOAT;
                break;
            case LONG:
            // The open long-or-double category settles on long.
            case LONG_OR_DOUBLE:
                kind = FrameKind.LONG;
                break;
            case DOUBLE:
                kind = FrameKind.DOUBLE;
                break;
            // INT and every category not listed settle on int.
            default:
                kind = FrameKind.INT;
                break;
        }
        // Replaces any earlier type, including a known type of another category.
        value.valueType = ValueType.of(kind);
    }

    /** The current value of a register; a register not yet written holds a parameter of the code. */
    public StepRef readRegister(int register, Object type) {
        StepRef value = registers.get(register);
        // The first read of a never-written register makes a parameter value, and later reads get
        // that same value. So a register read twice before any write gives one parameter, not two.
        if (value == null) {
            value = newValue(type);
            value.isParameter = true;
            registers.put(register, value);
        }
        return value;
    }

    /** A fresh value that from now on is the register's current value. */
    public StepRef writeRegister(int register, Object type, int throwing) {
        // Every write defines a new value, so instructions that read the old value keep it.
        StepRef value = newValue(type);
        registers.put(register, value);
        return value;
    }

    /**
     * A fresh value that from now on is the register's current value, made as a StackValue (the
     * out-value a constant instruction takes); the caller builds its definition.
     */
    public StackValue loadConstant(int register, Object type, int throwing) {
        // Numbered from the same counter as newValue, so numbers stay unique across both. The type
        // is passed as is, without the ValueType filter.
        StackValue value = new StackValue(nextValueNumber(), type, null);
        registers.put(register, value);
        return value;
    }

    /** A fresh value for the register, typed by the given type; the caller builds its definition. */
    public StepRef createValue(int register, Object type, int throwing) {
        return writeRegister(register, type, throwing);
    }

    /** A value defined by a constant instruction holding the literal. */
    public StepRef literal(long value) {
        // The literal is bound to no register; only the returned value refers to it.
        StepRef out = newValue(null);
        add(new Operation("const", null, value, out), positions.current());
        return out;
    }

    /** Appends an instruction at the given position; its output is defined by it and its inputs used. */
    public void add(Expr expr, Object at) {
        // The list order is the order of adding, and each instruction keeps the position passed
        // with it.
        instructions.add(expr);
        instructionPositions.put(expr, at);
        if (expr.output != null) {
            // The output is given its defining instruction as soon as the instruction is added.
            expr.output.define(expr);
        }
        for (Object input : expr.inputs) {
            // Only StepRef inputs get a use recorded.
            if (input instanceof StepRef) {
                ((StepRef) input).users.add(expr);
            }
        }
    }

    /** Appends an instruction built elsewhere at the given position. */
    public void submit(Object built, Object at) {
        add((Expr) built, at);
    }

    public void emit(Expr expr, Object at) {
        add(expr, at);
    }

    private void binary(String name, Object kind, int dest, int left, int right) {
        // Both sources are read before the destination is written, so "add v0, v0, v1" reads the
        // old v0.
        StepRef in1 = readRegister(left, kind);
        StepRef in2 = readRegister(right, kind);
        add(new Operation(name, kind, null, writeRegister(dest, kind, 0), in1, in2), positions.current());
    }

    private void binaryLiteral(String name, Object kind, int dest, int source, long constant) {
        StepRef in1 = readRegister(source, kind);
        // The literal's const is added before the operation that uses it, so it comes first in the
        // list.
        StepRef in2 = literal(constant);
        add(new Operation(name, kind, null, writeRegister(dest, kind, 0), in1, in2), positions.current());
    }

    private void unary(String name, Object kind, Object operand, int dest, int source) {
        StepRef in = readRegister(source, kind);
        add(new Operation(name, kind, operand, writeRegister(dest, kind, 0), in), positions.current());
    }

    private void compare(Object kind, int bias, int dest, int left, int right) {
        StepRef in1 = readRegister(left, kind);
        StepRef in2 = readRegister(right, kind);
        // The result of a compare gets no type here.
        add(new Operation("cmp", kind, bias, writeRegister(dest, null, 0), in1, in2), positions.current());
    }

    private void arrayGet(Object kind, int dest, int array, int index) {
        StepRef in1 = readRegister(array, null);
        StepRef in2 = readRegister(index, null);
        // The array and index registers are read with no type.
        add(new Operation("aget", kind, null, writeRegister(dest, kind, 1), in1, in2), positions.current());
    }

    private void arrayPut(Object kind, int value, int array, int index) {
        // The value register is read first, then the array, then the index. The operation has no
        // output, because aput defines no value.
        StepRef in1 = readRegister(value, kind);
        StepRef in2 = readRegister(array, null);
        StepRef in3 = readRegister(index, null);
        add(new Operation("aput", kind, null, null, in1, in2, in3), positions.current());
    }

    private void invokeRange(String name, Object type, Object method, Object proto, int first, int count) {
        StepRef[] arguments = new StepRef[count];
        for (int i = 0; i < count; i++) {
            // The arguments are the consecutive registers first to first + count - 1; a count of 0
            // gives an invoke with no arguments.
            arguments[i] = readRegister(first + i, null);
        }
        // Every invoke gets a result value, and only a following move-result binds it to a
        // register.
        StepRef result = newValue(null);
        add(new Operation(name, type, method, result, arguments), positions.current());
        // Replaces any earlier result that no move-result took.
        pendingResult = result;
    }

    // Three-register arithmetic, under the names the instruction families use.

    public void emitAdd(Object kind, int dest, int left, int right) {
        binary("add", kind, dest, left, right);
    }

    public void emitSub(Object kind, int dest, int left, int right) {
        binary("sub", kind, dest, left, right);
    }

    public void emitAnd(Object kind, int dest, int left, int right) {
        binary("and", kind, dest, left, right);
    }

    public void emitShl(Object kind, int dest, int left, int right) {
        binary("shl", kind, dest, left, right);
    }

    public void emitUshr(Object kind, int dest, int left, int right) {
        binary("ushr", kind, dest, left, right);
    }

    public void emitCmp(Object kind, int bias, int dest, int left, int right) {
        compare(kind, bias, dest, left, right);
    }

    public void emitAget(Object kind, int dest, int array, int index) {
        arrayGet(kind, dest, array, index);
    }

    public void arrayLoad(Object kind, int dest, int array, int index) {
        arrayGet(kind, dest, array, index);
    }

    public void emitAput(Object kind, int value, int array, int index) {
        arrayPut(kind, value, array, index);
    }

    /** aput: stores the value register into the array at the index (the value register comes first). */
    public void addArrayPut(Object kind, int value, int array, int index) {
        arrayPut(kind, value, array, index);
    }

    public void addAdd(Object kind, int dest, int left, int right) {
        binary("add", kind, dest, left, right);
    }

    public void addSub(Object kind, int dest, int left, int right) {
        binary("sub", kind, dest, left, right);
    }

    public void addMul(Object kind, int dest, int left, int right) {
        binary("mul", kind, dest, left, right);
    }

    public void addDiv(Object kind, int dest, int left, int right) {
        binary("div", kind, dest, left, right);
    }

    public void addRem(Object kind, int dest, int left, int right) {
        binary("rem", kind, dest, left, right);
    }

    public void addAnd(Object kind, int dest, int left, int right) {
        binary("and", kind, dest, left, right);
    }

    public void addOr(Object kind, int dest, int left, int right) {
        binary("or", kind, dest, left, right);
    }

    public void addXor(Object kind, int dest, int left, int right) {
        binary("xor", kind, dest, left, right);
    }

    public void addShr(Object kind, int dest, int left, int right) {
        binary("shr", kind, dest, left, right);
    }

    public void addCompare(Object kind, int bias, int dest, int left, int right) {
        compare(kind, bias, dest, left, right);
    }

    public void addArrayGet(Object kind, int dest, int array, int index) {
        arrayGet(kind, dest, array, index);
    }

    public void add(Object kind, int dest, int left, int right) {
        binary("add", kind, dest, left, right);
    }

    public void subtract(Object kind, int dest, int left, int right) {
        binary("sub", kind, dest, left, right);
    }

    public void multiply(Object kind, int dest, int left, int right) {
        binary("mul", kind, dest, left, right);
    }

    public void divide(Object kind, int dest, int left, int right) {
        binary("div", kind, dest, left, right);
    }

    public void and(Object kind, int dest, int left, int right) {
        binary("and", kind, dest, left, right);
    }

    public void shiftLeft(Object kind, int dest, int left, int right) {
        binary("shl", kind, dest, left, right);
    }

    public void shiftRight(Object kind, int dest, int left, int right) {
        binary("shr", kind, dest, left, right);
    }

    // Two-address forms: the first source is the destination register.

    public void emitIntBinary(Object kind, int dest, int left, int right) {
        binary("or", kind, dest, left, right);
    }

    public void emitFloatBinary(Object kind, int dest, int left, int right) {
        binary("mul", kind, dest, left, right);
    }

    public void emitIntSub(Object kind, int dest, int left, int right) {
        binary("sub", kind, dest, left, right);
    }

    public void emitIntXor(Object kind, int dest, int left, int right) {
        binary("xor", kind, dest, left, right);
    }

    public void emitLongAdd(Object kind, int dest, int left, int right) {
        binary("add", kind, dest, left, right);
    }

    public void emitShift(Object kind, int dest, int left, int right) {
        binary("ushr", kind, dest, left, right);
    }

    // Register and literal.

    /** add-int/lit8: the last operand is the 8-bit literal, not a register. */
    public void emitAdd(NumericType kind, int dest, int source, byte constant) {
        // The byte is sign-extended when widened to long, so (byte) -1 adds -1.
        binaryLiteral("add", kind, dest, source, constant);
    }

    /** add-int/lit16: the last operand is the 16-bit literal, not a register. */
    public void writeLiteralOp(Object kind, int dest, int source, int constant) {
        // The int literal is widened to long with its value unchanged.
        binaryLiteral("add", kind, dest, source, constant);
    }

    public void emitOr(Object kind, int dest, int source, int constant) {
        binaryLiteral("or", kind, dest, source, constant);
    }

    public void emitLiteralOp(Object kind, int dest, int source, int constant) {
        binaryLiteral("and", kind, dest, source, constant);
    }

    public void mulLiteral(Object kind, int dest, int source, int constant) {
        binaryLiteral("mul", kind, dest, source, constant);
    }

    public void orLiteral(Object kind, int dest, int source, int constant) {
        binaryLiteral("or", kind, dest, source, constant);
    }

    public void remLiteral(Object kind, int dest, int source, int constant) {
        binaryLiteral("rem", kind, dest, source, constant);
    }

    public void xorLiteral(Object kind, int dest, int source, int constant) {
        binaryLiteral("xor", kind, dest, source, constant);
    }

    public void shlLiteral(Object kind, int dest, int source, int constant) {
        binaryLiteral("shl", kind, dest, source, constant);
    }

    /** rsub-int: dest = constant - source. */
    public void addReverseSubtract(Object kind, int dest, int source, int constant) {
        // The inputs are source first, then the literal, as binaryLiteral orders them.
        binaryLiteral("rsub", kind, dest, source, constant);
    }

    // One source register.

    public void addNeg(Object kind, int dest, int source) {
        unary("neg", kind, null, dest, source);
    }

    public void negate(Object kind, int dest, int source) {
        unary("neg", kind, null, dest, source);
    }

    public void addNot(Object kind, int dest, int source) {
        unary("not", kind, null, dest, source);
    }

    public void emitDoubleUnary(Object kind, int dest, int source) {
        unary("neg", kind, null, dest, source);
    }

    public void addArrayLength(int dest, int array) {
        // Neither the array register nor the length gets a type.
        unary("array-length", null, null, dest, array);
    }

    public void addConversion(Object from, Object to, int dest, int source) {
        // The source is read with the from type and the result written with the to type. The
        // operation's kind is the target type, and its operand is the source type.
        StepRef in = readRegister(source, from);
        add(new Operation("convert", to, from, writeRegister(dest, to, 0), in), positions.current());
    }

    public void convert(Object from, Object to, int dest, int source) {
        addConversion(from, to, dest, source);
    }

    public void emitConvert(Object from, Object to, int dest, int source) {
        addConversion(from, to, dest, source);
    }

    /** A move gives the destination register the source register's value, with no instruction. */
    public void move(Object kind, int dest, int source) {
        // Adds no instruction and makes no new value, so both registers share one value until
        // either is written. A move from an unwritten register first makes that register a
        // parameter.
        registers.put(dest, readRegister(source, kind));
    }

    public void addMove(Object kind, int dest, int source) {
        move(kind, dest, source);
    }

    public void recordMove(Object kind, int dest, int source) {
        move(kind, dest, source);
    }

    public void emitMoveWide(Object kind, int dest, int source) {
        move(kind, dest, source);
    }

    /** A wide constant: the given bits stand in the high half. */
    public void pushWide(Object kind, int dest, long bits) {
        // Unlike literal, this const writes a register and carries the given kind.
        StepRef out = writeRegister(dest, kind, 0);
        add(new Operation("const", kind, bits, out), positions.current());
    }

    // Invokes and their results.

    public void invokeRange(Object type, Object method, Object proto, int first, int count) {
        invokeRange("invoke", type, method, proto, first, count);
    }

    public void addInvokeRange(Object type, Object method, Object proto, int first, int count) {
        invokeRange("invoke", type, method, proto, first, count);
    }

    /** An invoke whose arguments are the first count of the listed registers. */
    public void addInvoke(Object type, Object method, Object proto, int count, int[] registers) {
        // Reads only the first count entries, so the array may be longer than count but not
        // shorter.
        StepRef[] arguments = new StepRef[count];
        for (int i = 0; i < count; i++) {
            arguments[i] = readRegister(registers[i], null);
        }
        StepRef result = newValue(null);
        add(new Operation("invoke", type, method, result, arguments), positions.current());
        pendingResult = result;
    }

    /** An invoke of method (of the given invoke type) on the argument values, in order. */
    public void addInvoke(Object type, Object method, Object proto, List<StepRef> arguments, boolean isInterface) {
        StepRef result = newValue(null);
        // The list order is the argument order.
        add(new Operation("invoke", type, method, result, arguments.toArray(new StepRef[0])), positions.current());
        pendingResult = result;
    }

    /** move-result: the register takes the value of the invoke just built. */
    public void addMoveResult(int register) {
        // Same as emit(int).
        emit(register);
    }

    /** move-result: the register takes the value of the invoke just built. */
    public void emit(int register) {
        // Throws when no invoke is pending: either none was built, or a move-result or flush
        // already took it.
        if (pendingResult == null) {
            throw new IllegalStateException("move-result without a preceding invoke");
        }
        // Adds no instruction; the register simply names the invoke's result.
        registers.put(register, pendingResult);
        // Cleared, so a second move-result for the same invoke throws.
        pendingResult = null;
    }

    // Control flow.

    /** goto: an unconditional jump to the instruction at the given address (in code units). */
    public void push(int targetAddress) {
        // The jump leaves the register map as it is.
        add(new Operation("goto", null, targetAddress, null), positions.current());
    }

    /**
     * if-test of two registers: compares them by type and goes to trueTarget when the test holds,
     * to falseTarget (the next instruction) otherwise; both targets are absolute addresses.
     */
    public void emitBranch(CompareOp type, PoolKind operandKind, int left, int right, int trueTarget, int falseTarget) {
        StepRef in1 = readRegister(left, operandKind);
        StepRef in2 = readRegister(right, operandKind);
        // Both targets travel in the operand array, and the branch has no output.
        add(new Operation("if", type, new int[] {trueTarget, falseTarget}, null, in1, in2), positions.current());
    }

    /** new-array: dest takes a new array of type whose length is the int in the size register. */
    public void addNewArrayEmpty(int dest, int size, AccessKind type) {
        StepRef length = readRegister(size, FrameKind.INT);
        add(new Operation("new-array", null, type, writeRegister(dest, null, 1), length), positions.current());
    }

    /** init-class: makes sure clazz is initialized; the register receives the value read for it. */
    public void addInitClass(int dest, AccessKind clazz) {
        add(new Operation("init-class", null, clazz, writeRegister(dest, FrameKind.INT, 1)), positions.current());
    }

    // Fields.

    public void pushField(int dest, Object field) {
        // A static get reads no object register.
        add(new Operation("sget", null, field, writeRegister(dest, null, 1)), positions.current());
    }

    public void putField(int value, int object, Object field) {
        // The value register is read first, then the object, following the iput operand order.
        StepRef in1 = readRegister(value, null);
        StepRef in2 = readRegister(object, null);
        add(new Operation("iput", null, field, null, in1, in2), positions.current());
    }

    /** Sets the builder's state; 0 is the state it starts in. */
    public void setState(int state) {
        // Any int is accepted; the value is not checked.
        this.state = state;
    }
}

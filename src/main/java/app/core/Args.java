package app.core;

import java.util.ArrayList;

/**
 * A call: the member it invokes and the values it passes, the receiver first when the call has one.
 * Its result, when it has one, is the output.
 */
public abstract class Args extends Expr {
    public AccessCall method;

    public Args() {
    }

    /** A call of method that defines output (null when the result is unused) from the given arguments. */
    public Args(AccessCall method, StepRef output, java.util.List arguments) {
        // output is null when the call's result is not used.
        super(output);
        this.method = method;
        for (Object argument : arguments) {
            // Inputs keep the order of arguments, the receiver first. An element that is not a
            // StepRef throws ClassCastException.
            addInput((StepRef) argument);
        }
    }

    /** The call as the key it is bound under in per-call maps: the call itself. */
    public Args key() {
        return this;
    }

    /**
     * The member the call reaches when the program class of the method's holder holds it; null
     * otherwise. The scope the call is made from does not change the answer.
     */
    public Node3 resolveNode(Context4 context, Node3 scope) {
        if (method == null) {
            return null;
        }
        return method.wrap(Exprs.from(context.lookup(method.holder)));
    }
    // The inputs, under the name the call sites read them by.
    @SuppressWarnings("unchecked")
    public final ArrayList<StackValue> arguments = inputs;

    public StackValue argument(int index) {
        return arguments.get(index);
    }

    public StackValue receiver() {
        // This is just index 0. For a static call it is the first parameter, and with no arguments
        // it throws.
        return argument(0);
    }

    // Whether the call has a receiver: every call but a static one.
    public boolean hasPath() {
        // Both tests are needed: a non-static call with no inputs still has no receiver.
        return getInvokeKind() != InvokeKind.STATIC && !arguments.isEmpty();
    }

    // The call as one with a receiver; read only when hasPath().
    public Args path() {
        return this;
    }

    // The receiver, the first value passed.
    public StackValue lastStep() {
        return receiver();
    }

    // The number of values passed, the receiver included.
    public int argumentCount() {
        return arguments.size();
    }

    // The registers the arguments take: two for a long or double, one for any other value.
    public int argumentRegisters() {
        int registers = 0;
        for (StackValue value : arguments) {
            // A long and a double take two registers each, e.g. (long, int, double) takes 2 + 1 +
            // 2 = 5.
            registers += value.isWide() ? 2 : 1;
        }
        return registers;
    }

    /**
     * Whether the call takes the range form: its arguments need more than five registers, or one
     * of them lies above the four-bit registers the fixed form can name.
     */
    public boolean needsRange(DexBuilder builder) {
        // Six single-width ints already need the range form, before any register number is looked
        // at.
        if (argumentRegisters() > 5) {
            return true;
        }
        for (StackValue value : arguments) {
            int register = builder.allocate(number, value);
            // The high half of a wide value counts too, e.g. a long at register 15 also uses 16,
            // so it needs the range form.
            if (register + (value.isWide() ? 1 : 0) > 15) {
                return true;
            }
        }
        return false;
    }

    // The register of the first argument: where the range form's registers start.
    public int firstRegister(DexBuilder builder) {
        // A call with no arguments gives 0.
        return arguments.isEmpty() ? 0 : builder.allocate(number, arguments.get(0));
    }

    /**
     * Puts the argument registers, in order and both halves of a wide value, into registers (at
     * most five); returns how many were put.
     */
    public int fillRegisters(DexBuilder builder, int[] registers) {
        // registers needs room for argumentRegisters() entries, or the write throws
        // ArrayIndexOutOfBoundsException.
        int count = 0;
        for (StackValue value : arguments) {
            int register = builder.allocate(number, value);
            int width = value.isWide() ? 2 : 1;
            for (int i = 0; i < width; i++) {
                // A wide value fills two consecutive registers, e.g. a long at register 3 puts 3
                // and then 4.
                registers[count++] = register++;
            }
        }
        return count;
    }

    // Adds the dex invoke made for this call.
    public void addInstruction(RegisterInsn instruction, DexBuilder builder) {
        builder.add(this, (BaseInstruction) instruction);
    }

    /**
     * Adds the dex invoke made for this call and, when the call's result is read, the move-result
     * of its kind (wide, object or single) that takes it into the result's register.
     */
    public void addInstruction(BaseInstruction instruction, DexBuilder builder) {
        // The invoke goes in before its move-result, which in dex must come right after the
        // invoke.
        builder.add(this, instruction);
        StepRef result = output;
        // No move-result is emitted when nothing reads the result; merge users count as readers.
        if (result == null || (result.users.isEmpty() && result.mergeUsers.isEmpty())) {
            return;
        }
        int register = builder.allocate(number, result);
        TypeResult type = result.getMeta();
        BaseInstruction moveResult;
        // Without type metadata, the width comes from the value itself. A value of unknown type
        // then falls to the single form unless it is wide.
        if (type != null ? type.isWide() : result instanceof StackValue && ((StackValue) result).isWide()) {
            moveResult = new MoveResultWideInsn(register);
        } else if (type != null && type.isQualifiedType()) {
            moveResult = new MoveResultObjectInsn(register);
        } else {
            moveResult = new MoveResultInsn(register);
        }
        builder.add(this, moveResult);
    }

    public boolean hasResult() {
        return hasOutput();
    }

    public StepRef outValue() {
        return output;
    }

    // The type that holds the called method.
    public AccessKind holder() {
        // Throws NullPointerException when method is not set.
        return method.holder;
    }

    // The type the called method returns.
    public AccessKind resultType() {
        return getAccessKind();
    }

    // The return type of the prototype the call is made with; a polymorphic invoke has its own.
    public AccessKind getAccessKind() {
        return method.proto.returnType;
    }

    public abstract InvokeKind getInvokeKind();

    /**
     * The one method this call reaches from node, or null when it is not known to be just one
     * (the safe answer; the call kinds that can resolve one override this).
     */
    public PendingRequest lookupSingleTarget(Node3 node, TargetContext targetContext, ResolutionScope scope, AccessOrigin origin, LookupOptions options) {
        return null;
    }

    /**
     * The one method this call reaches from the code of method when its receiver has the given
     * dynamic type, with the class that holds it; null when it is not known to be just one (the
     * safe answer; the call kinds that can resolve one override this).
     */
    public Route resolveMember(Context4 context, Node3 method, Constant receiverType) {
        return null;
    }

    /** resolveMember with the receiver's type as the value's type tells it; unknown for a call without one. */
    public Route findTarget(Context4 context, Node3 method) {
        TypeResult type = hasPath() ? ((StepRef) inputs.get(0)).getMeta() : null;
        // With no receiver, or no known receiver type, the lookup gets Constant.DEFAULT.
        return resolveMember(context, method, type == null ? Constant.DEFAULT : Constant.forBound(context, type, null));
    }

    // Whether the method called is an interface method: the interface bit of the class-file invoke.
    public boolean isInterface() {
        return false;
    }

    // The program methods the call may dispatch to from node, or null when they are not known.
    public FilterableMap findFilterableMap(Context4 context, Node3 node) {
        return null;
    }

    // Every method the call may dispatch to from node, or null when they are not known.
    public BranchEmitter findBranchEmitter(Context4 context, Node3 node) {
        return null;
    }

    // The kind as messages name it: "Static", "Virtual", ...
    public abstract String getKindName();

    // An invoke-direct (a private or constructor call); the other calls are not.
    public boolean isDirect() {
        return false;
    }

    // The same kind of call to the same method; the values passed are not compared.
    public boolean isSameAs(Expr expr) {
        // method is compared by identity, so two distinct but equal references do not match.
        return expr != null && expr.getClass() == getClass() && ((Args) expr).method == method;
    }

    public StaticCall asStaticCall() {
        return null;
    }

    public VirtualCall asVirtualCall() {
        return null;
    }

    @Override
    public Args asArgs() {
        return this;
    }
}

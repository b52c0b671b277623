/*
 * Invoke-polymorphic call node that holds the called method and its prototype, methodHandle. For
 * class files, it emits an invoke instruction with opcode 182 on a method rebuilt from the holder,
 * the prototype and the name. For dex, it emits either a range form or a fixed-register form. It
 * never has a single target: lookupSingleTarget always throws, and both finders return null.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public final class PolymorphicInvoke extends Args {
    public final AccessProto methodHandle;

    public PolymorphicInvoke(final AccessCall config, final AccessProto methodHandle, final FrameSource frameSource, final List inputs) {
        // The inputs are appended to the inherited input list, not substituted for it.
        this.method = config;
        this.inputs.addAll(inputs);
        this.methodHandle = methodHandle;
    }

    @Override
    public final MatchResult computeMatch(final Input input, final Node3 node) {
        Objects.requireNonNull(input);
        // After the null check, every input gets the default match.
        return MatchResult.DEFAULT;
    }

    @Override
    public final int opcode() {
        return 37;
    }

    @Override
    public final boolean isSameAs(final Expr expr) {
        Objects.requireNonNull(expr);
        // The instanceof test runs first, so asPolymorphicInvoke is only called on a node of this
        // type. Equality also needs equal prototypes and the superclass's own checks.
        return expr instanceof PolymorphicInvoke && this.methodHandle.equals(expr.asPolymorphicInvoke().methodHandle) && super.isSameAs(expr);
    }

    @Override
    public final void buildFrame(final FrameBuilder frameBuilder) {
        final Config2 config = this.method;
        // The method is rebuilt with the prototype standing in for its descriptor, keeping the
        // original holder and name.
        final AccessCall method = frameBuilder.context.app.factory.createMethod(config.holder, this.methodHandle, config.name);
        frameBuilder.emit(new InvokeInsn(182, method, false), this);
    }

    @Override
    public final AccessKind getAccessKind() {
        // The access kind is the prototype's return type.
        return this.methodHandle.returnType;
    }

    @Override
    public final void buildDex(final DexBuilder visitor) {
        final int argumentCount = this.argumentCount();
        // Registers are reserved for all arguments before the instruction form is chosen.
        visitor.reserve(argumentCount);
        RegisterInsn instruction;
        if (this.needsRange(visitor)) {
            // The range form needs only the first register and the argument count.
            final int firstRegister = this.firstRegister(visitor);
            instruction = new RangeRegisterInsn(firstRegister, argumentCount, this.method, this.methodHandle);
        }
        else {
            // up to five argument registers are filled in
            final int[] registers = new int[5];
            // fillRegisters returns how many of the five slots it used. The unused slots stay 0
            // and are passed anyway. For example, two arguments give a count of 2, with
            // registers[2] to registers[4] left at 0.
            final int registerCount = this.fillRegisters(visitor, registers);
            instruction = new FixedRegisterInsn(registerCount, this.method, this.methodHandle, registers[0], registers[1], registers[2], registers[3], registers[4]);
        }
        this.addInstruction(instruction, visitor);
    }

    @Override
    public final InvokeKind getInvokeKind() {
        return InvokeKind.POLYMORPHIC;
    }

    @Override
    public final String getKindName() {
        return "Polymorphic";
    }

    @Override
    public final PolymorphicInvoke asPolymorphicInvoke() {
        return this;
    }

    @Override
    public final boolean isSingle() {
        return false;
    }

    @Override
    public final PendingRequest lookupSingleTarget(final Node3 node, final TargetContext targetContext, final ResolutionScope scope, final AccessOrigin origin, final LookupOptions options) {
        throw new UnsupportedException(TextUtil.concat("Unexpected invoke-polymorphic with `", node.toSourceString(), "` as single target"));
    }

    @Override
    public final FilterableMap findFilterableMap(final Context4 context, final Node3 node) {
        return null;
    }

    @Override
    public final BranchEmitter findBranchEmitter(final Context4 context, final Node3 node) {
        return null;
    }
}

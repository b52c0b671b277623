/*
 * Expression node for a constant string held in an AccessModeHandle, typed as the string type and
 * non-null. isMalformed reports whether the held bytes decode. That check decides the constant
 * value, which is unresolved when malformed. It also decides validity, except under a RelaxedScope
 * owner, which accepts malformed text. Code generation emits a const-string instruction into an
 * allocated register, and equivalence compares handles by identity.
 */
package app.core;

import java.io.UTFDataFormatException;
import java.util.Objects;

public class StringValueNode extends ConstantExpression {
    public final AccessModeHandle value;

    @Override
    public final TypeRef getStaticType(Context4 context, TypeHint hint) {
        return context.classes.types.stringType;
    }

    @Override
    public final ConstantValue getConstantValue(Context4 context, Node3 node) {
        return isMalformed() ? UnresolvedValue.INSTANCE : context.constants.stringConstant(value);
    }

    @Override
    public final void emitCode(DexBuilder o) {
        // The destination register is allocated from this node's number and result before the
        // instruction is built.
        o.emit(this, new ConstStringInstruction(o.allocate(this.number, this.result), value));
    }

    public StringValueNode(StepRef position, AccessModeHandle value) {
        super(position);
        this.value = value;
    }

    /**
     * The copy shares the same handle, so it stays equivalent to the source under isEquivalent.
     */
    public static StringValueNode copyOf(StepRef position, StringValueNode stringValueNode) {
        return new StringValueNode(position, stringValueNode.value);
    }

    @Override
    public final int getOperandCount() {
        return 0;
    }

    @Override
    public final StringValueNode asStringValue() {
        return this;
    }

    @Override
    public final TypeResult getTypeInfo(Context4 context) {
        return TypeResult.of(context.classes.types.stringType, Mode.NOT_NULL, context);
    }

    @Override
    public final int getMaxRegister() {
        return 255;
    }

    @Override
    public final int getInstructionSize() {
        return 16;
    }

    @Override
    public final void walk(WalkState state, NodeWalker walker) {
        walker.visitStringValue(this, state);
    }

    @Override
    public final void registerConstants(FrameBuilder frameBuilder) {
        // Registers the handle under a constant key with tag 1, mapped to this node.
        frameBuilder.emit(new ConstantKey(value, 1), this);
    }

    @Override
    public final boolean isConstant() {
        return true;
    }

    @Override
    public final boolean isEquivalent(final Expr other) {
        // A null argument throws NullPointerException rather than returning false.
        Objects.requireNonNull(other);
        if (!(other instanceof StringValueNode)) {
            return false;
        }
        // Compares by reference, so equal text in two separate AccessModeHandle objects is not treated
        // as equivalent.
        if (other.asStringConst().value == value) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isPure() {
        return true;
    }

    // true when the stored bytes are not valid modified UTF-8
    @Override
    public final boolean isMalformed() {
        try {
            // toString is called only to force decoding; the string it returns is discarded.
            value.toString();
            return false;
        } catch (RuntimeException e) {
            // Only a RuntimeException caused by UTFDataFormatException counts as malformed; any
            // other runtime failure is rethrown.
            if (e.getCause() instanceof UTFDataFormatException) {
                return true;
            }
            throw e;
        }
    }

    @Override
    public final String toString() {
        // Concatenation calls the handle's toString, so a malformed value throws from here as
        // well.
        return super.toString() + " \"" + value + "\"";
    }

    @Override
    public final Validity getValidity(Context4 context, Usage usage) {
        // When the owner is a RelaxedScope, the short-circuit skips the decode check entirely and
        // the node is valid.
        return (context.getScope().owner instanceof RelaxedScope || !isMalformed()) ? Validity.VALID : Validity.INVALID;
    }
}

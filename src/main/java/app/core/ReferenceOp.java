/*
 * Single-input expression that takes a reference value and produces an output; it is marked
 * transparent and as introducing an alias of that input. It can throw only when the input's type
 * is nullable. It reports a fixed size and register limit of 15 and opcode 7. It lowers to an
 * ArrayLengthInsn when building frames and to a UnaryOpcode with operand 4 when building dex
 * output.
 */
package app.core;

import java.util.Objects;

public class ReferenceOp extends Expr {
  public ReferenceOp(StackValue output, StackValue reference) {
    super(output, reference);
  }

  @Override
  public final boolean mayThrowOn(Context4 jvmOp, Node3 node, BaseTransition tran) {
    // Same rule as mayThrow: a reference whose type is not nullable rules out a throw.
    return getReference().type.isNullable();
  }

  @Override
  public final MatchResult computeMatch(Input input, Node3 node) {
    return MatchResult.ANY;
  }

  @Override
  public final TypeResult evaluateType(ActionContext joinResolver) {
    return ActionFactories.DEFAULT;
  }

  @Override
  public final int getSize() {
    return 15;
  }

  @Override
  public final int maxOutValueRegister() {
    return 15;
  }

  @Override
  public final void buildFrame(FrameBuilder builder) {
    builder.emit(new ArrayLengthInsn(), this);
  }

  @Override
  public final void visitInsn(Emitter3 codegen, Visitor2 passthrough) {
    passthrough.loadInValues(this, codegen);
    passthrough.storeOutValue(this, codegen);
  }

  @Override
  public final boolean isEquivalent(Expr expr, MatchContext ctx, ValueMapping m) {
    // The references are compared by identity, so two ops over equal but distinct values are not
    // equivalent; expr.asReferenceOp is reached only after the superclass check passes.
    return super.isEquivalent(expr, ctx, m) && getReference() == expr.asReferenceOp().getReference();
  }

  @Override
  public final boolean isReferenceOp() {
    return true;
  }

  @Override
  public final boolean forwardsValue(Context4 jvmOp, Node3 node, StepRef stackValue) {
    // Forwards only the exact reference object it holds, compared by identity.
    return getReference() == stackValue;
  }

  @Override
  public final ReferenceOp asReferenceOp() {
    return this;
  }

  @Override
  public final int opcode() {
    return 7;
  }

  @Override
  public final boolean isSameKind(Expr expr) {
    Objects.requireNonNull(expr);
    return expr instanceof ReferenceOp;
  }

  @Override
  public final boolean mayThrow(Context4 jvmOp, Node3 node) {
    return getReference().type.isNullable();
  }

  @Override
  public final boolean isTransparent() {
    return true;
  }

  @Override
  public final boolean introducesAlias() {
    return true;
  }

  @Override
  public final boolean matches(Context4 jvmOp, Node3 node) {
    return false;
  }

  public final StepRef getReference() {
    // The cast throws ClassCastException if the first input is not a StepRef.
    return (StepRef)this.inputs.get(0);
  }

  @Override
  public final StepRef getAliasedValue() {
    // The aliased value is the input reference itself, matching introducesAlias returning true.
    return getReference();
  }

  @Override
  public final void buildDex(DexBuilder v) {
    // Both registers are looked up at this instruction's number before emitting the unary opcode
    // with operand 4.
    int outRegister = v.allocate(this.number, this.output);
    int i = v.allocate(this.number, getReference());
    v.add(this, new UnaryOpcode(outRegister, i, 4));
  }
}

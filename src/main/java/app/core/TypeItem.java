package app.core;

import java.util.Objects;

/**
 * Instruction with no operands that defines the caught exception, of type typeId, at the start
 * of a handler; in dex it becomes a move-exception into the value's register.
 */
public final class TypeItem extends Expr {
  public final AccessKind typeId;
  public final TypeOptions options;

  public TypeItem(StackValue stackValue, AccessKind typeId, TypeOptions typeOptions) {
    super(stackValue);
    this.typeId = typeId;
    this.options = typeOptions;
  }

  @Override
  public final void buildDex(DexBuilder visitor) {
    StackValue stackValue = this.result;
    // The register the value has at this instruction receives the exception.
    int a = visitor.allocate(this.number, stackValue);
    visitor.add(this, new MoveExceptionInsn(a));
  }

  @Override
  public final boolean isSameKind(Expr valueNode) {
    Objects.requireNonNull(valueNode);
    if (!(valueNode instanceof TypeItem)) {
      return false;
    }
    TypeOptions typeOptions = this.options;
    Objects.requireNonNull(typeOptions);
    if (typeOptions.isEnabled(Feature.DISTINCT_TYPE_IDS)) {
      return ((TypeItem) valueNode).typeId == this.typeId;
    }
    return true;
  }

  @Override
  public final Outcome evaluate(Context4 actionContext, Operands operands) {
    // Dropped only when values need not be preserved, no member of the method's class is
    // reachability-sensitive, and the output is dex; any of those keeps the node.
    if (!actionContext.options().skipOptimization) {
      Node3 stackValue = operands.context;
      if (!stackValue.isReachabilitySensitive()) {
        if (!actionContext.settings.classFiles) {
          return Outcome.DROP;
        }
      }
    }
    return Outcome.KEEP;
  }

  @Override
  public final int getSize() {
    return 0;
  }

  @Override
  public final MatchResult computeMatch(Input frame, Node3 analyzer) {
    return MatchResult.NONE;
  }

  @Override
  public final TypeResult evaluateType(ActionContext context) {
    return TypeResult.of(this.typeId, Mode.NOT_NULL);
  }

  @Override
  public final AccessKind getAccessKind(ActionContext context, AccessVisitor bindingDetail) {
    return this.typeId;
  }

  @Override
  public final int maxOutValueRegister() {
    return 255;
  }

  @Override
  public final TypeItem asTypeItem() {
    return this;
  }

  @Override
  public final int opcode() {
    return 44;
  }

  @Override
  public final void buildFrame(FrameBuilder frameBuilder) {
  }

  @Override
  public final boolean isReference() {
    return true;
  }

  @Override
  public final boolean matches(Context4 context, Node3 parent) {
    return false;
  }

  @Override
  public final void visitInsn(Emitter3 emitter, Visitor2 printer) {
    printer.storeOutValue(this, emitter);
  }
}

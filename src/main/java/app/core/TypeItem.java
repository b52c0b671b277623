package app.core;

import java.util.Objects;

/**
 * Node with no operands that stands for a type id; visiting it replaces it with an integer
 * constant.
 */
public final class TypeItem extends ValueNode {
  public final AccessKind typeId;
  public final TypeOptions options;

  public TypeItem(StackValue stackValue, AccessKind typeId, TypeOptions typeOptions) {
    super(stackValue);
    this.typeId = typeId;
    this.options = typeOptions;
  }

  @Override
  public final void visit(DexBuilder visitor) {
    StackValue stackValue = this.value;
    // The index comes from the visitor for this slot and value, and the node is swapped for that
    // number.
    int a = visitor.indexOf(this.slot, stackValue);
    visitor.replace(this, new IntConstant(a));
  }

  @Override
  public final boolean isSameKind(ValueNode valueNode) {
    Objects.requireNonNull(valueNode);
    if (!(valueNode instanceof TypeItem)) {
      return false;
    }
    TypeOptions typeOptions = this.options;
    Objects.requireNonNull(typeOptions);
    if (typeOptions.isEnabled(Feature.DISTINCT_TYPE_IDS)) {
      return valueNode.self().typeId == this.typeId;
    }
    return true;
  }

  @Override
  public final Outcome evaluate(ActionContext actionContext, Operands operands) {
    // Dropped only when values need not be preserved, the value's type is not live here, and no
    // state is set; any of those keeps the node.
    if (!actionContext.options().preserveAll) {
      StackValue stackValue = operands.value;
      if (!stackValue.type().isLiveIn(actionContext)) {
        if (!operands.state.isSet()) {
          return Outcome.DROP;
        }
      }
    }
    return Outcome.KEEP;
  }

  @Override
  public final int arity() {
    return 0;
  }

  @Override
  public final MatchResult analyze(Frame frame, Node3 analyzer) {
    return MatchResult.NONE;
  }

  @Override
  public final TypedValue makeValue(ActionContext context) {
    return TypedValue.of(this.typeId, ValueKind.PLAIN, context);
  }

  @Override
  public final AccessKind kindOf(ActionContext context, ScopeInfo bindingDetail) {
    return this.typeId;
  }

  @Override
  public final int maxValue() {
    return 255;
  }

  @Override
  public final TypeItem self() {
    return this;
  }

  @Override
  public final int size() {
    return 44;
  }

  @Override
  public final void prepare(FrameBuilder frameBuilder) {
  }

  @Override
  public final boolean isValid() {
    return true;
  }

  @Override
  public final boolean isRemovable(ActionContext context, Node3 parent) {
    return false;
  }

  @Override
  public final void emit(Emitter3 emitter, Printer printer) {
    printer.print(this, emitter);
  }
}

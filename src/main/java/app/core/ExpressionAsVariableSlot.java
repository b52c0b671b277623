/*
 * Lets an expression stand in for a variable: the first emit compiles it once and stores the
 * result in a new local named tempName, and later emits load that local instead of recompiling.
 */
package app.core;

public class ExpressionAsVariableSlot extends VariableSlot {
  public final Options3 expression;
  public final EmitContext scope;
  /**
   * -1 means not yet emitted; getIndex throws until the first emit sets it.
   */
  public int index = -1;
  public final String tempName;
  /** The type of the value, recorded by the first emit. */
  public JType slot;

  public ExpressionAsVariableSlot(EmitContext scope, Options3 expression) {
    this.expression = expression;
    this.scope = scope;
    this.tempName = "ExpressionAsVariableSlot_TEMP";
  }

  public ExpressionAsVariableSlot(EmitContext scope, Options3 expression, String tempName) {
    this.expression = expression;
    this.scope = scope;
    this.tempName = tempName;
  }

  public int getIndex() {
    if (index == -1) {
      throw new CompileException("index requested before visit!");
    } else {
      return this.index;
    }
  }

  @Override
  public void emit(Visitor visitor) {
    CodeBuilder builder = scope.getCodeBuilder();
    if (index == -1) {
      // first visit: evaluate the expression once and store it in a new local
      expression.compile(this.scope.getGenerator());
      builder.mark();
      // The slot type is read after compiling, so it describes the value just computed.
      slot = builder.currentSlot();
      index = scope.builder().declare(tempName, slot, true);
    } else {
      builder.loadSlot(slot, index);
    }
    // Either path leaves one value, so the stack depth grows by one.
    builder.adjustStack(1);
  }

  @Override
  public String getSourceText() {
    return expression.getText();
  }
}

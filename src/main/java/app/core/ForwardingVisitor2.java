/*
 * Action that, when applied, passes its fixed target node to the supplied visitor.
 */
package app.core;

public class ForwardingVisitor2 extends ForwardingAction {
  public final Node target;

  public ForwardingVisitor2(CompilationUnit unit, Node target) {
    this.target = target;
  }

  @Override
  public void apply(Visitor visitor) {
    visitor.visit(target);
  }

}

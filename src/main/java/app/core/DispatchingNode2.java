/*
 * A dispatching node of kind 6 that holds a mutable entry link.
 */
package app.core;

public class DispatchingNode2
  extends BaseDispatchingNode
{
  public LinkedEntry entry;

  public DispatchingNode2(NodeData data, int siblingIndex) {
    super(data, siblingIndex);
  }

  @Override
  public <Result> Result acceptVisitor(ResultVisitor<? extends Result> visitor) {
    // A DirectVisitor gets its dedicated visitDirect call; every other visitor falls back to
    // visitThird.
    if (visitor instanceof DirectVisitor) return (Result) ((DirectVisitor) visitor).visitDirect(this);
    return visitor.visitThird(this);
  }

  @Override
  public int kind() {
    return 6;
  }
}

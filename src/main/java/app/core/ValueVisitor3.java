/*
 * Value node built from a tree node and a file format. It sends a NodeVisitor to visitValueNode
 * and any other visitor to visit, and it reports fixed flags of 131.
 */
package app.core;

public class ValueVisitor3 extends ValueNodeBase {

  public ValueVisitor3(final TreeNode node, final int fileFormat) {
    super(node, fileFormat);
  }

  @Override
  public <Result> Result accept(final ResultVisitor6<? extends Result> visitor) {
    return visitor instanceof NodeVisitor ? (Result) ((NodeVisitor) visitor).visitValueNode(this)
                                          : visitor.visit(this);
  }

  @Override
  public int getFlags() {
    // The same constant for every instance, whatever node or format was given.
    return 131;
  }
}

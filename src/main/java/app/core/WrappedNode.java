/*
 * A tree node carrying a payload, built with its parent and a pc value passed on to TreeNode.
 */
package app.core;

public final class WrappedNode extends TreeNode {

  public final Payload payload;

  public WrappedNode(int pc, Payload payload, TreeNode parent) {
    super(parent, pc);
    this.payload = payload;
  }
}

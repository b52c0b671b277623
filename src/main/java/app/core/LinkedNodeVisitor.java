/*
 * Node that links the node given at construction and dispatches visitors: a NodeVisitor gets its
 * visitLinkedNode callback, and any other visitor gets its generic visit.
 */
package app.core;

public class LinkedNodeVisitor extends LinkedNode {

  public LinkedNode first;
  public NodeLabel middle;
  public LinkedNode last;

  public LinkedNodeVisitor(final LinkedNode node) {
    this.link(node);
  }

  @Override
  public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
    return visitor instanceof NodeVisitor ? (Result) ((NodeVisitor) visitor).visitLinkedNode(this)
                                          : visitor.visit(this);
  }
}

/*
 * Syntax node holding an ordered list of child nodes plus metadata; describe joins the children's
 * descriptions inside braces, and accept hands the group to the visitor's visitGroup.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NodeGroup extends SyntaxNode {
   public List<SyntaxNode> nodes = new ArrayList<>();
   public NodeMetadata metadata;

   public NodeGroup(List<SyntaxNode> nodes, NodeMetadata metadata) {
      // Keeps the caller's list itself, so later changes to that list change this group.
      this.nodes = nodes;
      this.metadata = metadata;
   }

   public NodeGroup() {
      super();
      ArrayList<SyntaxNode> list = new ArrayList<>();
      NodeMetadata newMetadata = new NodeMetadata();
      this.nodes = list;
      this.metadata = newMetadata;
   }

   @Override
   public String describe() {
      StringBuilder builder = new StringBuilder();
      builder.append("{ ");
      boolean first = true;

      SyntaxNode node;
      // The update clause appends each node's description after the separator. Two nodes "a" and
      // "b" give "{ a; b }", and an empty group gives "{  }".
      for(Iterator<SyntaxNode> iterator = this.nodes.iterator(); iterator.hasNext(); builder.append(node.describe())) {
         node = iterator.next();
         if (first) {
            first = false;
         } else {
            builder.append("; ");
         }
      }

      builder.append(" }");
      return builder.toString();
   }

   @Override
   public void accept(NodeVisitor visitor) {
      visitor.visitGroup(this);
   }

   @Override
   public boolean isEmpty() {
      return this.nodes.isEmpty();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      // Uses the list's own toString, which shows the children's toString output rather than
      // describe.
      builder.append(this.nodes);
      return builder.toString();
   }
}

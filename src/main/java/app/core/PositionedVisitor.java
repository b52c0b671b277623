/*
 * Base node that carries a start and end line and column, each -1 until set, plus an optional
 * attributes map. accept fails by default through visitUnsupported. mergeFrom and visit2 copy
 * attributes from another node.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class PositionedVisitor {
   public int startLine;
   public int startColumn;
   public int endLine;
   public int endColumn;
   public Map<?, ?> attributes;

   /**
    * Returns a fixed placeholder naming the runtime class rather than a real description.
    */
   public String describe() {
      return TextBuilders.newBuilderWithString("<not implemented yet for class: ").append(this.getClass().getName()).append(">").toString();
   }

   public PositionedVisitor() {
      super();
      // -1 in all four fields marks a position that has not been set.
      this.startLine = this.startColumn = this.endLine = this.endColumn = -1;
   }

   public int getStartLine() {
      return this.startLine;
   }

   public void setStartLine(int startLine) {
      this.startLine = startLine;
   }

   public int getStartColumn() {
      return this.startColumn;
   }

   public void setStartColumn(int startColumn) {
      this.startColumn = startColumn;
   }

   public int getEndLine() {
      return this.endLine;
   }

   public void setEndLine(int endLine) {
      this.endLine = endLine;
   }

   public int getEndColumn() {
      return this.endColumn;
   }

   public void setEndColumn(int endColumn) {
      this.endColumn = endColumn;
   }

   /**
    * Reads through the getters, so subclasses that override them supply the copied values.
    */
   public void copyPositionFrom(PositionedVisitor node) {
      this.startLine = node.getStartLine();
      this.startColumn = node.getStartColumn();
      this.endLine = node.getEndLine();
      this.endColumn = node.getEndColumn();
   }

   public void visitUnsupported(NodeHandler visitor) {
      String message = TextBuilders.newBuilderWithString("No visit() method implemented for class: ").append(this.getClass().getName()).toString();
      // Every call throws with the runtime class name in the message.
      throw new RuntimeException(message);
   }

   /**
    * Visits this node with the class generator; a node kind without a visit of its own throws,
    * as visitUnsupported does.
    */
   public void accept(NodeHandler visitor) {
      visitUnsupported(visitor);
   }

   public Map<?, ?> getAttributes() {
      return this.attributes;
   }

   public void setAttributes(Map<?, ?> attrs) {
      // Stores the given map itself, so a later mergeFrom writes into the caller's map and fails
      // if that map cannot be changed.
      this.attributes = attrs;
   }

   /** Copies the other node's attributes into this node's, making the map when there is none. */
   public void mergeFrom(PositionedVisitor other) {
      if (other.attributes == null) {
         return;
      }
      if (this.attributes == null) {
         this.attributes = new LinkedHashMap<>();
      }
      ((Map) this.attributes).putAll(other.attributes);
   }

   /**
    * Merges attributes only; positions are left unchanged.
    */
   public void visit2(PositionedVisitor node) {
      this.mergeFrom(node);
   }
}

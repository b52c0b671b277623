/*
 * A visitor that ignores every input. Each update, merge, scope and argument call returns this
 * same object without reading its arguments, so a chain of calls on it ends where it started.
 * INSTANCE is the shared copy, and equality and hashing go by identity.
 */
package app.core;

import java.util.function.BiFunction;

public final class EmptyVisitor extends AbstractVisitor {
   public static final EmptyVisitor INSTANCE = new EmptyVisitor();

   @Override
   public final AbstractVisitor assign(Frame frame, FrameValue value) {
      return this;
   }

   @Override
   public final AbstractVisitor join(Frame frame, FrameValue value) {
      return this;
   }

   @Override
   public final AbstractVisitor normalize() {
      return this;
   }

   @Override
   public final AbstractVisitor snapshot() {
      return this;
   }

   /**
    * Nothing is read, so no argument, null included, makes this throw.
    */
   @Override
   public final AbstractVisitor withArgument(int position, TypeArray types, Frame frame) {
      return this;
   }

   @Override
   public final AbstractVisitor enterScope(Scope scope, Operand operand) {
      return this;
   }

   /**
    * Reference equality only, matching identityHashCode in hashCode, so two separately constructed
    * EmptyVisitor objects are unequal.
    */
   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (this == other) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final AbstractVisitor withCall(AccessCall call, Frame frame) {
      return this;
   }

   @Override
   public final AbstractVisitor updateNode(Node node, Operand operand, Frame frame, BiFunction function) {
      return this;
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this);
   }

   @Override
   public final AbstractVisitor updateNodeAt(Node node, Frame frame, int position, ValueKind kind, BiFunction function) {
      return this;
   }

   @Override
   public final AbstractVisitor updateNodeAll(Node node, Frame frame, Operand... operands) {
      return this;
   }

   @Override
   public final AbstractVisitor merge(Frame frame, FrameValue value) {
      return this;
   }

   @Override
   public final AbstractVisitor withLiteral(Frame frame, Literal literal) {
      return this;
   }

   @Override
   public final AbstractVisitor withType(Frame frame, TypeRef type) {
      return this;
   }

   @Override
   public final AbstractVisitor withOperand(Frame frame, Operand operand) {
      return this;
   }

   @Override
   public final AbstractVisitor transform(BiFunction function) {
      return this;
   }
}

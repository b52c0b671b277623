/*
 * Expression node that produces a non-null string value tied to a definition. Its type is the
 * context's string type. Dex building, frame building and instruction visiting each emit or store
 * one instruction, and both emitted instructions carry the definition. Two nodes are the same kind
 * only when they hold the very same definition object.
 */
package app.core;

import java.util.Objects;

public final class SymbolRef extends Expr {
   public final Definition definition;

   @Override
   public final TypeResult evaluateType(ActionContext context) {
      return new StateNode(context.info.items.stringType, Qualifier.NOT_NULL, new ValueSet(), context, new MultiSlotCache());
   }

   @Override
   public final AccessKind accessKind(ActionContext context, Sink sink) {
      return context.info.items.stringType;
   }

   @Override
   public final void buildDex(DexBuilder visitor) {
      StepRef step = this.output;
      // The output step is given a register slot, and the emitted instruction writes to that slot.
      int slot = visitor.allocate(number, step);
      visitor.add(this, new SymbolStringInstruction(slot, this.definition));
   }

   public SymbolRef(StepRef step, Definition definition) {
      super(step);
      this.definition = definition;
   }

   @Override
   public final int getSize() {
      return 0;
   }

   @Override
   public final MatchResult computeMatch(Input input, Node3 node) {
      return MatchResult.NONE;
   }

   @Override
   public final int maxOutValueRegister() {
      return 255;
   }

   @Override
   public final int opcode() {
      return 14;
   }

   @Override
   public final void visitInsn(Emitter3 emitter, Visitor2 visitor) {
      visitor.storeOutValue(this, emitter);
   }

   @Override
   public final void buildFrame(FrameBuilder frame) {
      Definition definition = this.definition;
      SymbolLdcInsn marker = new SymbolLdcInsn(definition);
      frame.emit(marker, this);
   }

   @Override
   public final void walk(Walker walker) {
      Definition definition = this.definition;
      AccessKind kind = definition.kind;
      // Runs over the member kinds without acting on them.
      for (AccessKind member : definition.members.items) {
      }
   }

   @Override
   public final boolean isReference() {
      return true;
   }

   @Override
   public final boolean isSameKind(Expr expr) {
      Objects.requireNonNull(expr);
      // Expressions that are not SymbolRefs never match; for SymbolRefs the definitions are
      // compared by identity rather than equals, so equal but separate definitions do not match.
      if (!(expr instanceof SymbolRef)) {
         return false;
      } else {
         SymbolRef target = (SymbolRef)expr.asSymbolRef();
         return target.definition == this.definition;
      }
   }

   @Override
   public final boolean isPure() {
      return true;
   }

   @Override
   public final String toString() {
      // Example: the base text, followed by the definition inside double quotes.
      return super.toString() + " \"" + this.definition + '\"';
   }

   @Override
   public final SymbolRef asSymbolRef() {
      return this;
   }
}

/*
 * Walks the blocks a cursor yields, opens an editor on each block the filter accepts, and
 * dispatches each instruction by opcode to one of six abstract visit methods that subclasses
 * implement. Subclasses can call resolveCheck, which passes the instruction and its MergeInfo to
 * tryMerge. In direct mode tryMerge clears a marked instruction. Otherwise it builds a replacement
 * from a conditional result, splices it in and records affected values in the caller's set. The
 * context given at construction feeds both the editor calls and the Context4 built for each
 * condition step.
 */
package app.core;

import java.util.Set;
import java.util.function.Predicate;

public abstract class BlockTraverser {
   public final ActionContext context;

   public BlockTraverser(ActionContext context) {
      super();
      this.context = context;
   }

   // The analysis context the condition steps read, made from this pass's context.
   protected Context4 context4() {
      // A new Context4 is built on every call, so the check and the create step in tryMerge each
      // get their own object.
      Context4 context4 = new Context4();
      context4.app = this.context.app;
      context4.session = this.context.session;
      return context4;
   }

   public abstract void visitCall(ActionOwner owner, Set affected, NodeCursor cursor, Editor editor, ArrayGetExpr call);

   public abstract void visitField(ActionOwner owner, Editor editor, NoOpEdge edge);

   public abstract void visitLocal(ActionOwner owner, Set affected, NodeCursor cursor, Editor editor, IntValue2 operand);

   public abstract void visitMethod(ActionOwner owner, Editor editor, FragmentTransitionEdge transition);

   public abstract void visitRange(ActionOwner owner, Node3 node, Set affected, NodeCursor cursor, Editor editor, Args range);

   public abstract void visitTypeRef(ActionOwner owner, Set affected, NodeCursor cursor, Editor editor, FieldReadExpr typeRef);

   /**
    * Opcodes not listed in the switch are passed over untouched, and blocks the filter rejects are
    * never edited. The same cursor and editor are handed to the visitors, so a visitor that moves
    * either one changes where these loops resume.
    */
   public final void traverse(ActionOwner owner, NodeCursor cursor, Set affected, Predicate filter) {
      Node3 node = owner.node;

      while(cursor.hasNext()) {
         Block block = cursor.next();
         if (filter.test(block)) {
            Editor editor = block.edit(owner);

            while(editor.hasNext()) {
               Expr instruction = (Expr)editor.next();
               switch(instruction.getOpcode()) {
               case 6:
                  this.visitCall(owner, affected, cursor, editor, (ArrayGetExpr) instruction);
                  break;
               case 28:
                  this.visitTypeRef(owner, affected, cursor, editor, (FieldReadExpr) instruction);
                  break;
               case 30:
                  this.visitMethod(owner, editor, instruction.getTransition());
                  break;
               case 33:
               case 34:
               case 38:
               case 39:
               case 40:
                  this.visitRange(owner, node, affected, cursor, editor, (Args) instruction);
                  break;
               case 59:
                  this.visitLocal(owner, affected, cursor, editor, instruction.getOperand());
                  break;
               case 60:
                  this.visitField(owner, editor, instruction.getEdge());
               }
            }
         }
      }

   }

   /**
    * Returns true when the instruction was removed or replaced, false when nothing applied.
    * Example: with info.direct true and a marked instruction, the editor clears it at once and no
    * replacement is built. Otherwise a ValueResult first narrows the output's range to [low, high]
    * when the instruction has a ref with a value range, and that happens even if no replacement
    * follows.
    */
   public final boolean tryMerge(ActionOwner owner, Set affected, NodeCursor cursor, Editor editor, Expr instruction, MergeInfo info) {
      boolean direct = info.direct;
      if (direct && instruction.isMarked()) {
         editor.clear();
         return true;
      } else {
         if (instruction.hasRef() && instruction.getRef().hasValueRange()) {
            if (info.result instanceof ValueResult) {
               StepRef ref = instruction.output;
               ValueResult valueResult = info.result.asValueResult();
               ref.range = new RangeValue(valueResult.low, valueResult.high);
            }
         }

         EvalResult result = info.result;
         AbstractConditionalStep conditional;
         Expr replacement;
         // A replacement is built only when the result is non-empty, conditional, and its
         // condition holds for the owner's node; every other case leaves it null and the method
         // returns false.
         if (!(result instanceof EmptyResult) && (result = info.result).isConditional()
               && (conditional = result.asConditional()).checkCondition(this.context4(), owner.node)) {
            replacement = conditional.createTarget(this.context4(), owner.node, owner.valueIds, instruction);
         } else {
            replacement = null;
         }

         if (replacement == null) {
            return false;
         } else {
            // Affected values are recorded before either edit path runs, so both the direct and
            // the indirect path report them.
            affected.addAll(instruction.output.affectedValues());
            if (info.direct) {
               editor.replaceWith(replacement);
               return true;
            } else {
               // Block and position are read before any edit; the position is later copied onto
               // the replacement so it keeps the source position of the instruction it displaces.
               Block block = instruction.block;
               Position lineInfo = instruction.position;
               if (instruction.hasRef()) {
                  instruction.output.replaceUsers(replacement.output, null);
               }

               if (instruction.isInstanceGet()) {
                  editor.attach(this.context, owner.node);
               } else if (instruction.isStaticGet()) {
                  editor.replaceCall(this.context, owner, instruction.getOperand().target.owner);
               }

               replacement.position = lineInfo;
               // A block with catch handlers gets a new inserted block and the cursor steps back;
               // otherwise the editor steps back, so the replacement is visited next.
               if (block.hasCatchHandlers()) {
                  ((EditorList)editor.insertBlock(owner, cursor).edit(owner)).add(replacement);
                  cursor.previous();
               } else {
                  editor.add(replacement);
                  editor.previous();
               }

               return true;
            }
         }
      }
   }

   /**
    * Applies what a -assumevalues or -assumenosideeffects rule (info) says of the member the
    * instruction uses; true when the instruction was removed or replaced. A member without a rule
    * leaves it as it is.
    */
   public final boolean resolveCheck(ActionOwner owner, Set affected, NodeCursor cursor, Editor editor, Expr instruction, MergeInfo info) {
      return info != null && this.tryMerge(owner, affected, cursor, editor, instruction, info);
   }
}

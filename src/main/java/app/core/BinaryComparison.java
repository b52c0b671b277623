/*
 * Models an IR instruction that may have no operand or uses only its first operand, and defines no
 * output register. Whether the operand list is empty decides every back-end path. An empty
 * instruction registers no uses, becomes a CF nop or an empty dex instruction, and matches only
 * other empty instructions. Otherwise the first operand's numeric kind picks the emitted
 * instruction and decides equality.
 */
package app.core;

import java.util.Objects;

public class BinaryComparison extends InstructionBase {

   public BinaryComparison() {
   }

   public BinaryComparison(Operand operand) {
      super(operand);
   }

   public Operand getFirstOperand() {
      return (Operand) operands.get(0);
   }

   public final boolean isEmpty() {
      return this.operands.size() == 0;
   }

   @Override
   public final void registerUses(RegistryContext context, UseCollector collector) {
      // An empty instruction has nothing to record, so the collector is not called.
      if (!isEmpty()) {
         collector.register(this, context);
      }

   }

   @Override
   public final BinaryComparison asBinaryComparison() {
      return this;
   }

   @Override
   public final AbstractValue getAbstractValue(AnalysisContext context, ProgramContext programContext) {
      return AbstractValue.UNKNOWN;
   }

   @Override
   public final void buildCf(CfBuilder builder) {
      // The typed CF instruction takes its kind from the first operand.
      builder.add(this.isEmpty() ? new CfNop() : new CfTypedInstruction(getFirstOperand().numericKind()), this);
   }

   @Override
   public final int maxOutValueRegister() {
      // Zero here fits the fact that no output register is defined.
      return 0;
   }

   @Override
   public final int maxInValueRegister() {
      // The input operand may sit in any register up to 255.
      return 255;
   }

   @Override
   public final void buildDex(DexBuilder builder) {
      BaseInstruction instruction = this.createDexInstruction(builder);
      PendingInstruction pending = builder.pending;
      // Skips only when an instruction is pending and canBeSkipped accepts its index within the
      // current block bounds. Otherwise the instruction built above is added.
      if (pending != null && this.canBeSkipped(pending.getIndex(), builder.blockStart, builder.blockEnd)) {
         builder.skip(this);
      } else {
         builder.add(this, instruction);
      }

   }

   public final BaseInstruction createDexInstruction(DexBuilder builder) {
      if (this.isEmpty()) {
         return new EmptyDexInstruction();
      } else {
         Operand rv = getFirstOperand();

         // Gets the register that holds the operand for this instruction.
         int register = builder.allocate(destination, rv);
         NumericKind kind = getFirstOperand().numericKind();
         // Single and wide kinds both use OneRegisterReturn, told apart by the second argument (1
         // or 0). Object kinds use ObjectMoveInstruction, and any other kind throws
         // UnsupportedException.
         if (kind.isSingle()) {
            return new OneRegisterReturn(register, 1);
         } else if (kind.isWide()) {
            return new OneRegisterReturn(register, 0);
         } else if (kind.isObject()) {
            return new ObjectMoveInstruction(register, 1);
         } else {
            throw new UnsupportedException();
         }
      }
   }

   @Override
   public final int getOpcodeId() {
      return 56;
   }

   @Override
   public final boolean hasSameParts(IrInstruction other) {
      Objects.requireNonNull(other);
      if (!(other instanceof BinaryComparison)) {
         return false;
      }
      BinaryComparison comparison = other.asBinaryComparison();
      if (this.isEmpty()) {
         // An empty instruction matches only another empty one.
         return comparison.isEmpty();
      } else {
         NumericKind kind = this.getFirstOperand().numericKind();
         NumericKind otherKind = comparison.getFirstOperand().numericKind();
         // Only the category is compared. Two single, two wide or two object operands match,
         // whatever their exact types.
         return kind.isSingle() && otherKind.isSingle() || kind.isWide() && otherKind.isWide() || kind.isObject() && otherKind.isObject();
      }
   }
}

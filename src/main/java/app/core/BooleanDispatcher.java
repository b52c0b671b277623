/*
 * Wraps one status query as a BooleanSupplier, with kind choosing which target type's check
 * getAsBoolean calls.
 */
package app.core;

import java.util.function.BooleanSupplier;

public final class BooleanDispatcher implements BooleanSupplier {
   public final int kind;
   public final Object target;

   @Override
   public final boolean getAsBoolean() {
      switch(this.kind) {
         case 0:
            return ((ProcessingStage)this.target).isComplete();
         case 1:
            return ((WorkQueue)this.target).isIdle();
         case 2:
            return ((TaskRunner)this.target).isRunning();
         // Any kind other than 0, 1 or 2 treats the target as a BatchJob.
         default:
            return ((BatchJob)this.target).isFinished();
      }
   }

   public BooleanDispatcher(TaskRunner target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}

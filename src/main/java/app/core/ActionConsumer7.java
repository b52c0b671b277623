/*
 * A Consumer whose action depends on mode: mode 0 applies the stored symbol and binding to the
 * target ActionTarget with the owner's registry, and any other mode calls finish on the target.
 */
package app.core;

import java.util.Objects;
import java.util.function.Consumer;

public final class ActionConsumer7 implements Consumer {
   public final int mode;
   public final ActionContext owner;
   public final SymbolExpr arg;
   public final Binding extra;

   /**
    * The type argument is accepted but not stored.
    */
   public ActionConsumer7(ActionContext owner, SymbolExpr arg, ActionKind type, Binding extra, int mode) {
      super();
      this.mode = mode;
      this.owner = owner;
      this.arg = arg;
      this.extra = extra;
   }

   @Override
   public final void accept(final Object target) {
      switch(this.mode) {
      case 0:
         ActionContext context = this.owner;
         SymbolExpr symbol = this.arg;
         Binding binding = this.extra;
         ((ActionTarget)target).apply(symbol, binding, context.registry);
         break;
      default:
         ActionContext ownerContext = this.owner;
         ActionTarget actionTarget = (ActionTarget)target;

         // A null owner throws NullPointerException here, before finish runs.
         Objects.requireNonNull(ownerContext);
         actionTarget.finish();
      }

   }
}

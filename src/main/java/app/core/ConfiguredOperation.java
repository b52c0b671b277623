/*
 * Holds a Binding and, when executed, hands it to the static OperationHost.runWith; execute does
 * not read the stored owner.
 */
package app.core;

public final class ConfiguredOperation implements Task {
   public final OperationHost operationOwner;
   public final Binding configuration;

   @Override
   public final void execute() {
      Binding configuration = this.configuration;
      OperationHost.runWith(configuration);
   }

   public ConfiguredOperation(OperationHost operationOwner, Binding configuration) {
      this.operationOwner = operationOwner;
      this.configuration = configuration;
   }
}

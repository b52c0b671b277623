/*
 * Lazily processes one method node. get first desugars the node's code when it needs it, logs the
 * rewritten code when debug logging is on, and then returns whatever the processor's process call
 * produces.
 */
package app.core;

import java.util.Objects;
import java.util.function.Supplier;

public final class ValueSupplier implements Supplier {
   public final CodeProcessor context;
   public final Node3 node;
   public final LocalScope scope;
   public final ResultType type;
   public final ProcessingOptions options;
   public final Environment env;

   @Override
   public final Object get() {
      var context = this.context;
      var node = this.node;
      var scope = this.scope;
      var type = this.type;
      var options = this.options;
      var env = this.env;
      Objects.requireNonNull(context);
      boolean desugared = false;
      boolean changed = false;
      if(((MethodDefinition)node.definition).code.needsDesugaring()) {
         // prepare must run before hasChanges is asked, and the rewrite is applied only when
         // changes are reported.
         context.desugarer.prepare(node, scope);
         if(context.desugarer.hasChanges(node)) {
            context.desugarer.apply(env, node, scope);
            changed = true;
         }

         // desugared ends up true only when the rewrite was actually applied, not when it was
         // merely prepared.
         desugared = changed;
      }

      if(DebugLog.ENABLED && desugared) {
         Object[] args = new Object[2];
         args[0] = node.getName();
         CodePrinter printer = context.printer;
         MethodDefinition definition = (MethodDefinition)node.definition;
         Objects.requireNonNull(printer);
         MethodCode code = definition.code;
         String text;
         // A definition without code is logged as placeholder text instead of being printed.
         if(code == null) {
            text = "<no code>";
         } else {
            text = code.toText(definition, TextFormat.DEFAULT);
         }

         args[1] = text;
         DebugLog.logDebug(CodeProcessor.class, "Desugared code for %s:\n%s", args);
      }

      // Processing happens whether or not desugaring ran.
      return context.process(node, type, options, env);
   }

   public ValueSupplier(CodeProcessor context, Node3 node, LocalScope scope, ResultType type, ProcessingOptions options, Environment env) {
      this.context = context;
      this.node = node;
      this.scope = scope;
      this.type = type;
      this.options = options;
      this.env = env;
   }
}

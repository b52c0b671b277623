/*
 * Deferred registry write: stores a host, key and node, and on execute passes the key and node to
 * update on the host's registry, which is read at that moment.
 */
package app.core;

public final class ScheduledTask implements Task {
   public final TaskHost host;
   public final ElementKey key;
   public final Node3 value;

   public ScheduledTask(TaskHost scope, ElementKey key, Node3 node) {
      this.host = scope;
      this.key = key;
      this.value = node;
   }

   @Override
   public final void execute() {
      TaskHost taskHost = this.host;
      ElementKey taskKey = this.key;
      Node3 taskValue = this.value;
      taskHost.registry.update(taskKey, taskValue);
   }
}

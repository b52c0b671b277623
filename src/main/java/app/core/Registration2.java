/*
 * A listener handle linking one entry to its registry: cancel takes the entry out of the
 * registry's entries and this handle out of the entry's listeners.
 */
package app.core;

public class Registration2 implements Listener {
   public final ObservableRegistry owner;
   public final ObservableItem entry;

   @Override
   public void cancel() {
      this.owner.entries.remove(this.entry);
      this.entry.listeners.remove(this);
   }

   public Registration2(ObservableRegistry owner, ObservableItem entry) {
      super();
      this.owner = owner;
      this.entry = entry;
   }
}

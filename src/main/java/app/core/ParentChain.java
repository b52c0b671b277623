/*
 * Abstract chain node whose default lookup, getParent, clearAll and end forward to the parent,
 * returning null or doing nothing when there is none; subclasses supply setValue, append and copy.
 */
package app.core;

public abstract class ParentChain {
   public final ParentChain parent = null;

   public Holder2 lookup(int index) {
      ParentChain parent = this.parent;
      return parent != null ? parent.lookup(index) : null;
   }

   public abstract void setValue(int index, Integer value);

   public abstract void append(Object value);

   public ParentChain getParent() {
      ParentChain parent = this.parent;
      return parent != null ? parent.getParent() : null;
   }

   public void clearAll() {
      ParentChain parent = this.parent;
      if (parent != null) {
         parent.clearAll();
      }
   }

   public abstract ParentChain copy();

   /** Ends the visit; the last call a replay makes. */
   public void end() {
      ParentChain parent = this.parent;
      if (parent != null) {
         parent.end();
      }
   }
}

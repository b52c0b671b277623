/*
 * Unsynchronized mutable int counter that can be decremented, added to, read and reset. Equality
 * and hash code follow its current value.
 */
package app.core;

import java.io.Serializable;

public final class MutableCounter implements Serializable {
   private int value;

   public MutableCounter(int value) {
      this.value = value;
   }

   public final int decrementAndGet() {
      return --this.value;
   }

   /**
    * Both add and decrement wrap around silently on int overflow.
    */
   public final void add(int amount) {
      this.value += amount;
   }

   public final int get() {
      return this.value;
   }

   /**
    * Returns the value held before the reset. For example, a counter at 5 returns 5 and is left at
    * 0.
    */
   public final int getAndReset() {
      int previous = this.value;
      this.value = 0;
      return previous;
   }

   public final void reset() {
      this.value = 0;
   }

   @Override
   public final boolean equals(Object other) {
      // Because equals and hashCode depend on the mutable value, a counter changed while it is a
      // hash key is no longer found under its old hash.
      return other instanceof MutableCounter && ((MutableCounter)other).value == this.value;
   }

   @Override
   public final int hashCode() {
      return this.value;
   }

   @Override
   public final String toString() {
      return Integer.toString(this.value);
   }
}

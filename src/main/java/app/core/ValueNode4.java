/*
 * Value variant wrapping one AccessCall, whose render output serves as its display string.
 * Equality needs the exact ValueNode4 class and the same inner instance, and the hash is inner's
 * hash, so equal nodes always hash alike.
 */
package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Always the second of the three variants: fold and forEach invoke only the second callback and
 * ignore the others.
 */
public final class ValueNode4 extends Value {
   public final AccessCall inner;

   @Override
   public final Object fold(Function onFirst, Function onSecond, Function onThird) {
      // onSecond must actually be a SwitchFunction; any other Function fails the cast with
      // ClassCastException.
      return ((SwitchFunction)onSecond).apply(this);
   }

   @Override
   public final void forEach(Consumer onFirst, Consumer onSecond, Consumer onThird) {
      onSecond.accept(this);
   }

   @Override
   public final String toDisplayString() {
      return this.inner.render();
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj != null) {
            Class actual = obj.getClass();
            Class expected = ValueNode4.class;
            if (expected == actual) {
               ValueNode4 other = (ValueNode4)obj;
               if (this.inner != other.inner) {
                  return false;
               }

               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.inner.hashCode();
   }

   public ValueNode4(AccessCall inner) {
      this.inner = inner;
   }
}

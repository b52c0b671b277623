/*
 * A two-argument predicate whose test is chosen by a kind number. Shared instances exist for kinds
 * 0, 1 and 2.
 */
package app.core;

import java.util.function.BiPredicate;

public final class PairMatcher implements BiPredicate {
   public static final PairMatcher KIND_0 = new PairMatcher(0);
   public static final PairMatcher KIND_1 = new PairMatcher(1);
   public static final PairMatcher KIND_2 = new PairMatcher(2);
   public final int kind;

   public PairMatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean test(Object first, Object second) {
      int kind = this.kind;
      boolean result;
      // Kind 0 is true unless the key is the entry's own key and the entry is not the sentinel.
      // Kind 1 is always false. Any other kind returns true.
      if(kind != 0) {
         boolean flag;
         if(kind != 1) {
            // The casts still enforce the String and Long argument types, but the result is true
            // either way.
            String text = (String)first;
            Long value = (Long)second;
            flag = GlobalFlags.enabled;
            result = true;
         } else {
            result = false;
         }
      } else {
         EntryKey key = (EntryKey)first;
         KeyedEntry entry = (KeyedEntry)second;
         result = true;
         if(key == entry.key && entry != KeyedEntry.SENTINEL) {
            result = false;
         }
      }

      return result;
   }
}

/*
 * Accepts a KindedEntry whose kind is the same EntryKind object as targetType and for which
 * hasIndex(targetIndex) is true.
 */
package app.core;

import java.util.function.Predicate;

public final class TypeMatchPredicate implements Predicate {
   public final EntryKind targetType;
   public final int targetIndex;

   @Override
   public final boolean test(Object candidate) {
      EntryKind kind = this.targetType;
      int index = this.targetIndex;
      KindedEntry entry = (KindedEntry)candidate;
      // && skips hasIndex when the kind differs; a candidate that is not a KindedEntry throws
      // ClassCastException.
      return entry.kind == kind && entry.hasIndex(index);
   }

   public TypeMatchPredicate(EntryKind targetType, int targetIndex) {
      this.targetType = targetType;
      this.targetIndex = targetIndex;
   }
}

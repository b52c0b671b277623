/*
 * A predicate serving two different tests, chosen by kind. It is fed three untyped captured
 * objects whose meaning depends on that kind. Kind 0 checks a program item against a class's
 * interfaces, and any other kind checks a candidate against two collections.
 */
package app.core;

import java.util.Collection;
import java.util.Objects;
import java.util.function.Predicate;

public final class FilterPredicate2 implements Predicate {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public FilterPredicate2(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final boolean test(Object value) {
      int kind = this.kind;
      boolean result = true;
      // Kind 0 treats first, second and third as host, classifier and class reference. Every other
      // kind treats them as a filter owner and two collections, so a wrong kind for the captured
      // objects throws ClassCastException.
      switch(kind) {
      case 0: {
         ResolverHost host = (ResolverHost)this.first;
         Classifier classifier = (Classifier)this.second;
         ClassReference reference = (ClassReference)this.third;
         ProgramItem item = (ProgramItem)value;
         Objects.requireNonNull(host);
         // Only items the classifier puts in category 3 are checked further; all others fail.
         if (classifier.classify(item) == 3) {
            TypeHierarchy hierarchy = (TypeHierarchy)host.holder.value;
            // If the reference type has no hierarchy entry, or the item is a subtype of none of
            // its interfaces, the loop is left and the test fails.
            Edge entry = hierarchy.lookup(reference.type);
            if (entry != null) {
               AccessKind[] symbols = entry.interfaces.items;
               for (AccessKind symbol : symbols) {
                  if (hierarchy.isSubtype(item, symbol)) {
                     // result is still true here, so the first matching interface passes the item.
                     return result;
                  }
               }
            }
         }

         return false;
      }
      default: {
         FilterOwner owner = (FilterOwner)this.first;
         Collection included = (Collection)this.second;
         Collection others = (Collection)this.third;
         Candidate candidate = (Candidate)value;
         // Passes when the candidate matches the included collection or any of the others, and
         // fails only when both checks fail.
         return !owner.matcher.matches(candidate, included) && !owner.matcher.matchesAny(candidate, others) ? false : result;
      }
      }
   }
}

/*
 * Filter rule that reduces a collection of methods to the method characteristics worth keeping. A
 * first pass keeps one CharacteristicsEntry for each method that no earlier entry matches under
 * MatchPredicate, so later matching methods add nothing. A second pass drops entries whose value
 * is trivial and returns the rest in a list, in the order the methods were first seen.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class MethodCharacteristicsFilter extends FilterRule {
   public final Context4 source;

   public MethodCharacteristicsFilter(Context4 source, FilterOptions options) {
      this.source = source;
   }

   @Override
   public final String getName() {
      return "PreserveMethodCharacteristics";
   }

   @Override
   public final Collection filterPreserved(ExprCollection methods) {
      ArrayList<CharacteristicsEntry> entries = new ArrayList();
      Iterator<Exprs> methodIterator = ((Iterable<Exprs>)methods).iterator();

      while(methodIterator.hasNext()) {
         Exprs method = methodIterator.next();
         // The predicate holds the rule and the current method and is tested against each entry
         // kept so far, so each method costs up to one check per existing entry.
         MatchPredicate matcher = new MatchPredicate(this, method, 2);
         // A new entry is added only when no existing entry matches
         if (!IteratorHelpers.anyMatch(entries.iterator(), matcher)) {
            CharacteristicsEntry entry = new CharacteristicsEntry();
            entry.init(this.source, method);
            entries.add(entry);
         }
      }

      List result = new LinkedList();
      Iterator<CharacteristicsEntry> entryIterator = entries.iterator();

      while(entryIterator.hasNext()) {
         CharacteristicsEntry entry = entryIterator.next();
         // Trivial values are left out, so a collection whose entries are all trivial yields an
         // empty list.
         if (!entry.value.isTrivial()) {
            result.add(entry.value);
         }
      }

      return result;
   }
}

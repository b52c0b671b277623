/*
 * Orders index sequences lexicographically by the rank of each element, falling back to size when
 * one runs out; ranks [1, 2] sort before [1, 2, 0], and [1, 3] after it.
 */
package app.core;

import java.util.Comparator;

public class SequenceComparator implements Comparator {
   @Override
   public int compare(Object first, Object second) {
      IndexSequence left = (IndexSequence) first;
      IndexSequence right = (IndexSequence) second;
      SequenceIterator leftIterator = left.iterator();
      SequenceIterator rightIterator = right.iterator();
      int result;
      while (leftIterator.hasNext() && rightIterator.hasNext()) {
         result = Integer.valueOf(IndexSequence.rankOf(leftIterator.nextElement()))
            .compareTo(Integer.valueOf(IndexSequence.rankOf(rightIterator.nextElement())));
         if (result != 0) {
            return result;
         }
      }

      return Integer.valueOf(left.size()).compareTo(right.size());
   }
}

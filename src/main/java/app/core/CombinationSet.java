/*
 * A set of the subsets of subsetSize keys of sourceMap that builds none of those subsets. The size
 * is computed arithmetically, membership is tested against the map's key set, and SubsetIterator
 * produces the elements. The map is read on every call, so later changes to it show in the
 * results.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class CombinationSet extends AbstractSet {
   public final int subsetSize;
   public final SourceMap sourceMap;

   @Override
   public final int size() {
      int n = this.sourceMap.size();
      int k = this.subsetSize;
      Checks.checkNonNegative(n, "n");
      Checks.checkNonNegative(k, "k");
      if (k <= n) {
         int smaller;
         // C(n, k) equals C(n, n - k), so the smaller of the two sets the loop length and the
         // table index; for example, n 5 and k 3 give 2.
         if (k > n >> 1) {
            smaller = n - k;
         } else {
            smaller = k;
         }

         // Outside the bounds in ArrayIterators.smallBounds, nothing is computed and
         // Integer.MAX_VALUE is returned.
         if (smaller < 17 && n <= ArrayIterators.smallBounds[smaller]) {
            if (smaller != 0) {
               if (smaller != 1) {
                  long result = 1L;
                  int i = 0;

                  long product;
                  // Each division is exact because after i steps result is C(n, i) of the original
                  // n. For n 5 and smaller 2, n drops to 3, then result is 5 / 1 = 5, then 5 * 4 /
                  // 2 = 10.
                  for(n -= smaller; i < smaller; result = product / (long)i) {
                     product = result * (long)(n + (smaller - i));
                     ++i;
                  }

                  smaller = (int)result;
               } else {
                  smaller = n;
               }
            } else {
               smaller = 1;
            }
         } else {
            smaller = 2147483647;
         }

         return smaller;
      } else {
         throw new IllegalArgumentException(Checks.format("k (%s) > n (%s)", k, n));
      }
   }

   public CombinationSet(int subsetSize, SourceMap sourceMap) {
      this.subsetSize = subsetSize;
      this.sourceMap = sourceMap;
   }

   @Override
   public final boolean contains(Object object) {
      if (object instanceof Set) {
         Set candidate = (Set)object;
         // Only a Set with exactly subsetSize elements, all of them keys of sourceMap, counts as a
         // member; any other object gives false.
         if (candidate.size() == this.subsetSize) {
            boolean allKnown = this.sourceMap.keySet().containsAll(candidate);
            boolean result = true;
            if (!allKnown) {
               result = false;
            }

            return result;
         }
      }

      return false;
   }

   @Override
   public final Iterator iterator() {
      return new SubsetIterator(this);
   }

   @Override
   public final String toString() {
      String keys = String.valueOf(this.sourceMap.keySet());
      int size = this.subsetSize;
      StringBuilder builder = new StringBuilder(keys.length() + 32);
      builder.append("Sets.combinations(").append(keys).append(", ").append(size).append(")");
      return builder.toString();
   }
}

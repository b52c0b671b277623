/*
 * Steps through every ordering of the given items, n! in all, and counts them with BigInteger so
 * the count cannot overflow. The first call returns the items in their original order. Each later
 * call advances an index array to its next lexicographic permutation and builds a fresh list from
 * it, while remaining counts down from total and bounds hasNext.
 */
package app.core;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.codehaus.groovy.runtime.DefaultGroovyMethods;

public class PermutationIterator<E> implements Iterator<List<E>> {
    public final int[] indices;
    public final List<E> items;
    public BigInteger remaining;
    public final BigInteger total;

    public PermutationIterator(Iterable<E> iterable) {
        Collection<E> collection = DefaultGroovyMethods.asCollection(iterable);
        this.items = new ArrayList(collection);
        int length = collection.size();
        // An empty input is rejected, so indices always has at least one entry.
        if (length >= 1) {
            this.indices = new int[length];
            BigInteger product = BigInteger.ONE;
            int k = length;
            // Multiplies n down to 2: four items give 4*3*2 = 24, and one item skips the loop,
            // leaving total at 1.
            while (k > 1) {
                product = product.multiply(new BigInteger(Integer.toString(k)));
                k--;
            }
            this.total = product;
            int index = 0;
            while (index < this.indices.length) {
                this.indices[index] = index;
                index++;
            }
            this.remaining = new BigInteger(this.total.toString());
            return;
        }
        throw new IllegalArgumentException("At least one item required");
    }

    @Override
    public boolean hasNext() {
        return this.remaining.compareTo(BigInteger.ZERO) > 0;
    }

    @Override
    public List<E> next() {
        // On the first call, hands back the items field itself, whose order matches the identity
        // indices.
        if (this.remaining.equals(this.total)) {
            this.remaining = this.remaining.subtract(BigInteger.ONE);
            return this.items;
        }
        // Finds the rightmost i with indices[i] < indices[i+1]. The remaining count reaches zero
        // on the last, fully descending permutation, where no such i exists.
        int i = this.indices.length - 2;
        while (true) {
            int[] scan = this.indices;
            if (scan[i] > scan[i + 1]) {
                i--;
            } else {
                // Then finds the rightmost j whose value exceeds indices[i]; swapping the two and
                // reversing the tail after i gives the next order. For example, [0,2,1] swaps to
                // [1,2,0] and reverses to [1,0,2].
                int j = scan.length - 1;
                while (true) {
                    int[] search = this.indices;
                    if (search[i] > search[j]) {
                        j--;
                    } else {
                        int[] perm = this.indices;
                        int temp = perm[j];
                        perm[j] = perm[i];
                        perm[i] = temp;
                        int end = perm.length - 1;
                        int start = i + 1;
                        while (end > start) {
                            int[] tail = this.indices;
                            int temp2 = tail[start];
                            tail[start] = tail[end];
                            tail[end] = temp2;
                            end--;
                            start++;
                        }
                        this.remaining = this.remaining.subtract(BigInteger.ONE);
                        ArrayList<E> result = new ArrayList<>(this.indices.length);
                        for (int index : this.indices) {
                            result.add(this.items.get(index));
                        }
                        return result;
                    }
                }
            }
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove() not allowed for PermutationGenerator");
    }
}

/*
 * A set of primitive ints using open addressing with linear probing: a nonzero key goes to the
 * slot from its mixed hash masked to the table size, moving forward past occupied slots, and 0
 * marks an empty slot. The table grows when an add finds size at a threshold derived from the
 * fixed 0.75 load factor, and halves when a removal leaves size below a quarter of that threshold
 * on a table larger than 16. Removal closes gaps by shifting later keys back, so contains can stop
 * at the first empty slot.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;

// Open-addressing int set; the key 0 is tracked by hasZero and kept in the extra last slot.
public final class Guard extends AbstractIntSet
    implements Serializable {

  /**
   * Slots 0 to capacity - 1 form the probe table, which needs a power-of-two capacity so that
   * masking reaches every slot.
   */
  public transient int[] keys;
  public transient int capacity;
  public transient int mask;
  public transient boolean hasZero;
  /**
   * Counts the zero key too, which is why the loops over table slots run size - 1 times when
   * hasZero is set.
   */
  public int size;
  public transient int threshold;

  public final float loadFactor;

  public Guard() {
    this(16);
  }

  public Guard(final int capacity) {
    if (capacity < 0)
      throw new IllegalArgumentException(
          "The expected number of elements must be nonnegative");
    this.loadFactor = .75f;
    this.capacity = Environment2.tableSize(capacity, loadFactor);
    mask = this.capacity - 1;
    threshold = Environment2.maxFill(this.capacity, loadFactor);
    keys = new int[this.capacity + 1];
  }

  public Guard(final KeySet c) {
      this(c.size());
      addAllFrom(c);
  }

  @Override
  public boolean add(final int k) {
        // 0 can't be stored in the table since it marks empty slots, so its presence is a flag
        // only.
        if (k == 0)
        {
            if (hasZero)
                return false;
            hasZero = true;
        }
        else
        {
            int curr;
            final int[] key = this.keys;
            int pos;
            // Probing stops at an empty slot, where the key is written, or at the key itself,
            // which means it is already present.
            if ((curr = key[pos = (Environment2.mix(k)) & mask]) != 0) {
                    if (curr == k) return false;
                for (;;) {
                    if ((curr = key[pos = (pos + 1) & mask]) == 0)
                        break;
                    if (curr == k) return !true;
                }
            }
            key[pos] = k;
        }

        // The size before this add is compared, so growth happens on the add that finds size
        // already at threshold; the new table is sized for one more key than the new size.
        if (this.size++ >= this.threshold) rehash(Environment2.tableSize(size + 1,
      loadFactor));
    return true;
  }

  @Override
  public boolean addAllFrom(IntCollection iterator) {
      // grow the table ahead of the bulk insert
      if (loadFactor <= .5) {
          final int needed = Environment2.tableSize(iterator.size(), loadFactor);
          if (needed > capacity)
              rehash(needed);
      } else {
          // Example: 10 incoming with 2 present gives ceil(12 / 0.75) = 16, and highestOneBit(15)
          // << 1 = 16, so a table of 16 or more is left as is.
          final int needed = Integer.highestOneBit((int)ArrayIterators.clamp((long) Math.ceil((long)(iterator.size() + size)
                  / loadFactor), 2L, 1L << 30) - 1) << 1;
          if (needed > capacity)
              rehash(needed);
      }
      return super.addAllFrom(iterator);
  }

  @Override
  public boolean addAll(final Collection c) {
    // grow the table ahead of the bulk insert
    if (loadFactor <= .5) {
      final int needed = Environment2.tableSize(c.size(), loadFactor);
      if (needed > capacity)
          rehash(needed);
    } else {
      final int needed = Integer.highestOneBit((int) ArrayIterators.clamp((long) Math.ceil((long)(c.size() + size)
          / loadFactor),  2L,  1L << 30) - 1) << 1;
      if (needed > capacity)
          rehash(needed);
    }
    return super.addAll(c);
  }

  @Override
  public void clear() {
    // An empty set returns at once; otherwise every slot, the extra one included, is zeroed while
    // capacity stays the same.
    if (size == 0)
        return;
    size = 0;
    hasZero = false;
    Arrays.fill(keys, 0);
  }

  @Override
  public Object clone() {
    final Guard c;
    try {
        c = (Guard)super.clone();
    } catch (final CloneNotSupportedException e) {

      throw new InternalError();
    }
    // The key array is copied so the two sets don't share storage; the other fields come from the
    // shallow copy.
    c.keys = keys.clone();
    c.hasZero = hasZero;
    return c;
  }

  @Override
  public boolean contains(final int k) {
      if (k == 0)
          return hasZero;
      int curr;
    final int[] key = this.keys;
    int pos;
    if ((curr = key[pos = (Environment2.mix(k)) & mask]) == 0)
        return false;
    if (k == curr)
        return true;
    for (;;) {
      if ((curr = key[pos = (pos + 1) & mask]) == 0)
          return false;

      if (k == (curr))
          return true;
    }
  }

  @Override
  public int hashCode() {
    int h = 0;
    // Zero adds nothing to the sum, so only nonzero slots are visited, skipping forward past empty
    // ones.
    for (int j = (!hasZero ? size : size - 1), i = 0; j-- != 0;) {
      while (keys[i] == 0)
          i++;
      h += keys[i];
      i++;
    }
    return h;
  }

  @Override
  public boolean isEmpty() {
      return size == 0;
  }

  @Override
  public IntIterator iterator() {
    return new SetIterator(this, 0);
  }

  @Override
  public boolean remove(final int k) {
    if (k == 0) {
        if (hasZero) {
            hasZero = false;
            keys[capacity] = 0;
        } else
          return false;
    } else {
      int curr;
      final int[] key = this.keys;
      int pos;
      if ((curr = key[pos = Environment2.mix(k) & mask]) == 0)
          return false;
      else if (k == (curr)) {
          // shiftKeys decrements size and may shrink the table itself, so this returns early and
          // the decrement below runs only for the zero key.
          shiftKeys(pos);
          return true;
      }
      else {
        for (;;) {
          if ((curr = key[pos = (pos + 1) & mask]) == 0)
              return false;

          else if (k == (curr)) { shiftKeys(pos); return true; }
        }
      }
    }
    --size;
    if (size < threshold / 4 && capacity > 16)
        rehash(capacity / 2);
    return true;
  }

  public void rehash(final int newCapacity) {
    // Walks the old table from the top down and reinserts each nonzero key into the new one by
    // linear probing under the new mask.
    int i = capacity;
    int pos;
    final int newMask = newCapacity - 1;
    final int[] newKey = new int[newCapacity + 1];
    final int[] key = this.keys;
    for (int j = (!hasZero ? size : size - 1); j-- != 0;) {
      while (key[--i] == 0)
          ;
      if (newKey[pos = Environment2.mix(key[i]) & newMask] != 0)
        while (newKey[pos = (pos + 1) & newMask] != 0)
            ;
      newKey[pos] = key[i];
    }

    capacity = newCapacity;
    mask = newMask;
    // The threshold is recomputed for the new capacity, so later adds and removals compare against
    // the resized table.
    threshold = Environment2.maxFill(capacity, loadFactor);
    keys = newKey;
  }


  /**
   * Empties pos, then walks forward: any later key whose home slot lies outside the cyclic range
   * (last, pos] moves back into the gap, which then moves to that key's old slot, until an empty
   * slot ends the run. With mask 7 and pos 3, a key at 4 hashed home to 3 moves to 3, while a key
   * at 4 hashed home to 4 stays.
   */
  public void shiftKeys(int pos) {
    --size;
    int last;
    final int[] key = keys;
    for (;;) {
      pos = ((last = pos) + 1) & mask;
      int curr;
      for (;;) {
        if ((curr = key[pos]) == 0) {
          key[last] = 0;
          if (size < threshold / 4 && capacity > 16)
              rehash(capacity / 2);
          return;
        }
        final int slot = (Environment2.mix(curr)) & mask;
        // When last > pos the run has wrapped past the table's end, and the same range test is
        // applied across the wrap.
        if (last <= pos ? (last >= slot || slot > pos) : (last >= slot && slot > pos))
            break;
        pos = (pos + 1) & mask;
      }
      key[last] = curr;
    }
  }


  @Override
  public int size() {
    return size;
  }

}

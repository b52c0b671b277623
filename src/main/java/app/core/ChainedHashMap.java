/*
 * Hash map that keeps its entries in linked chains per bin of table, using size and threshold to
 * decide when to grow. Lookups hash the key and mask the hash to pick a bin, then compare the
 * stored hash before calling equals. getOrPut, getOrPutEntry and putCopyOfUnexisting each link a
 * new entry at the head of its bin and double the table once size reaches threshold; put goes
 * through getOrPut.
 */
package app.core;

public class ChainedHashMap extends BaseHashMap {
  /**
   * Rebuilds t from val with the same table length, the same keys and hashes, and each value
   * passed through cloner. Each chain is walked front to back and prepended to, so every copied
   * bin comes out reversed: A→B→C becomes C→B→A.
   */
  public static ChainedHashMap copy(final ChainedHashMap t,
                                  final ChainedHashMap val,
                                  final ValueCopier cloner)
  {
    t.threshold = val.threshold;
    t.size = val.size;
    final HashNode[] nodes = val.table;
    final int nb = nodes.length;
    final HashNode[] nodes2 = new HashNode[nb];
    for (int i = 0; i != nb; ++i) {
      for (HashEntry val2 = (HashEntry)nodes[i];
           val2 != null;
           val2 = (HashEntry)val2.next)
      {
        final HashEntry node2 = new HashEntry();
        node2.hash = val2.hash;
        node2.key = val2.key;
        node2.value = cloner.copy(val2.value);
        node2.next = nodes2[i];
        nodes2[i] = node2;
      }
    }
    t.table = nodes2;
    return t;
  }

  /**
   * The argument is not passed on; the superclass is always given false.
   */
  public ChainedHashMap(final boolean b0) {
    super(false);
  }

  public ChainedHashMap() {
  }

  public boolean containsKey(final String key) {
    // A key mapped to a null value reads as absent here.
    return this.get((Object)key) != null;
  }

  public final Object get(final Object key) {
    // A null key throws NullPointerException from hashCode. With a 16-slot table, a hash of 37
    // lands in bin 37 & 15 = 5.
    final int idx = hash(key.hashCode());
    final HashNode[] nodes = this.table;
    for (HashNode node = nodes[idx & nodes.length - 1]; node !=
     null; node = node.next) {
      if (node.hash == idx) {
        final HashEntry some = (HashEntry)node;
        if (some.key.equals(key)) {
          return some.value;
        }
      }
    }
    return null;
  }


  public HashEntry getOrPut(final Object key) {
    final int idx = hash(key.hashCode());
    final HashNode[] nodes = this.table;
    final int bin = idx & nodes.length - 1;
    for (HashNode node = nodes[bin]; node != null; node = node.next) {
      if (node.hash == idx) {
        final HashEntry some = (HashEntry)node;
        if (some.key.equals(key))
        {
          return some;
        }
      }
    }
    // The new entry's value stays null until the caller sets it, as put does.
    final HashEntry some = new HashEntry();
    some.next = nodes[bin];
    some.hash = idx;
    some.key = key;
    ++this.size;
    nodes[bin] = some;
    // Testing with == doubles the table exactly once, at the moment the count reaches the
    // threshold.
    if (this.size == this.threshold) {
      this.resize(nodes.length * 2);
    }
    return some;
  }
  public HashEntry getOrPutEntry(final HashEntry ext) {
    final Object key = ext.key;
    // The hash stored in ext is used as is and is not recomputed from the key.
    final int idx = ext.hash;
    final HashNode[] nodes = this.table;
    final int bin = idx & nodes.length - 1;
    for (HashNode node = nodes[bin]; node != null; node = node.next) {
      if (node.hash == idx) {
        final HashEntry some = (HashEntry)node;
        if (some.key.equals(key))
        {
          return some;
        }
      }
    }
    final HashEntry some = new HashEntry();
    some.next = nodes[bin];
    some.hash = idx;
    some.key = key;
    ++this.size;
    nodes[bin] = some;
    if (this.size == this.threshold) {
      this.resize(nodes.length * 2);
    }
    return some;
  }

  public void put(final Object key, final Object value) {
    this.getOrPut(key).value = value;
  }


  public final HashNode remove(final Object key) {
    final int idx = hash(key.hashCode());
    final HashNode[] nodes = this.table;
    final int bin = idx & nodes.length - 1;
    HashNode node = nodes[bin];
    HashNode prev = null;
    while (node != null) {
      if (node.hash == idx && ((HashEntry)node).key.equals(key)) {
        if (prev == null) {
          this.table[bin] = node.next;
        }
        else {
          prev.next = node.next;
        }
        --this.size;
        // Clearing next keeps the returned node from still pointing into the chain.
        node.next = null;
        return node;
      }
      prev = node;
      node = node.next;
    }
    return null;
  }

  /**
   * No lookup is made, so the caller must make sure the key is absent; otherwise the bin ends up
   * with two entries for one key.
   */
  public HashEntry putCopyOfUnexisting(final HashEntry ext) {
    final int idx = ext.hash;
    final HashNode[] nodes = this.table;
    final int bin = idx & nodes.length - 1;
    final HashEntry some = new HashEntry();
    some.next = nodes[bin];
    some.hash = idx;
    some.key = ext.key;
    some.value = ext.value;
    this.table[bin] = some;
    ++this.size;
    if (this.size == this.threshold) {
      this.resize(nodes.length * 2);
    }
    return some;
  }
}

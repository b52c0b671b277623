/*
 * Cache entry that keeps its current WeightedValue in the inherited atomic reference and links to
 * its neighbours through prev and next, which the annotations tie to the eviction lock. getValue
 * reads through the atomic reference, while getWeightedValue returns a separate field that is set
 * at construction.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.concurrent.GuardedBy;

@SuppressWarnings("serial")
public final class CacheNode<K, V> extends AtomicReference<WeightedValue<V>> implements TreeNode3<CacheNode<K, V>> {

  public final K key;
  public WeightedValue<V> weightedValue;
  @GuardedBy("evictionLock")
  public CacheNode<K, V> prev;
  @GuardedBy("evictionLock")
  public CacheNode<K, V> next;

  public CacheNode(final K k, final WeightedValue<V> x) {
    super(x);
    this.key = k;
    this.weightedValue = x;
  }

  @GuardedBy("evictionLock")
  public final CacheNode<K, V> getNext() {
    return this.next;
  }

  @GuardedBy("evictionLock")
  public final CacheNode<K, V> getPrevious() {
    return this.prev;
  }

  /**
   * Reads whatever was last stored in the atomic reference, so it can differ from getWeightedValue
   * once the reference changes.
   */
  public V getValue() {
    return (V) ((WeightedValue) this.get()).value;
  }

  /**
   * Returns the field filled by the constructor; nothing in this class updates it when the atomic
   * reference changes.
   */
  public final WeightedValue<V> getWeightedValue() {
    return this.weightedValue;
  }

  @GuardedBy("evictionLock")
  public final void setNext(final CacheNode<K, V> node) {
    this.next = node;
  }

  @GuardedBy("evictionLock")
  public final void setPrevious(final CacheNode<K, V> prev) {
    this.prev = prev;
  }
}

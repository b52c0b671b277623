/*
 * First-in first-out work queue that admits each element at most once. add enqueues only when the
 * seen set accepts the element, so an element already taken out by removeFirst is still rejected
 * later. seen keeps growing for the life of the queue, while items holds only what is still
 * pending.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UniqueQueue<T> {

  public final ArrayDeque<T> items;
  /** The same queue as items. */
  public final ArrayDeque<T> pending;

  /**
   * Its add result decides what is accepted, so the set passed to the constructor defines what
   * counts as a duplicate.
   */
  public final Set<T> seen;

  public static <T> UniqueQueue<T> createWith(Set<T> set, T t) {
   UniqueQueue<T> q = new UniqueQueue<>(set);
    q.add(t);
    return q;
  }

  public static <T> UniqueQueue<T> fromIterable(Iterable<T> iterable) {
    UniqueQueue<T> queue = create();
    queue.addAll(iterable);
    return queue;
  }

  public static <T> UniqueQueue<T> create() {
    // Passes 2, so the queue uses Environment2.newSet rather than a HashSet.
    return new UniqueQueue<>(2);
  }

  public static <T> UniqueQueue<T> of(T init) {
    UniqueQueue<T> queue = create();
    queue.add(init);
    return queue;
  }

  {
    items = new ArrayDeque<T>();
    pending = items;
  }

  public UniqueQueue(Set<T> set) {
    this.seen = set;
  }

  public UniqueQueue(int i) {
    // A hint of 1 picks a HashSet; any other value uses Environment2.newSet.
    this(i == 1 ? new HashSet<T>() : Environment2.newSet());
  }

  public void addAll(Iterable<? extends T> iterable) {
    iterable.forEach(new DispatchConsumer5(this, 22));
  }

  public Set<T> getSeenView() {
    return Collections.unmodifiableSet(this.seen);
  }

  public boolean add(T s) {
    // Set.add returns false for an element already seen, and then the queue is left unchanged.
    if (this.seen.add(s)) {
      this.items.addLast(s);
      return true;
    }
    return false;
  }

  public boolean hasPending() {
    return !this.items.isEmpty();
  }

  public T removeFirst() {
    // ArrayDeque throws NoSuchElementException when empty, so check hasPending first.
    return this.items.removeFirst();
  }

  // Other names for add, hasPending and removeFirst, as some callers use them.
  public boolean enqueue(T s) {
    return add(s);
  }

  public boolean hasNext() {
    return hasPending();
  }

  public T next() {
    return removeFirst();
  }
}

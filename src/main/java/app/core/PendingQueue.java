package app.core;

import java.util.ArrayList;

/**
 * Holds back the actions that {@link #shouldQueue} selects; all others are left to the caller.
 */
public class PendingQueue {

  public final ActionContext owner;
  public final ArrayList pending = new ArrayList();
  /** The same list, under the name the reachability walk uses. */
  public final ArrayList queue = pending;

  /**
   * @param sourceComponent owning context; prepared on construction.
   * @param prioritySlot unused.
   */
  public PendingQueue(final ActionContext sourceComponent,
                      final ReportFormat prioritySlot) {
    owner = sourceComponent;
    // Construction has a side effect: the owner is prepared before any action can be queued.
    owner.prepare();
  }

  /**
   * Whether the action should be queued. Subclasses provide the behaviour.
   *
   * @param action action under consideration.
   * @return {@code true} to queue the action.
   */
  public boolean shouldQueue(final ChainableNode action) {
    // The base class always throws, so tryQueue works only in subclasses that override this.
    throw null;
  }

  /**
   * Queue the action if {@link #shouldQueue} says so; otherwise return {@code true} so the caller
   * executes immediately.
   *
   * @param action action under consideration.
   * @return {@code false} once queued; {@code true} otherwise.
   */
  public final boolean tryQueue(final ChainableNode action) {
    final boolean standby = shouldQueue(action);
    if (standby) {
      // Only the add is synchronized; shouldQueue runs outside the lock.
      synchronized (pending) {
        pending.add(action);
      }
      return false;
    } else {
      return true;
    }
  }

  public final boolean contains(final Object item) {
    synchronized (pending) {
      return pending.contains(item);
    }
  }
}

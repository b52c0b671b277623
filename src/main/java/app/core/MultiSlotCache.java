/*
 * Holds up to four lazily built nodes, one per Slot, each kept in a volatile field. getOrCompute
 * reads the slot without locking. On a miss it takes the instance lock, rechecks the slot and
 * builds the node. createCached makes a new cache and fills one slot with a node that the
 * initializer builds from that cache.
 */
package app.core;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class MultiSlotCache {
    public volatile BaseNode firstCache;
    public volatile BaseNode secondCache;
    public volatile BaseNode thirdCache;
    
    public volatile BaseNode fourthCache;

    public static BaseNode createCached(Slot slot, Function initializer) {
        MultiSlotCache cache = new MultiSlotCache();
        // The initializer receives the cache before the node is stored, so it sees its own slot
        // still empty.
        BaseNode node = (BaseNode) initializer.apply(cache);
        // Any slot other than FIRST, SECOND or THIRD, null included, falls through to the fourth
        // field.
        if (slot == Slot.FIRST) {
            cache.firstCache = node;
        } else if (slot == Slot.SECOND) {
            cache.secondCache = node;
        } else if (slot == Slot.THIRD) {
            cache.thirdCache = node;
        } else {
            cache.fourthCache = node;
        }
        return node;
    }

    // Returns the node cached for the slot, computing it under the lock when missing
    public final BaseNode getOrCompute(Slot seed, BiFunction initializer) {
        BaseNode cached;
        if (seed == Slot.FIRST) {
            cached = this.firstCache;
        } else if (seed == Slot.SECOND) {
            cached = secondCache;
        } else if (seed == Slot.THIRD) {
            cached = this.thirdCache;
        } else {
            cached = fourthCache;
        }
        // Lock-free fast path; the fields are volatile, so a node seen here is fully built, and a
        // reader that sees no value yet will take the lock.
        if (cached != null) {
            return cached;
        }
        synchronized (this) {
            BaseNode rechecked;
            if (seed == Slot.FIRST) {
                rechecked = this.firstCache;
            } else if (seed == Slot.SECOND) {
                rechecked = secondCache;
            } else if (seed == Slot.THIRD) {
                rechecked = this.thirdCache;
            } else {
                rechecked = fourthCache;
            }
            // Rechecking under the lock keeps two threads that both missed from building the same
            // slot twice.
            if (rechecked != null) {
                return rechecked;
            }
            // The initializer runs while the lock is held and receives the slot and this cache. If
            // it throws, nothing is stored; if it returns null, the slot stays empty. In either
            // case a later call builds the node again.
            BaseNode newNode = (BaseNode) initializer.apply(seed, this);
            if (seed == Slot.FIRST) {
                this.firstCache = newNode;
            } else if (seed == Slot.SECOND) {
                secondCache = newNode;
            } else if (seed == Slot.THIRD) {
                this.thirdCache = newNode;
            } else {
                this.fourthCache = newNode;
            }
            return newNode;
        }
    }
}

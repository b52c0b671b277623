/*
 * Fixed-capacity object pool used as a stack: addItem pushes onto the end of the array and pull
 * pops the last item, so the most recently added item comes back first. Both run under one lock
 * object. addItem throws for an object already pooled and returns false when the pool is full;
 * pull returns null when it is empty.
 */
package app.core;

public class Pool<T> implements QueueLike<T> {
    public final Object lock;
    public final Object[] items;
    public int size;

    public Pool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxPoolSize];
        this.lock = new Object();
    }

    @Override
    public boolean addItem(T value) {
        synchronized (this.lock) {
            // contains compares by reference, so an equal but distinct object can still be added.
            if (contains(value)) {
                throw new IllegalStateException("Already in the pool!");
            }
            int count = this.size;
            Object[] slots = this.items;
            if (count < slots.length) {
                slots[count] = value;
                this.size = count + 1;
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public T pull() {
        synchronized (this.lock) {
            int count = this.size;
            Object obj = null;
            if (count > 0) {
                count--;
                Object[] slots = this.items;
                obj = slots[count];
                // Clearing the slot drops the pool's reference to the object it hands out.
                slots[count] = null;
                this.size = count;
            }
            return (T) obj;
        }
    }

    /**
     * Linear scan over the filled slots only, with no locking of its own; addItem calls it while
     * holding the lock.
     */
    public final boolean contains(Object obj) {
        boolean found;
        int i = 0;
        while (true) {
            if (i < this.size) {
                if (this.items[i] == obj) {
                    found = true;
                    break;
                }
                i++;
            } else {
                found = false;
                break;
            }
        }
        return found;
    }
}

/*
 * A single consumer class that does one of three things to a shared UniqueQueue, chosen by i.
 */
package app.core;

import java.util.function.Consumer;

public final class SwitchingConsumer implements Consumer {
    public final int i;
    public final UniqueQueue owner;

    public SwitchingConsumer(UniqueQueue deferred, int i) {
        this.i = i;
        this.owner = deferred;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.i) {
            case 0:
                QueueNode node = (QueueNode) obj;
                UniqueQueue queue = this.owner;
                // Only a node that seen.add reports as new goes to the front of items, so repeats
                // are dropped.
                if (queue.seen.add(node)) {
                    queue.items.addFirst(node);
                    return;
                }
                return;
            case 1:
                this.owner.add((WorkItem) obj);
                return;
            default:
                // Any i other than 0 or 1 only marks the object seen, so a later call with i 0 for
                // it skips the queue.
                this.owner.seen.add(obj);
                return;
        }
    }
}

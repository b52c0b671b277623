/*
 * Abstract runnable holder of a fixed Owner, whose subclasses all share one static Sentinel
 * created once when the class initializes.
 */
package app.core;

import java.util.UUID;

public abstract class BaseHolder {

    public static final Sentinel sentinel;

    public final Owner owner;

    public abstract void run();

    static {
        UUID primaryId = Ids.primaryId;
        UUID secondaryId = Ids.secondaryId;
        sentinel = new Sentinel(new Bounds<Sentinel>(0, -1), new Bounds<Sentinel>(0, -1), new DefaultFactory());
        // The limit is set after the sentinel is built, so it starts out with the largest int
        // limit.
        sentinel.limit = Integer.MAX_VALUE;
    }

    public BaseHolder(Owner target) {
        this.owner = target;
    }
}

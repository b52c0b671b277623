package app.core;

import java.lang.ref.ReferenceQueue;

/**
 * References made with this queue are enqueued here after their TrackedObject is collected.
 */
public class TagRegistry extends ReferenceQueue<TrackedObject> {
}

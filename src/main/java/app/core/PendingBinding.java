/*
 * Ties a target node to its source frame and scope; result starts empty and done false until
 * assigned.
 */
package app.core;

import java.util.Optional;

public final class PendingBinding {
    public final Context4 scope;
    public final Node3 target;
    public final Frame source;
    public Optional result = Optional.empty();
    public boolean done;
    public Resolution resolved;

    public PendingBinding(Context4 scope, Frame source, Node3 target) {
        this.scope = scope;
        this.source = source;
        this.target = target;
    }
}

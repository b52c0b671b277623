package app.core;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Resolves each group of a GroupMap into resolved (group key -> ResolvedGroup). With loading off,
 * a group resolves only when its key is a member of a group resolved before it (a type the
 * registry already has), so no supertype is loaded from outside.
 */
public class GroupResolveAction implements BiConsumer<Object, List> {
    public final Map resolved;
    public final Context4 scope;
    public final PendingTasks pending;
    public final Resolver resolver;
    public final LoadState loadState;
    public final int kind;

    public GroupResolveAction(Map resolved, Context4 scope, PendingTasks pending, Resolver resolver, LoadState loadState, int kind) {
        this.resolved = resolved;
        this.scope = scope;
        this.pending = pending;
        this.resolver = resolver;
        this.loadState = loadState;
        this.kind = kind;
    }

    @Override
    public void accept(Object key, List members) {
        // A null or empty group is skipped and adds no pending task.
        if (members == null || members.isEmpty()) return;
        // Order matters: with loading off, a key passes only if a group resolved earlier lists it
        // as a member.
        if (loadState != null && !loadState.isEnabled() && !isKnown(key)) return;
        resolved.put(key, new ResolvedGroup(key, members));
        // One pending task is counted under kind for each group that resolves.
        pending.increment(kind);
    }

    /**
     * Scans every member of every resolved group, so each check grows with the groups already
     * resolved.
     */
    private boolean isKnown(Object key) {
        // Every value in resolved must be a ResolvedGroup, or the cast throws.
        for (Object group : resolved.values()) {
            if (((ResolvedGroup) group).members.contains(key)) return true;
        }
        return false;
    }
}

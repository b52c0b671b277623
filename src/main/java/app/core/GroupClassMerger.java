package app.core;

import java.util.List;

/**
 * Merges the classes of one group into its target class: pendingA collects the methods the
 * target is given, config is the item factory that makes their new references, types the group
 * (types.context is the target class) and resolver records each method that moved, from its old
 * reference to its new one.
 */
public class GroupClassMerger {
    public final PendingSymbols pendingA = new PendingSymbols();
    public final Attributes2 config;
    public final Group types;
    public final DependencyGraph2 resolver;

    /**
     * pendingA is made here, not passed in, so each merger collects its own methods.
     */
    public GroupClassMerger(Attributes2 config, Group types, DependencyGraph2 resolver) {
        this.config = config;
        this.types = types;
        this.resolver = resolver;
    }

    /** The classes merged into context, the target class. */
    public static final class Group {
        public final Exprs context;
        public final List<Exprs> members;

        /**
         * The members list is stored as given, not copied.
         */
        public Group(Exprs context, List<Exprs> members) {
            this.context = context;
            this.members = members;
        }
    }
}

package app.core;

/** Sets the flag once a matcher of the owner's group accepts the edge. */
public class GroupMatchAction extends ElementMatchAction {
    public final GroupMatcher owner;

    /**
     * owner is assigned only after the base constructor returns, so it is still null while that
     * constructor runs.
     */
    public GroupMatchAction(GroupMatcher owner, GraphModel graphModel, BooleanRef match, Edge target, int kind) {
        super(graphModel, match, target, kind);
        this.owner = owner;
    }
}

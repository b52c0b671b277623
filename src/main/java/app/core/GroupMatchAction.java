package app.core;

import java.util.function.Consumer;

/** Sets the flag once a matcher of the owner's group accepts the edge. */
public class GroupMatchAction implements Consumer {
    public final GroupMatcher owner;
    public final GraphModel graphModel;
    public final BooleanRef match;
    public final Edge target;
    public final int kind;

    public GroupMatchAction(GroupMatcher owner, GraphModel graphModel, BooleanRef match, Edge target, int kind) {
        this.owner = owner;
        this.graphModel = graphModel;
        this.match = match;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object matcher) {
        if (!match.value && ((GroupMatcher) matcher).matchesAny(target, graphModel)) {
            match.value = true;
        }
    }
}

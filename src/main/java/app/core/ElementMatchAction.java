package app.core;

import java.util.function.Consumer;

/** Sets the flag once any of the matchers it is given accepts the edge. */
public class ElementMatchAction implements Consumer {
    public final GraphModel graphModel;
    public final BooleanRef match;
    public final Edge target;
    public final int kind;

    public ElementMatchAction(GraphModel graphModel, BooleanRef match, Edge target, int kind) {
        this.graphModel = graphModel;
        this.match = match;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object matcher) {
        // Short-circuits: after a match, no further matcher is asked. Every matcher must be a
        // GroupMatcher.
        if (!match.value && ((GroupMatcher) matcher).matchesAny(target, graphModel)) {
            match.value = true;
        }
    }
}

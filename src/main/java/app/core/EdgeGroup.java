package app.core;

import java.util.List;

/** An edge's source with the targets it links to; invalid groups fail the link. */
public class EdgeGroup {
    public final Edge source;
    public final List targets;
    public final boolean invalid;

    public EdgeGroup(Edge source, List targets, boolean invalid) {
        this.source = source;
        this.targets = targets;
        this.invalid = invalid;
    }

    /**
     * Fixed at construction, since the field is final; a group never changes validity.
     */
    public boolean isInvalid() {
        return invalid;
    }
}

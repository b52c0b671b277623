package app.core;

import java.util.List;
import java.util.Map;

/** What GraphBuilder.build() returns: its lists frozen, the label index copied. */
public class Built {
    public final Instructions rules;
    public final Map labels;
    public final Instructions entries;
    public final Instructions exits;
    public final Instructions tags;
    public final Object origin;
    public final Describable2 config;
    public final List successors;
    public final List predecessors;
    public final Object extra;

    public Built(Instructions rules, Map labels, Instructions entries, Instructions exits, Instructions tags, Object origin, Describable2 config, List successors, List predecessors, Object extra) {
        // Stores each argument as given; nothing is copied or frozen here.
        this.rules = rules;
        this.labels = labels;
        this.entries = entries;
        this.exits = exits;
        this.tags = tags;
        this.origin = origin;
        this.config = config;
        this.successors = successors;
        this.predecessors = predecessors;
        this.extra = extra;
    }
}

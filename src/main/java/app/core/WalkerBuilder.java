package app.core;

import java.util.Map;

/** Collects the fields of a Walker, then builds it. */
public class WalkerBuilder {
    public FieldNode2 value;
    public FieldNode2 previous;
    public AccessKind access;
    public Map states;

    /**
     * Fields left null give a Walker with null value, previous and access and an empty state map.
     */
    public Walker build() {
        return new Walker(this);
    }
}

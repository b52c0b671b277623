package app.core;

import java.util.Map;

/** Collects the fields of a Walker, then builds it. */
public class WalkerBuilder {
    public WalkValue value;
    public WalkValue previous;
    public AccessKind access;
    public Map states;

    public Walker build() {
        return new Walker(this);
    }
}

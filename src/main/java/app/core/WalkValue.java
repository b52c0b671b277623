package app.core;

/** The value of a walk entry, with the access known for it (its nonnullness as a receiver). */
public class WalkValue extends Variable {
    public AccessKind access;
}

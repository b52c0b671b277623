package app.core;

/** Tells which type an item is reached through. */
public interface AccessVisitor {
    AccessKind accessOf(StepRef item);
}

package app.core;

import java.util.Collection;

/** Decides which classes of a candidate set are taken. */
public abstract class SelectionPolicy {
    public abstract Collection select(ClassCandidate candidate);

    public abstract String describe();

    public abstract boolean isSatisfied();
}

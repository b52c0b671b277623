package app.core;

import java.util.Set;

/** Receives a set of names under its label. */
public interface NameSetHandler {
    /**
     * The set is raw, so its elements are not typed as strings here.
     */
    void handle(String label, Set names);
}

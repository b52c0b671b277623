package app.core;

/** Gathers the tables of a type registry; build() hands them over as its pool. */
public class RegistryBuilder {
    public final RegistryPool pool = new RegistryPool();

    public RegistryPool build() {
        // Returns the same pool each time, so later changes to it still show.
        return pool;
    }
}

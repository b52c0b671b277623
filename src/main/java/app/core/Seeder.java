package app.core;

/** Seeds the targets of calls, resolved in its context. */
public class Seeder {
    public final SeedContext context;

    /**
     * Stores the context as given, without a null check.
     */
    public Seeder(SeedContext context) {
        this.context = context;
    }
}

package app.core;

/** The options one compilation runs with. */
public class AppOptions {
    public ItemFactory itemFactory;
    // The versioning mode; an UnlimitedMode keeps every forward gap.
    public Object mode;
    public Object programConsumer;
    public boolean loopOptimizationsEnabled;
}

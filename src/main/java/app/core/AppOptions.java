package app.core;

/** The options one compilation runs with. */
public class AppOptions {
    public ItemFactory itemFactory;
    // The versioning mode; an UnlimitedMode keeps every forward gap.
    public Object mode;
    public Object programConsumer;
    public boolean loopOptimizationsEnabled;
    public DeterminismOptions determinism;
    public boolean strict;
    // Values are kept even where their type is not live.
    public boolean preserveAll;
}

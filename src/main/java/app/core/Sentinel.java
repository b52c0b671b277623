package app.core;

/**
 * A marker option: where one is given, the builder keeps its current option. It carries the bounds
 * and factory it was made with and a limit.
 */
public class Sentinel extends SingletonOption {
    public final Bounds<Sentinel> lower;
    public final Bounds<Sentinel> upper;
    public final DefaultFactory factory;
    public int limit;

    public Sentinel(Bounds<Sentinel> lower, Bounds<Sentinel> upper, DefaultFactory factory) {
        // It stands for no option of its own, so it holds no value.
        super(null, false);
        this.lower = lower;
        this.upper = upper;
        this.factory = factory;
    }
}

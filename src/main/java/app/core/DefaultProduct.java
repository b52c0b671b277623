package app.core;

/** A product built from its target and input; the third value is optional (null when unset). */
public class DefaultProduct extends Product {
    public final BuildTarget target;
    public final BuildInput input;
    public final Object extra;

    public DefaultProduct(BuildTarget target, BuildInput input, Object extra) {
        this.target = target;
        this.input = input;
        // extra may be null; target and input are stored as given, without checks.
        this.extra = extra;
    }
}

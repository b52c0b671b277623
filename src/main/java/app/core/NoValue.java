package app.core;

/** The result of a transform that yields no value. */
public class NoValue extends ValueResult {
    /**
     * One shared instance for every transform that yields no value.
     */
    public static final NoValue INSTANCE = new NoValue();
}

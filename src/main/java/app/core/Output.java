package app.core;

/** Where a step writes; value holds what was last produced. */
public class Output {
    public Object value;
}

package app.core;

/** The library methods that make an instance or an array, or copy an array, reflectively. */
public class SymbolCreators {
    /**
     * All three start null until something assigns them.
     */
    public MethodRef newInstance;
    public MethodRef newArray;
    public MethodRef copyOf;
}

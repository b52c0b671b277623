package app.core;

/** Where a parameter sits in the argument list. */
public class ParamInfo {
    public int index;
}

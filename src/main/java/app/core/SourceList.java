package app.core;

/** A list source read by index. */
public abstract class SourceList extends ListSource {
    public abstract Object get(int index);
}

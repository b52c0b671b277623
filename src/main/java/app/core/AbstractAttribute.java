package app.core;

/**
 * An attribute that resolves to a source file attribute and can be written as JSON.
 */
public abstract class AbstractAttribute {
    public abstract SourceFileAttribute resolve();

    public abstract String toJson();

    public abstract boolean isDifferent(AbstractAttribute attr);
}

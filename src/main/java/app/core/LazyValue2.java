package app.core;

/** A value slot that starts empty and is filled once the value is known. */
public class LazyValue2<T> extends ValueHolder<T, HolderType> {
    public LazyValue2() {
        super(null, null);
    }

    public boolean isSet() {
        // Null means unset, so a slot filled with null still counts as unset.
        return value != null;
    }
}

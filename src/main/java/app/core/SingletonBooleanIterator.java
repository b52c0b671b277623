package app.core;

import java.util.NoSuchElementException;

/** Iterates over one boolean. */
public class SingletonBooleanIterator implements BooleanIterator {
    public final boolean value;
    public boolean done;

    public SingletonBooleanIterator(boolean value) {
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        // False only after the one value has been returned.
        return !done;
    }

    @Override
    public boolean nextBoolean() {
        if (done) {
            throw new NoSuchElementException();
        }
        // Set before returning, so a second call throws and the value is not repeated.
        done = true;
        return value;
    }
}

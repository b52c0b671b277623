package app.core;

/** An iterator of booleans that also hands them out boxed. */
public abstract class AbstractBooleanIterator implements BooleanIterator {
    /**
     * Boxes the value from nextBoolean(), so subclasses implement only the primitive form.
     */
    @Override
    public Boolean next() {
        return nextBoolean();
    }

    public abstract boolean hasNext();

    public abstract boolean nextBoolean();
}


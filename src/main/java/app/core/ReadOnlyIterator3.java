package app.core;

/**
 * A {@link EntryIterator} that doesn't support removal.
 */
public abstract class ReadOnlyIterator3 implements EntryIterator, IndexedIterator
{

    public ReadOnlyIterator3()
    {
    }

    /**
     * Removal is refused with UnsupportedOperationException unless a subclass overrides this.
     */
    @Override
    public void remove()
    {

        throw new UnsupportedOperationException();
    }
}

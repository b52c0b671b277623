package app.core;

public abstract class AbstractRecord extends RecordBase {
    public AbstractRecord() {
        // Both constructors pass 0 as the trailing argument to RecordBase.
        super(0);
    }
    
    public AbstractRecord(final RecordCursor cursorIterator) {
        super(cursorIterator, 0);
    }
}

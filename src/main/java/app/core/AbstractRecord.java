package app.core;

public abstract class AbstractRecord extends RecordBase {
    // The record of an instruction that records nothing.
    public static final AbstractRecord NONE = new AbstractRecord() {
    };

    public AbstractRecord() {
        // Both constructors pass 0 as the trailing argument to RecordBase.
        super(0);
    }
    
    public AbstractRecord(final RecordCursor cursorIterator) {
        super(cursorIterator, 0);
    }
}

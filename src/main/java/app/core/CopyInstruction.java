package app.core;

/**
 * Copies one value into another: its only input is the source, out is the copy. A pinned copy
 * must stay even when the copy could be replaced by its source.
 */
public class CopyInstruction extends Expr {
    public StackValue out;
    public Object link;
    public boolean pinned;

    public StackValue source() {
        // The source must be the first input. An empty inputs list throws here.
        return (StackValue) inputs.get(0);
    }

    public boolean isPinned() {
        return pinned;
    }

    @Override
    public boolean isCopy() {
        return true;
    }

    @Override
    public CopyInstruction asCopy() {
        return this;
    }
}

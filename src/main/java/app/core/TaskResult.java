package app.core;

/**
 * What a task produced for one element, and the task that produced it when known. A walk over
 * blocks keeps one per block visited: element (also named block) is the block.
 */
public abstract class TaskResult {
    public final Object element;
    public final Object block;
    public final Object source;

    public TaskResult(Object element, Object source) {
        this.element = element;
        // block is always the same object as element.
        this.block = element;
        this.source = source;
    }

    /** The block this result was produced for. */
    public Object getBlock() {
        return block;
    }

    public abstract boolean isPresent();

    public abstract Object getValue();
}

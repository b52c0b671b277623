package app.core;

/**
 * What a task produced for one element, and the task that produced it when known.
 */
public abstract class TaskResult {
    public final Object element;
    public final Object source;

    public TaskResult(Object element, Object source) {
        this.element = element;
        this.source = source;
    }

    public abstract boolean isPresent();

    public abstract Object getValue();
}

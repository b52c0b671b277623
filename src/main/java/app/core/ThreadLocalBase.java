package app.core;

/**
 * A thread-local value of a context, created by initValue the first time a thread reads it.
 */
public abstract class ThreadLocalBase<T> extends ThreadLocal<T> {
    public final ThreadContext context;

    public ThreadLocalBase(ThreadContext context) {
        this.context = context;
    }

    @Override
    protected T initialValue() {
        // Runs once per thread, on its first get with no earlier set, and again after remove.
        return initValue();
    }

    public abstract T initValue();
}

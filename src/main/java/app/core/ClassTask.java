package app.core;

import java.util.function.Consumer;

/** A queued task: hands its item to the callback when it runs; key is what it was queued for. */
public class ClassTask implements Runnable {
    public final Object item;
    public final Object key;
    public final Consumer callback;

    public ClassTask(Object item, Object key, Consumer callback) {
        this.item = item;
        this.key = key;
        this.callback = callback;
    }

    /**
     * Key plays no part in running; only the item reaches the callback.
     */
    @Override
    public void run() {
        callback.accept(item);
    }
}

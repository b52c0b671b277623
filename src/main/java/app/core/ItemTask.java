package app.core;

import java.util.function.Consumer;

/** A task run for each item of a container, picked by kind. */
public class ItemTask implements Consumer {
    /**
     * The kind 9 task reads only second.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public ItemTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        // Only kind 9 is handled; any other kind throws on the first item it is given.
        switch (kind) {
            case 9:
                // Each item of the container goes to the shared sink.
                ((ResultSink) second).add(item);
                return;
            default:
                throw new UnexpectedKindException();
        }
    }
}

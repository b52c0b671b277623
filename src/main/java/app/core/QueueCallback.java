package app.core;

import java.util.function.Consumer;

/** What a queued task does with its item, picked by kind. */
public class QueueCallback implements Consumer {
    public final TaskQueue queue;
    public final ScanContext context;
    public final int kind;

    public QueueCallback(TaskQueue queue, ScanContext context, int kind) {
        this.queue = queue;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        // Only kind 4 is handled; any other kind throws UnexpectedKindException.
        switch (kind) {
            case 4:
                // The class has been scanned: the context keeps it.
                context.scanned.add(item);
                return;
            default:
                throw new UnexpectedKindException();
        }
    }
}

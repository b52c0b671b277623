package app.core;

/** Work that a ReferenceResolver posts to a queue; kind picks what it does. */
public class SymbolDispatchTask implements Runnable {
    public final ReferenceResolver resolver;
    /** The queue the task runs on. */
    public final Queue queue;
    public final SymbolRequest request;
    /** The class the request was made for when it was posted. */
    public final Edge edge;
    public final Fill block;
    public final int kind;

    public SymbolDispatchTask(ReferenceResolver resolver, Queue queue, SymbolRequest request, Edge edge, Fill block, int kind) {
        this.resolver = resolver;
        this.queue = queue;
        this.request = request;
        this.edge = edge;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 3 does work; any other kind throws when the task runs, not when it is made, so
        // the failure surfaces on the queue's worker.
        switch (kind) {
            case 3:
                // Resolves the request on the queue's worker; block gets the result.
                resolver.resolveSymbol(request, block);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}

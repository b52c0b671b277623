package app.core;

import java.util.function.Consumer;

/** A Consumer that picks its body by kind: 22 sends each node back to the handler it came from. */
public final class DispatchConsumer6 implements Consumer {
    public final Object target;
    public final int kind;

    public DispatchConsumer6(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 22:
                ((Visitable) value).accept((NodeHandler) this.target);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}

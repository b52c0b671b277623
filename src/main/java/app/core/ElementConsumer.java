package app.core;

import java.util.function.Consumer;

/**
 * A Consumer whose behaviour is chosen by kind. Kind 0 hands each element of a group on to the
 * action as it is.
 */
public class ElementConsumer implements Consumer {
    public final Consumer action;
    public final int kind;

    public ElementConsumer(Consumer action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void accept(Object element) {
        switch (kind) {
            case 0:
                action.accept(element);
                break;
            // Any kind but 0 fails on the first accept, not at construction.
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}

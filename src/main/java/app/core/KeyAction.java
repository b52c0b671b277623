package app.core;

import java.util.function.Consumer;

/** Fills a key draft with the key the holder was given; kind is kept as given. */
public class KeyAction implements Consumer {
    public final KeyHolder holder;
    public final int kind;

    public KeyAction(KeyHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    /**
     * The draft must be a KeyDraft. The holder's key is read at call time, not when this is built.
     */
    @Override
    public void accept(Object draft) {
        ((KeyDraft) draft).key = holder.key;
    }
}

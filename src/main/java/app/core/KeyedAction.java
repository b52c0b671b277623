package app.core;

import java.util.function.Consumer;

/** Fills an entry draft with the key the request names; kind is kept as given. */
public class KeyedAction implements Consumer {
    public final EntryRequest request;
    public final int kind;

    public KeyedAction(EntryRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    /**
     * kind plays no part here. draft must be an EntryDraft, or the cast throws.
     */
    @Override
    public void accept(Object draft) {
        ((EntryDraft) draft).key = request.target.key;
    }
}

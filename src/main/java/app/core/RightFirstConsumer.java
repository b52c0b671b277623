package app.core;

import java.util.List;

/** A {@link LeftFirstConsumer} for the right-hand children. */
public class RightFirstConsumer extends LeftFirstConsumer {
    /**
     * Adds nothing to LeftFirstConsumer; list and kind are passed on unchanged.
     */
    public RightFirstConsumer(List list, int kind) {
        super(list, kind);
    }
}

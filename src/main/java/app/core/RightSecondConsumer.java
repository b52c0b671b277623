package app.core;

import java.util.List;

/** A {@link LeftSecondConsumer} for the right-hand children. */
public class RightSecondConsumer extends LeftSecondConsumer {
    /**
     * Adds nothing to LeftSecondConsumer; list and kind are passed on unchanged.
     */
    public RightSecondConsumer(List list, int kind) {
        super(list, kind);
    }
}

package app.core;

import java.util.function.Consumer;

/** What a walk over profile rules does with the rules it skips; DEFAULT leaves them out. */
public final class VisitMode implements Consumer {
    /**
     * The only instance, since the constructor is private.
     */
    public static final VisitMode DEFAULT = new VisitMode();

    private VisitMode() {
    }

    /**
     * Does nothing, so the rules it is handed are dropped.
     */
    @Override
    public void accept(Object rule) {
    }
}

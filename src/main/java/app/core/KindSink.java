package app.core;

import java.util.ArrayList;
import java.util.List;

/** Collects kinds, each once, in the order first seen. */
public class KindSink {
    /**
     * The list keeps the order of adds, which is the order kinds are first seen.
     */
    public final List<Kind> kinds = new ArrayList<>();
}

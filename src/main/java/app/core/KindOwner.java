package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** Something that tracks the kinds handed to it. */
public class KindOwner {
    public final KindSet kindSet = new KindSet();

    /** The kinds tracked so far, each once, in the order they first came. */
    public static final class KindSet {
        public final Set<Kind> kinds = new LinkedHashSet<>();

        public void track(Kind kind) {
            // LinkedHashSet ignores a repeat, so tracking a kind again keeps its first position.
            kinds.add(kind);
        }
    }
}

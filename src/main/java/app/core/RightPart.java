package app.core;

import java.util.Collections;
import java.util.List;

/** The entries on the right side of a source holder. */
public class RightPart {
    /**
     * Collections.emptyList() rejects additions, so the shared default's entries stay empty.
     */
    public static final RightPart DEFAULT = new RightPart(Collections.emptyList());

    public final List entries;

    public RightPart(List entries) {
        this.entries = entries;
    }
}

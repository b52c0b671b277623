package app.core;

import java.util.ArrayList;
import java.util.List;

/** The descriptor entries that a rewrite resolves canonical symbols against. */
public class DescriptorTable {
    /**
     * A raw list: entries are untyped, so readers cast each one.
     */
    public final List entries = new ArrayList();
}

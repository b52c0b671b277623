package app.core;

import java.util.ArrayList;
import java.util.List;

public final class OutputConfig {
    /** The configured output entries, shared by every writer. */
    public static final List entries = new ArrayList();

    private OutputConfig() {
    }
}

package app.core;

import java.util.Collections;
import java.util.List;

/**
 * Holds a single shared instance of the collector with default settings.
 */
public class Defaults extends MethodCollector {
    public static final Defaults INSTANCE = new Defaults();
    public static final Defaults instance = INSTANCE;
    public static final Defaults VALUE_B = INSTANCE;
    public static final List EMPTY_TYPE_PARAMS = Collections.emptyList();
    public static final List EMPTY_DECLS = Collections.emptyList();
}

package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The parser's shared tables and the reporter that collects its errors. The tables are read to
 * make sure this class is initialised before they are used.
 */
public class Registry2 {
    public static final Map CACHE = new ConcurrentHashMap();
    public static final Map ENTRIES = new ConcurrentHashMap();
    public static final Map entries = new ConcurrentHashMap();

    public ErrorReporter reporter;
}

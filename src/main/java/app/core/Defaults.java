package app.core;

/**
 * Holds a single shared instance of the collector with default settings.
 */
public class Defaults extends MethodCollector {
    public static final Defaults INSTANCE = new Defaults();
}

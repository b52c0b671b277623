package app.core;

/**
 * Adds to program classes the extra interfaces that emulated interfaces call for; builder is the
 * helper that makes the marker interfaces.
 */
public class ExtraInterfaceProcessor {
    /**
     * Fixed at construction; this class holds it for the processing steps.
     */
    public final MarkerInterfaceHelper builder;

    public ExtraInterfaceProcessor(MarkerInterfaceHelper builder) {
        this.builder = builder;
    }
}

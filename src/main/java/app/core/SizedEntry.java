package app.core;

/** An entry whose weight depends on the output format. */
public interface SizedEntry {
    /**
     * One entry may weigh differently under each output format.
     */
    long weightFor(OutputFormat format);
}

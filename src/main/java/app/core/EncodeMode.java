package app.core;

/** Whether the source data or the transformed resource is written to the disk cache. */
public enum EncodeMode {
    SOURCE,
    TRANSFORMED,
    /**
     * Neither the source data nor the transformed resource is written.
     */
    NONE
}

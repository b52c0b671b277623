package app.core;

/** Handles the data of one section. */
public interface SectionHandler {
    /**
     * The only method, so a lambda can serve as the handler.
     */
    void handle(SectionData data);
}

package app.core;

/** A provider that knows where its section starts. */
public interface Provider5 {
    /**
     * The position gives where the section starts, not where it ends.
     */
    SectionPosition getLocator();
}

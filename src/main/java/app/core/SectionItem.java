package app.core;

/** A function of a Kotlin declaration container, as its metadata lists it. */
public class SectionItem {
    /** The function's metadata flags (see ModifierSets). */
    public int flags;
    /** The function's JVM name and descriptor; null when the metadata gives none. */
    public AnnotationWriter signature;
}

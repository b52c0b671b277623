package app.core;

/** An annotation a descriptor was declared with. */
public class AnnotationDef {
    /**
     * Shared empty array, to hand out instead of a new one.
     */
    public static final AnnotationDef[] EMPTY_ARRAY = new AnnotationDef[0];
}

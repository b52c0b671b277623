package app.core;

import java.util.List;

/** What a class file says of a class or member that carries annotations: those annotations, as read. */
public class AnnotatedData {
    /**
     * Nothing here sets it, so it stays null until filled.
     */
    public List<AnnotationData> annotations;
}

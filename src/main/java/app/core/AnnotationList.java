package app.core;

import java.util.ArrayList;
import java.util.List;

/** The annotations that an element of the metadata carries in its JVM extension. */
public class AnnotationList {
    /**
     * Starts empty and, being final, is never replaced.
     */
    public final List annotations = new ArrayList();
}

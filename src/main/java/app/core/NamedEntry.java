package app.core;

import java.util.ArrayList;
import java.util.List;

/** An indexed entry known by an internal name, which can carry annotations. */
public class NamedEntry implements Annotatable {
    public final int index;
    public final String name;
    /**
     * Annotations are kept in the order they are visited, duplicates included.
     */
    public final List<AnnotationInfo> annotations = new ArrayList<>();

    public NamedEntry(int index, String name) {
        this.index = index;
        this.name = name;
    }

    @Override
    public void visitAnnotation(AnnotationInfo annotation) {
        annotations.add(annotation);
    }

    // Array names are descriptors already; a class name "a/B" becomes "La/B;".
    public String descriptor() {
        return name.startsWith("[") ? name : "L" + name + ";";
    }
}

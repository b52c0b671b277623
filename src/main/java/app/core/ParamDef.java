package app.core;

import java.util.ArrayList;
import java.util.List;

/** A parameter of a method read from a class file: its type, its name and its annotations. */
public class ParamDef {
    public final TypeNode type;
    public final String name;
    public final List<AnnotationValue> annotations = new ArrayList<>();

    public ParamDef(TypeNode type, String name) {
        this.type = type;
        this.name = name;
    }

    public void addAnnotation(AnnotationValue annotation) {
        annotations.add(annotation);
    }
}

package app.core;

import java.util.ArrayList;
import java.util.List;

/** A parameter of a method read from a class file: its type, its name and its annotations. */
public class ParamDef extends Parameter {
    public final List<AnnotationValue> annotations = new ArrayList<>();

    public ParamDef(Key2 type, String name) {
        super(type, name);
    }

    public void addAnnotation(AnnotationValue annotation) {
        annotations.add(annotation);
    }
}

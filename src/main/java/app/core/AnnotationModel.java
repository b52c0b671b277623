package app.core;

/** An annotation of a lazily loaded class: the class model of its type. */
public class AnnotationModel {
    public final ClassModel type;

    public AnnotationModel(ClassModel type) {
        this.type = type;
    }

    /**
     * The same model as the type field.
     */
    public ClassModel getClassNode() {
        return type;
    }
}

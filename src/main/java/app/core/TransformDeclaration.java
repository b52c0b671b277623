package app.core;

/**
 * A transform named by an annotation, with the class whose annotation declared it.
 */
public class TransformDeclaration {
    public final Class declaringClass;

    public TransformDeclaration(Class declaringClass) {
        // Set once; a declaration cannot later be pointed at another class.
        this.declaringClass = declaringClass;
    }
}

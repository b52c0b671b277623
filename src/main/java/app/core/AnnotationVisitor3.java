package app.core;

/** An annotation visitor that a class visitor hands out for one annotation it meets. */
public abstract class AnnotationVisitor3 extends AnnotationVisitor {
    public AnnotationVisitor3(int api, AnnotationVisitor delegate) {
        // With a null delegate the base visit methods do nothing, so subclasses keep what they
        // need.
        super(api, delegate);
    }
}

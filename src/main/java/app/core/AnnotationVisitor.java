package app.core;

/**
 * A visitor to visit a Java annotation.
 */
public abstract class AnnotationVisitor {

    /**
     * The annotation visitor to which {@link #visitEnd} is forwarded.
     * May be {@literal null}.
     */
    public AnnotationVisitor delegate;

    /**
     * Constructs a new {@link AnnotationVisitor}.
     * 
     * @param api
     *            the ASM API version implemented by this visitor.
     * @param av
     *            the annotation visitor to which this visitor must delegate
     *            method calls. May be null.
     */
    public AnnotationVisitor(final int api, final AnnotationVisitor av) {
        // Only the listed API constants are accepted; any other value fails at construction,
        // before the delegate is stored.
        if (api != Opcodes.ASM9 && api != Opcodes.ASM8 && api != Opcodes.ASM7 && api != Opcodes.ASM6 && api != Opcodes.ASM5
                && api != Opcodes.ASM4 && api != Opcodes.ASM10_EXPERIMENTAL) {
            // The message carries the rejected number so a caller passing a raw int can see which
            // value was refused.
            throw new IllegalArgumentException("Unsupported api " + api);
        }
        // The experimental API level is accepted but still subject to an extra class-version check
        // on this instance.
        if (api == Opcodes.ASM10_EXPERIMENTAL) {
            AppUtils.checkClassVersion(this);
        }
        // The delegate may stay null; visitEnd checks for that before forwarding.
        this.delegate = av;
    }

    /**
     * Visits a primitive value of the annotation.
     * 
     * @param name
     *            the value name.
     * @param value
     *            the actual value.
     */
    public abstract void visit(String name, Object value);

    /**
     * Visits an enumeration value of the annotation.
     * 
     * @param name
     *            the value name.
     * @param descriptor
     *            the class descriptor of the enumeration class.
     * @param value
     *            the actual enumeration value.
     */
    public abstract void visitEnum(String name, String descriptor, String value);

    /**
     * Visits a nested annotation value of the annotation.
     * 
     * @param name
     *            the value name.
     * @param descriptor
     *            the class descriptor of the nested annotation class.
     * @return a visitor to visit the actual nested annotation value.
     */
    public abstract AnnotationVisitor visitAnnotation(String name, String descriptor);

    /**
     * Visits an array value of the annotation.
     * 
     * @param name
     *            the value name.
     * @return a visitor to visit the actual array value elements.
     */
    public abstract AnnotationVisitor visitArray(String name);

    /**
     * Visits the end of the annotation.
     */
    public void visitEnd() {
        // Only visitEnd forwards by default; the abstract visit methods leave forwarding to
        // subclasses.
        if (delegate != null) {
            delegate.visitEnd();
        }
    }
}

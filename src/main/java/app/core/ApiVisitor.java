/*
 * Abstract visitor that subclasses implement to receive annotations, type annotations, attributes
 * and an end signal, and that keeps a following visitor in next so visitors can be chained.
 */
package app.core;

public abstract class ApiVisitor {
    public ApiVisitor next;

    public abstract AnnotationSink visitAnnotation(String descriptor, boolean visible);

    public abstract void visitAttribute(AttributeNode attribute);

    public abstract AnnotationSink visitTypeAnnotation(int typeRef, TypeRefPath typePath, String descriptor, boolean visible);

    /**
     * Any api value other than the seven accepted ones throws IllegalArgumentException before next
     * is set, and the android.R.anim.fade_in value also runs AppUtils.checkClassVersion on the new
     * instance.
     */
    public ApiVisitor(int apiGuard, ApiVisitor next) {
        if (apiGuard != 589824 && apiGuard != 524288 && apiGuard != 458752 && apiGuard != 393216 && apiGuard != 327680 && apiGuard != 262144 && apiGuard != android.R.anim.fade_in) {
            throw new IllegalArgumentException(StringHelper.concat("Unsupported api ", apiGuard));
        }
        if (apiGuard == android.R.anim.fade_in) {
            AppUtils.checkClassVersion(this);
        }
        this.next = next;
    }

    public abstract void visitEnd();
}

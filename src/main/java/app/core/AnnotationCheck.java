package app.core;

/** Annotation types may only declare members without parameters. */
public class AnnotationCheck {
    public static final int ACC_ANNOTATION = 0x2000;

    public final Interpreter source;

    public AnnotationCheck(Interpreter source) {
        this.source = source;
    }

    public void visitClass(Key2 classNode) {
        // The node it redirects to is the one checked and named in reports.
        Key2 node = classNode.redirect();
        // 0x2000 is the class-file flag of an annotation type; any other class is skipped.
        if ((node.modifiers & ACC_ANNOTATION) == 0) {
            return;
        }
        for (MethodNode method : node.getDeclaredMethods()) {
            // One report for each member that takes parameters.
            if (method.getParameters().length != 0) {
                CheckOperation.report(source, node, "Annotation members may not have parameters: '"
                        + method.getName() + "' in " + node.getName());
            }
        }
    }
}

package app.core;

import java.util.function.Function;

/**
 * The steps of AnnotationFixer as functions, picked by kind: kind 1 maps an annotation set (Owner)
 * item by item through the function it holds; any other kind rewrites one annotation with the
 * fixer it holds.
 */
public final class AnnotationRewrite implements Function {
    public final Object target;
    public final int kind;

    public AnnotationRewrite(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Kind 1 holds a Function and maps a whole set; any other kind holds an AnnotationFixer.
        if (kind == 1) {
            return ((Owner) value).mapItems((Function) target);
        }
        return ((AnnotationFixer) target).rewriteAnnotation((TypeAnnotation) value);
    }
}

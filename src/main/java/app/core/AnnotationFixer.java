package app.core;

/**
 * Rewrites the annotations of the program's members after classes were moved or merged: the
 * annotation type and class-typed element values are mapped through the lens.
 */
public class AnnotationFixer {
    public final MappingLens lens;

    public AnnotationFixer(MappingLens lens) {
        this.lens = lens;
    }

    /** The annotation as the lens names its types; the same instance when nothing changes. */
    public TypeAnnotation rewriteAnnotation(TypeAnnotation original) {
        EncodedAnnotation encoded = original.annotation;
        AccessKind type = lens.lookupType(encoded.type);
        Pair4[] elements = encoded.elements;
        Pair4[] rewritten = null;
        for (int i = 0; i < elements.length; i++) {
            ElementValue value = elements[i].second;
            ElementValue mapped = rewriteValue(value);
            // An identity test, since rewriteValue returns the same object when nothing is mapped.
            if (mapped != value) {
                if (rewritten == null) {
                    // Copied only at the first change, so an unchanged annotation allocates
                    // nothing.
                    rewritten = elements.clone();
                }
                rewritten[i] = new Pair4(elements[i].first, mapped);
            }
        }
        // The same instance back lets callers see by identity that nothing changed.
        if (type == encoded.type && rewritten == null) {
            return original;
        }
        return new TypeAnnotation(original.visibility,
                new EncodedAnnotation(type, rewritten != null ? rewritten : elements));
    }

    /** A class-typed value names its type as the lens maps it; other values stay as they are. */
    public ElementValue rewriteValue(ElementValue value) {
        if (value instanceof ClassTypeValue) {
            AccessKind type = ((ClassTypeValue) value).value;
            AccessKind mapped = lens.lookupType(type);
            // A new value only when the lens maps the type elsewhere.
            return mapped == type ? value : new ClassTypeValue(mapped);
        }
        return value;
    }

    /** The annotation set with each annotation rewritten; the same set when none changes. */
    public Owner rewriteSet(Owner set) {
        // With kind 7, AnnotationRewrite passes each annotation of the set to rewriteAnnotation.
        return set.mapItems(new AnnotationRewrite(this, 7));
    }
}

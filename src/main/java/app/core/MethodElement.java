package app.core;

import java.util.List;
import java.util.Map;

/**
 * A static method of another class seen as a method of its first parameter's type (an extension
 * method): the receiver is that type, and the parameters are the remaining ones.
 */
public class MethodElement extends Element {
    /** The static method this one stands for. */
    public final Element extensionMethod;
    /** The type the method is called on. */
    public Key2 receiver;
    public final boolean isStaticExtension;

    public MethodElement(Element extensionMethod, String name, Key2 returnType, Key2[] exceptions,
            Parameter[] parameters, Key2 declaringType, Body code, boolean isStaticExtension) {
        super(name, 1, returnType, parameters, exceptions, code);
        this.extensionMethod = extensionMethod;
        // declaringType is set after super, because the super call does not take it.
        this.declaringType = declaringType;
        this.isStaticExtension = isStaticExtension;
    }

    /** Takes over the annotations of the given kinds. */
    public void setAnnotations(Map<AnnotationKind, List> annotations) {
        // Clears first, so the result holds exactly the given kinds. The map's lists are put in by
        // reference.
        this.annotations.clear();
        this.annotations.putAll(annotations);
    }
}

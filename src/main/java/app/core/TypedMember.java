package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;

/**
 * An annotated field or method of a command class, with the type information of its value.
 */
public class TypedMember {
    public final AccessibleObject accessible;
    public final TypeInfo typeInfo;

    public TypedMember(AccessibleObject accessible, TypeInfo typeInfo) {
        this.accessible = accessible;
        this.typeInfo = typeInfo;
    }

    /**
     * Reads straight from the reflected member, so only annotations present on it count.
     */
    public <T extends Annotation> T getAnnotation(Class<T> type) {
        return accessible.getAnnotation(type);
    }

    public boolean isAnnotationPresent(Class<? extends Annotation> type) {
        return accessible.isAnnotationPresent(type);
    }

    public String getName() {
        // Casts to Member, so accessible must be a field, method or constructor; anything else
        // throws ClassCastException.
        return ((Member) accessible).getName();
    }

    public TypeInfo typeInfo() {
        return typeInfo;
    }
}

package app.core;

import java.lang.reflect.Modifier;

/** A method of a class being compiled: name, modifiers, return type, parameters, exceptions, code. */
public class Element {
    public String name;
    public int modifiers;
    public Key2 returnType;
    public Parameter[] parameters;
    public Key2[] exceptions;
    public Body code;
    /** The class that declares this method. */
    public Key2 declaringType;
    /** The definition of the class that declares this method; its kind is the class's type. */
    public Edge descriptor;
    /** The scope the method's body runs in; made on first use, static-only for a static method. */
    public OwnerKey owner;
    /** The annotations on this method, by the kind of annotation. */
    public final java.util.Map<AnnotationKind, java.util.List> annotations = new java.util.EnumMap<>(AnnotationKind.class);

    /** The value an annotation method answers by default; unset for other methods. */
    public DefaultValue defaultValue;
    /** Whether the method is an annotation member with a default value. */
    public boolean defaulted;
    /** The method's own type parameters, from its generic signature; null when it has none. */
    public TypeParameter[] typeParameters;

    /** The member standing for this method, once its key (the definition of its declaring type) was found; null otherwise. */
    public Member findMember(Object key) {
        // Any non-null key yields a new Member on each call, so two results are never the same
        // instance.
        return key == null ? null : new Member(this);
    }

    public void setDefaulted(boolean defaulted) {
        this.defaulted = defaulted;
    }

    /** Sets the method's type parameters. */
    public void setAnnotations(TypeParameter[] typeParameters) {
        this.typeParameters = typeParameters;
    }

    /**
     * Leaves every field unset; callers fill them in.
     */
    public Element() {
    }

    /**
     * Leaves declaringType, descriptor, owner, typeParameters and defaultValue unset.
     */
    public Element(String name, int modifiers, Key2 returnType, Parameter[] parameters, Key2[] exceptions, Body code) {
        this.name = name;
        this.modifiers = modifiers;
        this.returnType = returnType;
        this.parameters = parameters;
        this.exceptions = exceptions;
        this.code = code;
    }

    public java.util.Map<AnnotationKind, java.util.List> getAnnotations() {
        // Returns the live map, so changes made through it alter this method's annotations.
        return annotations;
    }

    /** The annotations of the kind on this method; empty when it has none. */
    public java.util.List getAll(AnnotationKind kind) {
        java.util.List found = annotations.get(kind);
        // Returns the shared immutable empty list when the kind is absent, so callers must not add
        // to it.
        return found != null ? found : java.util.Collections.emptyList();
    }

    public String getName() {
        return name;
    }

    public int getModifiers() {
        return modifiers;
    }

    public Key2 getReturnType() {
        return returnType;
    }

    public Parameter[] getParameters() {
        return parameters;
    }

    public Key2[] getExceptions() {
        return exceptions;
    }

    public Body getBody() {
        return code;
    }

    public Body body() {
        return code;
    }

    /** The node whose place in the source this method takes (as NestedClassNode has). */
    public Object sourcePosition;

    public void setSourcePosition(Object position) {
        this.sourcePosition = position;
    }

    public Key2 getDeclaringType() {
        return declaringType;
    }

    public OwnerKey getOwner() {
        // Built on the first call from the modifiers at that moment; later modifier changes do not
        // alter the cached owner.
        if (owner == null) {
            owner = new OwnerKey(isStatic());
        }
        return owner;
    }

    /** Whether code outside the class may call it: it is not private. */
    public boolean isAccessible() {
        // Package-private and protected methods count as accessible; only the private bit
        // excludes.
        return !Modifier.isPrivate(modifiers);
    }

    public boolean isPublic() {
        return Modifier.isPublic(modifiers);
    }

    public boolean isStatic() {
        return Modifier.isStatic(modifiers);
    }

    public boolean isAbstract() {
        return Modifier.isAbstract(modifiers);
    }

    /** The method's return type as an expression type. */
    public ExprType getResultType() {
        // Computed anew from returnType on each call.
        return ExprType.of(returnType);
    }

    /** The type the member declares: its return type. */
    public Key2 getDeclaredType() {
        // Same value as returnType(); no separate declared type is kept.
        return returnType;
    }

    public Key2 returnType() {
        return returnType;
    }

    /** Values put on the member by name, as the compiler's phases pass them along. */
    public final java.util.Map<String, Object> meta = new java.util.HashMap<>();

    /**
     * Returns null both for an absent key and for a key stored with null.
     */
    public Object getMeta(String key) {
        return meta.get(key);
    }

    public void putMeta(String key, Object value) {
        // Replaces any value already stored under the key.
        meta.put(key, value);
    }
}

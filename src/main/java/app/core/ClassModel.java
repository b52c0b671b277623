package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A class of a script's type system: its name, modifiers, supertypes, type parameters, members and
 * annotations. Subclasses may fill it in lazily; lock guards that.
 */
public class ClassModel extends Item2 {
    public final Object lock = new Object();
    public String name;
    public int modifiers;
    public ClassModel superClass;
    public ClassModel[] interfaces;
    public Object[] mixins;
    /**
     * Models start primary; a model that is not must clear this.
     */
    public boolean primary = true;
    public boolean parameterized;
    public boolean placeholder;
    public boolean staticClass;
    /**
     * Starts as the shared empty array rather than null.
     */
    public TypeParameter[] typeParameters = TypeParameter.EMPTY_ARRAY;
    public Class typeClass;
    public final List<MethodModel> methods = new ArrayList<>();
    public final List<ConstructorModel> constructors = new ArrayList<>();
    public final List<FieldModel> fields = new ArrayList<>();
    public final List<AnnotationModel> annotations = new ArrayList<>();

    public ClassModel(String name, int modifiers, ClassModel superClass, ClassModel[] interfaces, Object[] mixins) {
        this.name = name;
        this.modifiers = modifiers;
        this.superClass = superClass;
        // A null interfaces argument becomes an empty array; mixins is stored as given and may be
        // null.
        this.interfaces = interfaces == null ? new ClassModel[0] : interfaces;
        this.mixins = mixins;
    }

    public String getName() {
        return name;
    }

    public String setName(String name) {
        // Returns the name just set.
        return this.name = name;
    }

    public boolean isParameterized() {
        return parameterized;
    }

    public TypeParameter[] getTypeParameters() {
        return typeParameters;
    }

    /** The JVM class of this model; it must have been set. */
    public Class getTypeClass() {
        // Throws rather than hand back null.
        if (typeClass == null) {
            throw new IllegalStateException("No JVM class is set for " + name);
        }
        return typeClass;
    }

    public boolean isLazilyLoaded() {
        // Always false here.
        return false;
    }

    public void setPlaceholder(boolean placeholder) {
        this.placeholder = placeholder;
    }

    public void setSuperClass(ClassModel superClass) {
        this.superClass = superClass;
    }

    public void setStaticClass(boolean staticClass) {
        this.staticClass = staticClass;
    }

    public ClassModel[] getInterfaces() {
        return interfaces;
    }

    public ClassModel[] getDeclaredInterfaces(boolean resolve) {
        // resolve is not read here.
        return interfaces;
    }

    public ClassModel getSuperType(boolean resolve) {
        // resolve is not read here.
        return superClass;
    }

    public List<MethodModel> getMethods() {
        // Returns the model's own list, so changes to it change the model.
        return methods;
    }

    /**
     * Matches by name only, so every overload comes back, in the order added; name must not be
     * null.
     */
    public List<MethodModel> getDeclaredMethods(String name) {
        List<MethodModel> result = new ArrayList<>();
        for (MethodModel method : methods) {
            // The method name may be null; such a method simply does not match.
            if (name.equals(method.getName())) {
                result.add(method);
            }
        }
        return result;
    }

    public List<ConstructorModel> getDeclaredConstructors() {
        return constructors;
    }

    public List<FieldModel> getFields() {
        return fields;
    }

    /**
     * The first field with that name, or null when there is none.
     */
    public FieldModel getDeclaredField(String name) {
        for (FieldModel field : fields) {
            if (name.equals(field.getName())) {
                return field;
            }
        }
        return null;
    }

    public List<AnnotationModel> getAnnotations() {
        return annotations;
    }

    public List<AnnotationModel> getAnnotationsOfType(ClassModel type) {
        List<AnnotationModel> result = new ArrayList<>();
        for (AnnotationModel annotation : annotations) {
            // Compares by identity, so only annotations whose class node is this very model match.
            if (annotation.getClassNode() == type) {
                result.add(annotation);
            }
        }
        return result;
    }

    public void addAnnotation(AnnotationModel annotation) {
        annotations.add(annotation);
    }

    public void addConstructor(ConstructorModel constructor) {
        constructors.add(constructor);
    }

    public void addMethod(MethodModel method) {
        methods.add(method);
    }

    /** Adds the field last, or first when first is set. */
    public void addField(FieldModel field, boolean first) {
        if (first) {
            // Inserting at 0 moves every other field back by one.
            fields.add(0, field);
        } else {
            fields.add(field);
        }
    }
}

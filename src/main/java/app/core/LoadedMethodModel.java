package app.core;

import java.util.ArrayList;
import java.util.List;

/** A method of a class model read from a class file: modifiers, types and annotations. */
public class LoadedMethodModel extends MethodModel {
    public final String name;
    public final int modifiers;
    public final ClassModel returnType;
    /**
     * The arrays are kept as given, not copied, so changes the caller makes to them show here.
     */
    public final ClassModel[] parameterTypes;
    public final ClassModel[] exceptions;
    /**
     * Starts empty and stays mutable, since annotations can only be added after construction.
     */
    public final List<AnnotationModel> annotations = new ArrayList<>();

    public LoadedMethodModel(String name, int modifiers, ClassModel returnType, ClassModel[] parameterTypes, ClassModel[] exceptions) {
        this.name = name;
        this.modifiers = modifiers;
        this.returnType = returnType;
        this.parameterTypes = parameterTypes;
        this.exceptions = exceptions;
    }

    @Override
    public String getName() {
        return name;
    }
}

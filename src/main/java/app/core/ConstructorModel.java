package app.core;

/** A constructor of a class model: its modifiers, parameter types and declared exceptions. */
public class ConstructorModel extends Item2 {
    public int modifiers;
    /**
     * Both arrays start empty, not null, when the model is built without arguments.
     */
    public ClassModel[] parameterTypes = new ClassModel[0];
    public ClassModel[] exceptions = new ClassModel[0];

    public ConstructorModel() {
    }

    public ConstructorModel(int modifiers, ClassModel[] parameterTypes, ClassModel[] exceptions) {
        this.modifiers = modifiers;
        this.parameterTypes = parameterTypes;
        this.exceptions = exceptions;
    }
}

package app.core;

/** A step over one type parameter, told apart from the other steps over it by its kind. */
public class TypeParameterTask {
    public final TypeParameterInfo target;
    /**
     * Both fields are set once; a task cannot be pointed at another parameter or kind.
     */
    public final int kind;

    public TypeParameterTask(TypeParameterInfo target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}

package app.core;

/** A parameter of a method signature: its type and its name; the name may be empty. */
public class ParamSpec<T> {
    public final T type;
    public final String name;

    public ParamSpec(T type, String name) {
        this.type = type;
        this.name = name;
    }
}

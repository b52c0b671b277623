package app.core;

/** An argument passed by name. */
public class NamedArg extends Argument {
    public final NameRef name;

    public NamedArg(NameRef name) {
        this.name = name;
    }
}

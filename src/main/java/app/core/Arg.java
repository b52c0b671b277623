package app.core;

/** A parameter of a generated method: its type and name. */
public class Arg {
    /**
     * One shared zero-length array for methods without parameters; a zero-length array cannot
     * change.
     */
    public static final Arg[] EMPTY_ARRAY = new Arg[0];

    public final TypeRef type;
    public final String name;

    public Arg(TypeRef type, String name) {
        this.type = type;
        this.name = name;
    }
}

package app.core;

/** A class literal in an annotation default, by its type descriptor. */
public class ClassConstant {
    public final String name;

    public ClassConstant(String name) {
        // The name is a descriptor such as "Ljava/lang/String;", not a dotted class name.
        this.name = name;
    }
}

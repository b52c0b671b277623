package app.core;

/** The class that encloses an inner class reference. */
public class OuterClass {
    public final String name;

    public OuterClass(String name) {
        this.name = name;
    }
}

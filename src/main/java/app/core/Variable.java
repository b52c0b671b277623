package app.core;

/** A named, typed variable (a parameter or a local). */
public class Variable {
    public Key2 type;
    public String name;

    /**
     * Leaves type and name null until they are set.
     */
    public Variable() {
    }

    public Variable(Key2 type, String name) {
        this.type = type;
        this.name = name;
    }
}

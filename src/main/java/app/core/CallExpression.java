package app.core;

/** A call in the source tree, known by the name of the method it calls. */
public class CallExpression {
    /**
     * equals is not overridden, so two instances with the same name are distinct keys.
     */
    public final String name;

    public CallExpression(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

package app.core;

/** What definitions are looked up through while items are traced. */
public class Env {
    /** The definitions known here, by the type they define. */
    public final java.util.Map<Object, Object> definitions = new java.util.HashMap<>();

    /** The definition of the type that holds the method; null when it is not known here. */
    public Object evaluate(AccessCall method) {
        return definitions.get(method.holder);
    }
}

package app.core;

/** What definitions are looked up through while items are traced. */
public class Env {
    /** The definitions known here, by the type they define. */
    public final java.util.Map<Object, Object> definitions = new java.util.HashMap<>();

    /** The types traced so far, in the order they were first reached. */
    public final java.util.Set<AccessKind> traced = new java.util.LinkedHashSet<>();

    /** Records type as traced. */
    public void record(AccessKind type) {
        // A type traced again keeps the position of its first record.
        traced.add(type);
    }

    /** The definition of type; null when it is not known here. */
    public Object resolve(AccessKind type) {
        return definitions.get(type);
    }

    /** The definition of the type that holds the method; null when it is not known here. */
    public Object evaluate(AccessCall method) {
        // Looks up the holder, so all methods of one type resolve to the same definition.
        return definitions.get(method.holder);
    }
    /** The key an element's member is found under: the definition of its declaring type, null when not known here. */
    public Object lookupKey(Element element) {
        // Uses the same map as resolve, keyed by the element's declaring type.
        return definitions.get(element.getDeclaringType());
    }
}

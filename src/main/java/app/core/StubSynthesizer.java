package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gives each program class a class initializer where it has none and passes its methods with
 * code to the instrumentation; the instrumentation server's own types are left alone.
 */
public class StubSynthesizer {
    /** The types of the instrumentation server, never instrumented themselves. */
    public TypePair excludedTypes;
    /** The options the first API level of an added method is worked out for. */
    public Object reference;
    public final App app = new App();
    public MethodTable methodTable;
    /** The methods handed to the instrumentation, in order. */
    public final List instrumented = new ArrayList();

    public static class App {
        public final Levels levels = new Levels();
    }

    /** The minimum API level known for each set of options. */
    public static class Levels {
        public final Map<Object, Level> byOptions = new HashMap<>();

        public Level compute(Object options) {
            // Null when no level was recorded for these options; keys match by equals.
            return byOptions.get(options);
        }
    }

    /** Makes the class initializer reference of a type. */
    public static class MethodTable {
        public final Attributes2 factory;

        public MethodTable(Attributes2 factory) {
            this.factory = factory;
        }

        public AccessCall lookup(TypeRef type) {
            // The initializer of type: named <clinit>, no parameters, void. The cast throws for a
            // TypeRef that is not an AccessKind.
            return factory.createMethod((AccessKind) type, factory.createProto(factory.voidType), "<clinit>");
        }
    }
}

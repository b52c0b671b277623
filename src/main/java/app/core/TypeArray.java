package app.core;

import java.util.Objects;

/**
 * The type of a local or stack slot in a stack map frame.
 */
public abstract class TypeArray {
    /** The slot type of an int, short, char, byte or boolean. */
    public static final TypeArray INTEGER = new Primitive("Integer");

    /** A slot holding a primitive value. */
    public static final class Primitive extends TypeArray {
        /**
         * Primitive does not override equals, so two instances with the same name are different
         * slots; use the shared constants.
         */
        public final String name;

        public Primitive(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** The slot type of an initialized reference of the given class. */
    public static TypeArray of(AccessKind type) {
        // Returns a new object on each call; equals compares by type, so two calls with one type
        // give equal slots.
        return new Initialized(type);
    }

    /** A slot holding an initialized reference of one class. */
    public static final class Initialized extends TypeArray {
        public final AccessKind type;

        public Initialized(AccessKind type) {
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            // Both types may be null and still compare equal.
            return o instanceof Initialized && Objects.equals(type, ((Initialized) o).type);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(type);
        }

        @Override
        public String toString() {
            return "Initialized(" + type + ")";
        }
    }

    public static int VALUE_A;
}

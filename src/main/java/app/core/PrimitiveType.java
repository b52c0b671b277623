package app.core;

/**
 * A primitive type, by descriptor and Java name. Each pair of methods gives the same thing under
 * two names; a subclass overrides one of each pair.
 */
public abstract class PrimitiveType extends TypeArray {
    /** The int type, which stands for every primitive slot in stack maps. */
    public static final PrimitiveType INSTANCE = new PrimitiveType() {
        @Override
        public String getDescriptor() {
            // INSTANCE overrides getDescriptor and getTypeName, so the other method of each pair
            // reaches these.
            return "I";
        }

        @Override
        public String getTypeName() {
            return "int";
        }
    };

    /**
     * The two methods of each pair call each other; a subclass overriding neither of a pair
     * recurses until StackOverflowError.
     */
    public String getDescriptor() {
        return getDescriptorChar();
    }

    public String getDescriptorChar() {
        return getDescriptor();
    }

    public String getTypeName() {
        return getJavaName();
    }

    public String getJavaName() {
        return getTypeName();
    }
}

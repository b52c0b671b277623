package app.core;

/** A type descriptor, or a piece of one, read so that its name can be given in source form. */
public class TypeNames {
    public final String descriptor;

    public TypeNames(String descriptor) {
        this.descriptor = descriptor;
    }

    /** The descriptor between start (inclusive) and end (exclusive) of text. */
    public static TypeNames parse(String text, int start, int end) {
        // Throws when start or end lies outside text or start is past end.
        return new TypeNames(text.substring(start, end));
    }

    /** The source form: "Ljava/lang/String;" gives java.lang.String, "[I" gives int[]. */
    public String toSourceName() {
        int dims = 0;
        // Counts the leading '[' marks, one per array dimension: "[[I" gives 2 and leaves "I".
        while (dims < descriptor.length() && descriptor.charAt(dims) == '[') {
            dims++;
        }
        String element = descriptor.substring(dims);
        String name;
        // A one-letter element is a primitive descriptor; a letter not listed below prints as
        // itself.
        if (element.length() == 1) {
            name = primitiveName(element.charAt(0));
        } else if (element.startsWith("L") && element.endsWith(";")) {
            name = element.substring(1, element.length() - 1).replace('/', '.');
        } else {
            // Anything else, such as a bare internal name "pkg/Name", only has its slashes turned
            // into dots.
            name = element.replace('/', '.');
        }
        StringBuilder sb = new StringBuilder(name);
        // One "[]" per dimension after the element name, so "[[I" gives int[][].
        for (int i = 0; i < dims; i++) {
            sb.append("[]");
        }
        return sb.toString();
    }

    private static String primitiveName(char c) {
        switch (c) {
            case 'Z': return "boolean";
            case 'B': return "byte";
            case 'C': return "char";
            case 'S': return "short";
            case 'I': return "int";
            case 'J': return "long";
            case 'F': return "float";
            case 'D': return "double";
            case 'V': return "void";
            default: return String.valueOf(c);
        }
    }

    @Override
    public String toString() {
        return descriptor;
    }
}

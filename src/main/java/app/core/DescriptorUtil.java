package app.core;

import java.util.ArrayList;
import java.util.List;

/** Helpers over JVM type descriptors ("I", "[J", "Ljava/lang/String;"). */
public final class DescriptorUtil {
    /** The Java name of a primitive descriptor: "I" gives "int". */
    public static String primitiveName(String descriptor) {
        switch (descriptor) {
            case "Z": return "boolean";
            case "B": return "byte";
            case "C": return "char";
            case "S": return "short";
            case "I": return "int";
            case "J": return "long";
            case "F": return "float";
            case "D": return "double";
            case "V": return "void";
            // Array and class descriptors also land here, not just unknown letters.
            default: throw new IllegalArgumentException("Not a primitive descriptor: " + descriptor);
        }
    }

    /** "Ljava/lang/String;" gives "java/lang/String"; array and primitive descriptors are kept as they are. */
    public static String toInternalName(String descriptor) {
        // Both ends must match: "Lfoo" without ';' comes back unchanged.
        return descriptor.startsWith("L") && descriptor.endsWith(";") ? descriptor.substring(1, descriptor.length() - 1) : descriptor;
    }

    /** True for a class descriptor with a non-empty name and no '.', ';' or '[' inside it. */
    public static boolean isValidType(String descriptor) {
        // Three characters is the shortest class descriptor: 'L', one name character, ';'.
        if (descriptor.length() < 3 || descriptor.charAt(0) != 'L' || !descriptor.endsWith(";")) {
            return false;
        }
        for (int i = 1; i < descriptor.length() - 1; i++) {
            char c = descriptor.charAt(i);
            if (c == '.' || c == ';' || c == '[') {
                return false;
            }
        }
        return true;
    }

    /** The type descriptors in a method descriptor, parameters then return type. */
    public static List<String> splitTypes(String descriptor) {
        List<String> types = new ArrayList<>();
        // A leading '(' is skipped, so a bare list of types parses too; "(I[JLa/B;)V" gives "I",
        // "[J", "La/B;", "V".
        int i = descriptor.startsWith("(") ? 1 : 0;
        while (i < descriptor.length()) {
            char c = descriptor.charAt(i);
            // ')' closes the parameters; the return type follows as the last entry.
            if (c == ')') {
                i++;
                continue;
            }
            int start = i;
            // Array dimensions stay in the same entry as their element type: "[[J" is one type.
            while (descriptor.charAt(i) == '[') {
                i++;
            }
            if (descriptor.charAt(i) == 'L') {
                int end = descriptor.indexOf(';', i);
                if (end < 0) {
                    throw new DescriptorException("Bad descriptor: " + descriptor);
                }
                // i stops on ';' so that the i++ below takes it into the substring.
                i = end;
            }
            i++;
            types.add(descriptor.substring(start, i));
        }
        return types;
    }
}

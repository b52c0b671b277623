/*
 * Static helpers. They cover thin StringBuilder wrappers, storing a node pair into an array
 * cursor, copies of the first one to four kind codes from Context2, and lookups from small integer
 * codes to fixed names.
 */
package app.core;

public final class TextBuilders {
    /* Stores both nodes at the cursor's next two slots, then builds from the siblings. */
    public static Node storePairAndApply(ArrayCursor cursor, Node first, Node second, SiblingBuilder factory, ArrayCursor siblings) {
        Node[] args = (Node[]) cursor.elements;
        int index = cursor.position;
        // The position moves one slot per store and ends two past its start: starting at 4, the
        // nodes land in slots 4 and 5 and the position becomes 6.
        cursor.position = index + 1;
        args[index] = first;
        cursor.position = index + 2;
        args[index + 1] = second;
        return factory.buildSiblings(siblings);
    }

    public static int[] kindsOne() {
        return Context2.copyPrefix(1);
    }

    public static int[] kindsTwo() {
        return Context2.copyPrefix(2);
    }

    public static int[] kindsThree() {
        return Context2.copyPrefix(3);
    }

    public static int[] kindsFour() {
        return Context2.copyPrefix(4);
    }

    /**
     * Returns the builder's full text, including anything it already held, and the builder keeps
     * the appended value and suffix.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithChar(char initial) {
        StringBuilder builder = new StringBuilder();
        builder.append(initial);
        return builder;
    }

    public static StringBuilder builder(String initial) {
        return newBuilderWithString(initial);
    }

    public static StringBuilder newBuilderWithString(String initial) {
        StringBuilder builder = new StringBuilder();
        builder.append(initial);
        return builder;
    }

    public static void appendClassName(Class<?> type, StringBuilder builder, String suffix) {
        builder.append(type.getName());
        builder.append(suffix);
    }

    public static String phaseName(int state) {
        if (state == 1) {
            return "INITIALIZE";
        }
        // Codes outside 1 to 3 return the four-letter string "null", not a null reference.
        return state == 2 ? "SWITCH_TO_SOURCE_SERVICE" : (state == 3 ? "DECODE_DATA" : "null");
    }

    public static String invokeKindName(int state) {
        if (state == 1) {
            return "STATIC";
        }
        if (state == 2) {
            return "VIRTUAL";
        }
        // Same rule as phaseName: only codes 1 to 4 have names.
        return state == 3 ? "INTERFACE" : (state == 4 ? "SPECIAL" : "null");
    }

    public static String policyName(int state) {
        // Only code 1 has a name here.
        return state == 1 ? "NEVER" : "null";
    }
}

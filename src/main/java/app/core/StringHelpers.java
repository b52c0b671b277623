package app.core;

public class StringHelpers {
    /** The parts' string forms, joined in order. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // Null parts append as "null": concat("a", null, 1) gives "anull1".
            sb.append(part);
        }
        return sb.toString();
    }
}

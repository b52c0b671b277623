package app.core;

public class TextConcat {
    /** Appends both parts to the builder and gives the whole text. */
    public static String appendAll(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        // The builder keeps both parts afterwards, and the result includes whatever it held
        // before.
        return sb.toString();
    }
}

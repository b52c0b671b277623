package app.core;

/** Joins three strings into one. */
public class TripleConcat {
    public static String concat(String first, String second, String third) {
        // A null argument appears in the result as the text "null".
        return first + second + third;
    }
}

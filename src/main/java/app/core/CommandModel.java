package app.core;

public class CommandModel {
    /** The name without its option prefix: "--verbose" and "/v" give "verbose" and "v". */
    public static String normalizeName(String name) {
        // Leading characters that cannot be in a Java identifier are dropped, so "-1" gives "1".
        for (int i = 0; i < name.length(); i++) {
            if (Character.isJavaIdentifierPart(name.charAt(i))) {
                return name.substring(i);
            }
        }
        // A name made only of prefix characters, such as "--", comes back unchanged.
        return name;
    }
}

package app.core;

/** Conversions between literal expressions. */
public class LiteralConversions {
    /**
     * A one-character string literal as a char literal; any other literal is given back as it is,
     * since it has no char form.
     */
    public static Literal toCharLiteral(Literal literal) {
        // length counts UTF-16 units, so a character outside the Basic Multilingual Plane has
        // length 2 and stays a string.
        if (literal.value instanceof String && ((String) literal.value).length() == 1) {
            return new Literal(((String) literal.value).charAt(0), true);
        }
        return literal;
    }
}

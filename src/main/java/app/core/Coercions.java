package app.core;

/** Folds constant expressions toward a declared type, as an annotation member's default value needs. */
public class Coercions {
    /**
     * A '+' of two constants where one is a string becomes the one string constant; any other
     * expression is given back as it is.
     */
    public static Options3 coerce(Options3 expr, Key2 type) {
        if (expr instanceof TypeExpression) {
            TypeExpression binary = (TypeExpression) expr;
            if (binary.operator != null && "+".equals(binary.operator.symbol)) {
                // Both sides are folded first, so ("a" + 1) + 2 becomes "a1" and then "a12",
                // working outward from the innermost '+'.
                Options3 left = coerce(binary.left, type);
                Options3 right = coerce(binary.right, type);
                if (left instanceof Literal && right instanceof Literal) {
                    Object l = ((Literal) left).value;
                    Object r = ((Literal) right).value;
                    // Two non-string constants are not folded: 1 + 2 stays an expression rather
                    // than becoming 3.
                    if (l instanceof String || r instanceof String) {
                        // String.valueOf and string concatenation turn a null constant into
                        // "null".
                        Literal folded = new Literal(String.valueOf(l) + r, false);
                        // The folded literal takes the position of the whole '+' expression.
                        folded.copyPosition(expr);
                        return folded;
                    }
                }
            }
        }
        return expr;
    }
}

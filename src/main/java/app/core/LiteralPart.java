package app.core;

/** A text part of an attribute value, given as a string literal. */
public class LiteralPart {
    public final StringLiteral literal;

    public LiteralPart(StringLiteral literal) {
        this.literal = literal;
    }

    @Override
    public String toString() {
        // A null literal prints as "null" instead of throwing.
        return String.valueOf(literal);
    }
}

package app.core;

/**
 * Builds text piece by piece; named appends a piece and returns this builder for chaining.
 */
public class Builder2 {
    public final StringBuilder text = new StringBuilder();

    public Builder2 named(String piece) {
        // No separator is added: named("a").named("b") gives "ab".
        text.append(piece);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}

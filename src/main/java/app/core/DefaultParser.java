/*
 * A BaseParser over the given state, always constructed with 0 as the second argument.
 */
package app.core;

public final class DefaultParser extends BaseParser {
    public DefaultParser(ParserState state) {
        super(state, 0);
    }
}

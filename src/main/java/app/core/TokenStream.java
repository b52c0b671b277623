package app.core;

/** A stream of tokens that can be looked at ahead of the current position. */
public interface TokenStream {
    Token3 peekToken(int lookahead);
}

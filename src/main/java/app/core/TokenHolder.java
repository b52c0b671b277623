package app.core;

/** Holds the token last handed to it. */
public class TokenHolder {
    public Token token;
}

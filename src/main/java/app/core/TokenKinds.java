package app.core;

public class TokenKinds {
}

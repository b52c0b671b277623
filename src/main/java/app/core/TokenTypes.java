package app.core;

public class TokenTypes {
}

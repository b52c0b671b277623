package app.core;

public class TokenSource {
}

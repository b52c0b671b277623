package app.core;

public class TokenWriter {
}

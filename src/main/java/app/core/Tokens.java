package app.core;

public class Tokens {
}

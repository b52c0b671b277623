package app.core;

public class KeyResolver {
}

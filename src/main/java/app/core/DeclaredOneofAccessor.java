package app.core;

public class DeclaredOneofAccessor {
}

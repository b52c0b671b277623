package app.core;

public class TypeResult {
}

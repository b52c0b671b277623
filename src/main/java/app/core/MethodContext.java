package app.core;

public class MethodContext {
}

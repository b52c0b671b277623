package app.core;

public class MethodProcessingContext {
}

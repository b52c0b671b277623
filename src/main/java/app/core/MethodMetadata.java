package app.core;

public class MethodMetadata {
}

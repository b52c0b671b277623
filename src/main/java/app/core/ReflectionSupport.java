package app.core;

public class ReflectionSupport {
}

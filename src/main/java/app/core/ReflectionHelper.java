package app.core;

public class ReflectionHelper {
}

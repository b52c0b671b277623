package app.core;

public class ReflectionAccess {
}

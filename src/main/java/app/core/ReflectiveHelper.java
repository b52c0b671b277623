package app.core;

public class ReflectiveHelper {
}

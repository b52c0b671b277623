package app.core;

public class MethodUtils {
}

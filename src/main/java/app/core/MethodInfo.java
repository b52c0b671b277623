package app.core;

public class MethodInfo {
}

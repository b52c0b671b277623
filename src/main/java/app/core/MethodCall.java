package app.core;

public class MethodCall {
}

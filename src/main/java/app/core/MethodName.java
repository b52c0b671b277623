package app.core;

public class MethodName {
}

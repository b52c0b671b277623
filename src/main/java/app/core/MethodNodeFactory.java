package app.core;

public class MethodNodeFactory {
}

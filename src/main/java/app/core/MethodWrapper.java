package app.core;

public class MethodWrapper {
}

package app.core;

public class MethodReference {
}

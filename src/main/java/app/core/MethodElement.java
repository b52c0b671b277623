package app.core;

public class MethodElement {
}

package app.core;

public class InvocationBuilder {
}

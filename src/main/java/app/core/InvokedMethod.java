package app.core;

public class InvokedMethod {
}

package app.core;

public class FunctionCallback {
}

package app.core;

public class VariableCallback {
}

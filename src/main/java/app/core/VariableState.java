package app.core;

public class VariableState {
}

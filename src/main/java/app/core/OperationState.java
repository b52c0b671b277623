package app.core;

public class OperationState {
}

package app.core;

public class OperationHost {
}

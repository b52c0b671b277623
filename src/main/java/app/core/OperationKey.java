package app.core;

public class OperationKey {
}

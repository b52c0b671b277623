package app.core;

public class OperationImpact {
}

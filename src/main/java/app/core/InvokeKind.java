package app.core;

public class InvokeKind {
}

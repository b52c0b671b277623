package app.core;

public class StackFrame {
}

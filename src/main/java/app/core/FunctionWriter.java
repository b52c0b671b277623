package app.core;

public class FunctionWriter {
}

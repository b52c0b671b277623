package app.core;

public class FunctionAdapters {
}

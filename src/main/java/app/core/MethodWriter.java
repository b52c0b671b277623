package app.core;

public class MethodWriter {
}

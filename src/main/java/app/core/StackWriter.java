package app.core;

public class StackWriter {
}

package app.core;

public class OutputWriter {
}

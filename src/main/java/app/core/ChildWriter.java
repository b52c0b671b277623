package app.core;

public class ChildWriter {
}

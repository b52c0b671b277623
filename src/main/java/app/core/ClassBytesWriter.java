package app.core;

public class ClassBytesWriter {
}

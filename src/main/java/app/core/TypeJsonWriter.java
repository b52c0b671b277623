package app.core;

public class TypeJsonWriter {
}

package app.core;

public class TypeWriterOwner {
}

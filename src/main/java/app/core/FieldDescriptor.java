package app.core;

public class FieldDescriptor {
}

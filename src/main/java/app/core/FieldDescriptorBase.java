package app.core;

public class FieldDescriptorBase {
}

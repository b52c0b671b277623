package app.core;

public class FieldDescriptorMessage {
}

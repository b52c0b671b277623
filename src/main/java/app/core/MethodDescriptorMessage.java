package app.core;

public class MethodDescriptorMessage {
}

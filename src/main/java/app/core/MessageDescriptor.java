package app.core;

public class MessageDescriptor {
}

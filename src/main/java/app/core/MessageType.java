package app.core;

public class MessageType {
}

package app.core;

public class MessageInput {
}

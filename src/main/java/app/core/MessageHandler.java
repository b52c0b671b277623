package app.core;

public class MessageHandler {
}

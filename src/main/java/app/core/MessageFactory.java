package app.core;

public class MessageFactory {
}

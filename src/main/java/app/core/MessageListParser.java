package app.core;

public class MessageListParser {
}

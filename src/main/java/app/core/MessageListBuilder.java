package app.core;

public class MessageListBuilder {
}

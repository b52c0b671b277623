package app.core;

public class MessageBuilderSupport {
}

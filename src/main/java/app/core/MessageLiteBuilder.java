package app.core;

public class MessageLiteBuilder {
}

package app.core;

public class MessageBuilders {
}

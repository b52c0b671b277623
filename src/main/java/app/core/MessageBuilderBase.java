package app.core;

public class MessageBuilderBase {
}

package app.core;

public class MessageBuilder5 {
}

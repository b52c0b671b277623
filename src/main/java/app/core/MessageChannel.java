package app.core;

public class MessageChannel {
}
